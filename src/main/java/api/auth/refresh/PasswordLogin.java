/*
 * Obtains a Token by posting username, password, client ID, client secret and scope to
 * oauth/token. Callers fill the request through the chained setters and then call login, which
 * first combines presence checks for client ID, secret and scope and then runs RefreshOrFetch.
 * RefreshOrFetch picks the path: a set refreshToken leads to unsupported, a missing username or
 * password yields an error, and otherwise requestToken builds and sends the body. The nested
 * PasswordLoginRequestBody and its Serializer fix the wire names and field order, and the response
 * mapper turns the status into a Token or an exception.
 */
package api.auth.refresh;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import h.a.b.v;
import h.b.w;

import j.k0.d.q;
import kotlin.jvm.internal.Lambda;
import kotlin.NotImplementedError;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.w0;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

public final class PasswordLogin extends ApiRequest {
    /**
     * All six fields start null; five setters below fill five of them, and requestToken reads each
     * one again after its own null check.
     */
    private Integer clientId;
    private String clientSecret;
    private String password;
    private String refreshToken;
    private String scope;
    private String username;

    /**
     * Immutable JSON body for the token request; grantType becomes "password" both when built with
     * mask bit 32 and when decoded without a grant_type element.
     */
    private static final class PasswordLoginRequestBody {
        public static final Companion Companion = new Companion(null);
        private final int clientId;
        private final String clientSecret;
        private final String grantType;
        private final String password;
        private final String scope;
        private final String username;

        /**
         * Reads and writes the six body fields by element index, 0 username through 5 grant_type,
         * using the descriptor built once in the static block.
         */
        public static final class Serializer implements u {
            public static final Serializer INSTANCE = new Serializer();
            private static final n_2 descriptor;

            private Serializer() {
            }

            static {
                // The count 6 matches the six elements registered below, and their registration
                // order defines the indexes that e, writeSelf and b rely on.
                w0 pluginClassDesc = new c1("com.positecgroup.weed.api.auth.LoginAction.PasswordLoginRequestBody", INSTANCE, 6);
                pluginClassDesc.i("username", false);
                pluginClassDesc.i("password", false);
                pluginClassDesc.i("client_id", false);
                pluginClassDesc.i("client_secret", false);
                pluginClassDesc.i("scope", false);
                // grant_type is the only element registered with true, and it is also the only
                // field the seen-based constructor fills with a default instead of throwing.
                pluginClassDesc.i("grant_type", true);
                descriptor = pluginClassDesc;
            }

            @Override
            public n_2 a() {
                return descriptor;
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (PasswordLoginRequestBody) old);
                throw null;
            }

            public PasswordLoginRequestBody patch(k.a.c_2 decoder, PasswordLoginRequestBody old) {
                q.c(decoder, "decoder");
                q.c(old, "old");
                u.a.a(this, decoder, old);
                throw null;
            }

            /**
             * Decodes in one of two modes chosen by input.l(): a fixed pass reading all six
             * elements in order, or a loop driven by the element indexes input.h returns.
             */
            @Override
            public PasswordLoginRequestBody e(k.a.c_2 decoder) {
                int clientId;
                String username;
                String grantType;
                String password;
                String scope;
                String clientSecret;
                int seen;
                q.c(decoder, "decoder");
                n_2 desc = descriptor;
                k.a.a input = decoder.a(desc);
                if (input.l()) {
                    username = input.s(desc, 0);
                    password = input.s(desc, 1);
                    clientId = input.w(desc, 2);
                    clientSecret = input.s(desc, 3);
                    scope = input.s(desc, 4);
                    grantType = input.s(desc, 5);
                    // With every bit set, the constructor accepts all six decoded values,
                    // grant_type included, and never substitutes the default.
                    seen = Integer.MAX_VALUE;
                } else {
                    username = null;
                    password = null;
                    grantType = null;
                    clientSecret = null;
                    scope = null;
                    clientId = 0;
                    // Fields start at null or 0 so any element the input never names stays unset
                    // and its bit stays clear.
                    seen = 0;
                    // each decoded field sets its bit in seen
                    while (true) {
                        int index = input.h(desc);
                        // -1 ends the loop, and an index outside 0 to 5 throws z with that index
                        // before any body is built.
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            username = input.s(desc, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            password = input.s(desc, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            clientId = input.w(desc, 2);
                            seen |= 4;
                        } else if (index == 3) {
                            clientSecret = input.s(desc, 3);
                            seen |= 8;
                        } else if (index == 4) {
                            scope = input.s(desc, 4);
                            seen |= 16;
                        } else if (index == 5) {
                            grantType = input.s(desc, 5);
                            seen |= 32;
                        } else {
                            throw new z(index);
                        }
                    }
                }
                // Called with the same descriptor once decoding finishes in either branch, before
                // the constructor checks the seen bits.
                input.c(desc);
                // Example: indexes 0, 1, 2, 3, 4 then -1 give seen = 1|2|4|8|16 = 31; bit 32 is
                // clear, so grantType becomes "password".
                return new PasswordLoginRequestBody(seen, username, password, clientId, clientSecret, scope, grantType, null);
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                serialize(encoder, (PasswordLoginRequestBody) value);
            }

            /**
             * Writes through the output obtained from encoder.a for this descriptor, leaves the
             * field order to writeSelf, then calls c on that same output.
             */
            public void serialize(k.a.g_2 encoder, PasswordLoginRequestBody value) {
                q.c(encoder, "encoder");
                q.c(value, "value");
                n_2 desc = descriptor;
                k.a.b_2 output = encoder.a(desc);
                PasswordLoginRequestBody.writeSelf(value, output, desc);
                output.c(desc);
            }

            /**
             * Element serializers in descriptor order; only position 2 differs from the rest,
             * matching client_id, the one element read with w and written with f.
             */
            @Override
            public k.a.i_2<?>[] b() {
                h1 stringSerializer = h1.b;
                return new k.a.i_2[]{stringSerializer, stringSerializer, b0.b, stringSerializer, stringSerializer, stringSerializer};
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(j.k0.d.j_2 marker) {
                this();
            }

            /**
             * Returns the shared Serializer, which requestToken passes to json.d together with the
             * body.
             */
            public final k.a.i_2<PasswordLoginRequestBody> serializer() {
                return Serializer.INSTANCE;
            }
        }

        // used by deserialization; seen holds one bit per field that was present
        public PasswordLoginRequestBody(int seen, String username, String password, int clientId, String clientSecret, String scope, String grantType, SerializationConstructorMarker marker) {
            // Bits are tested in the order username, password, client_id, client_secret, scope,
            // and the first clear bit throws k.a.j_2 with that wire name; for seen = 1|4 the
            // exception names password even though client_secret and scope are also absent.
            if ((seen & 1) != 0) {
                this.username = username;
                if ((seen & 2) != 0) {
                    this.password = password;
                    if ((seen & 4) != 0) {
                        this.clientId = clientId;
                        if ((seen & 8) != 0) {
                            this.clientSecret = clientSecret;
                            if ((seen & 16) != 0) {
                                this.scope = scope;
                                if ((seen & 32) != 0) {
                                    this.grantType = grantType;
                                } else {
                                    this.grantType = "password";
                                }
                            } else {
                                throw new k.a.j_2("scope");
                            }
                        } else {
                            throw new k.a.j_2("client_secret");
                        }
                    } else {
                        throw new k.a.j_2("client_id");
                    }
                } else {
                    throw new k.a.j_2("password");
                }
            } else {
                throw new k.a.j_2("username");
            }
        }

        /**
         * Stores every argument exactly as given; no default grant type is applied on this path.
         */
        public PasswordLoginRequestBody(String username, String password, int clientId, String clientSecret, String scope, String grantType) {
            q.c(username, "username");
            q.c(password, "password");
            q.c(clientSecret, "client_secret");
            q.c(scope, "scope");
            q.c(grantType, "grant_type");
            this.username = username;
            this.password = password;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.scope = scope;
            this.grantType = grantType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PasswordLoginRequestBody) {
                    PasswordLoginRequestBody other = (PasswordLoginRequestBody) obj;
                    if (!q.a(this.username, other.username) || !q.a(this.password, other.password) || this.clientId != other.clientId || !q.a(this.clientSecret, other.clientSecret) || !q.a(this.scope, other.scope) || !q.a(this.grantType, other.grantType)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String username = this.username;
            // Combines the same six fields equals compares, in the same order, with multiplier 31
            // and null strings counted as 0.
            int hash = (username != null ? username.hashCode() : 0) * 31;
            String password = this.password;
            hash = (((hash + (password != null ? password.hashCode() : 0)) * 31) + Integer.hashCode(this.clientId)) * 31;
            String clientSecret = this.clientSecret;
            hash = (hash + (clientSecret != null ? clientSecret.hashCode() : 0)) * 31;
            String scope = this.scope;
            hash = (hash + (scope != null ? scope.hashCode() : 0)) * 31;
            String grantType = this.grantType;
            return hash + (grantType != null ? grantType.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PasswordLoginRequestBody(username=" + this.username + ", password=" + this.password + ", client_id=" + this.clientId + ", client_secret=" + this.clientSecret + ", scope=" + this.scope + ", grant_type=" + this.grantType + ")";
        }

        public PasswordLoginRequestBody(String username, String password, int clientId, String clientSecret, String scope, String grantType, int mask, j.k0.d.j_2 marker) {
            // Mask bit 32 replaces grantType with "password"; requestToken passes null with mask
            // 32, so the stored value is "password" rather than null.
            this(username, password, clientId, clientSecret, scope, (mask & 32) != 0 ? "password" : grantType);
        }

        public static final void writeSelf(PasswordLoginRequestBody self, k.a.b_2 output, n_2 serialDesc) {
            q.c(self, "self");
            q.c(output, "output");
            q.c(serialDesc, "serialDesc");
            // Elements 0 to 4 are always written, in descriptor order.
            output.s(serialDesc, 0, self.username);
            output.s(serialDesc, 1, self.password);
            output.f(serialDesc, 2, self.clientId);
            output.s(serialDesc, 3, self.clientSecret);
            output.s(serialDesc, 4, self.scope);
            // grant_type is skipped only when it equals "password" and output.B returns false for
            // element 5; any other grant type is always written.
            if (!q.a(self.grantType, "password") || output.B(serialDesc, 5)) {
                output.s(serialDesc, 5, self.grantType);
            }
        }
    }

    public PasswordLogin(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
        q.c(client, "client");
        q.c(json, "json");
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained before login.
     */
    public final PasswordLogin setUsername(String username) {
        q.c(username, "username");
        this.username = username;
        return this;
    }

    public final PasswordLogin setPassword(String password) {
        q.c(password, "password");
        this.password = password;
        return this;
    }

    public final PasswordLogin setClientId(int clientId) {
        // Boxing the int lets a null clientId mean never set, which HasClientId tests.
        this.clientId = Integer.valueOf(clientId);
        return this;
    }

    public final PasswordLogin setClientSecret(String clientSecret) {
        q.c(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        return this;
    }

    public final PasswordLogin setScope(String scope) {
        q.c(scope, "scope");
        this.scope = scope;
        return this;
    }

    public final w<Token> login() {
        // Checks are combined in the order client ID, client secret, scope, each paired with its
        // message supplier; username and password are not among them and are tested later inside
        // RefreshOrFetch.
        h.b.b_2 onlyClientId = requireCompletable(new HasClientId(), MissingClientIdCheck.INSTANCE).b(requireCompletable(new HasClientSecret(), MissingClientSecretCheck.INSTANCE)).b(requireCompletable(new HasScope(), MissingScopeCheck.INSTANCE));
        q.b(onlyClientId, "this.check({ clientId !=\u2026Missing client scope\" }))");
        // RefreshOrFetch is passed uninvoked, and the path it takes depends on the field values at
        // the moment it is invoked.
        return RxUtilsKt.andThenFlat(onlyClientId, new RefreshOrFetch());
    }

    private final w<Token> requestToken() {
        // setAuthEnabled is not called here, unlike in Logout; the credentials travel in the
        // request body instead.
        HttpRequest builder = getClient().newSessionBuilder();
        h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
        k.a.e0.a json = getJson();
        k.a.i_2<PasswordLoginRequestBody> serializer = PasswordLoginRequestBody.Companion.serializer();
        String username = this.username;
        // Each field is read again into a local and checked; a null at any level goes to q.i()
        // followed by throw null instead of building a body.
        if (username != null) {
            String password = this.password;
            if (password != null) {
                Integer clientId = this.clientId;
                if (clientId != null) {
                    int intValue = clientId.intValue();
                    String clientSecret = this.clientSecret;
                    if (clientSecret != null) {
                        String scope = this.scope;
                        if (scope != null) {
                            // Built with grantType null and mask 32, so the object passed to
                            // json.d holds grantType "password".
                            String body = json.d(serializer, new PasswordLoginRequestBody(username, password, intValue, clientSecret, scope, null, 32, null));
                            h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
                            // The encoded string becomes the request content, with the content
                            // type from h.a.b.c_2.a.b.a(), the same one Logout sets.
                            requestBuilder.h(new h.a.b.p0.b_2(body, contentType, null, 4, null));
                            w result = builder.post("oauth/token", requestBuilder).s(new io.reactivex.functions.Function() {
                                public final Token apply(h.a.a.h.c_2 it) {
                                    q.c(it, "it");
                                    v status = it.f();
                                    // A status equal to v.d0.A() decodes the full response text as
                                    // a Token with the Token serializer.
                                    if (q.a(status, v.d0.A())) {
                                        return PasswordLogin.this.getJson().c(Token.Companion.serializer(), HttpExtensionsKt.readText(it, null, 1, null));
                                    }
                                    if (q.a(status, v.d0.T())) {
                                        // Mask 15 nulls all four ProtocolError arguments, so this
                                        // error carries no type, message, code or cause.
                                        throw new ProtocolError(null, null, null, null, 15, null);
                                    }
                                    // Any other status becomes an ApiException holding the status
                                    // and the response text passed through truncate with a limit
                                    // of 200.
                                    throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
                                }

                                @Override
                                public Object apply(Object o) {
                                    return apply((h.a.a.h.c_2) o);
                                }
                            });
                            q.b(result, "this.client\n            …          }\n            }");
                            return result;
                        }
                        q.i();
                        throw null;
                    }
                    q.i();
                    throw null;
                }
                q.i();
                throw null;
            }
            q.i();
            throw null;
        }
        q.i();
        throw null;
    }

    /**
     * Always throws NotImplementedError and never returns a Single.
     */
    private final w<Token> unsupported() {
        throw new NotImplementedError("An operation is not implemented: " + "Not Implemented");
    }

    /**
     * Presence predicates handed to requireCompletable; each reads the outer field every time it
     * is invoked, not a copy taken when login creates it.
     */
    private final class HasClientId extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        HasClientId() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(check());
        }

        public final boolean check() {
            return PasswordLogin.this.clientId != null;
        }
    }

    private final class HasClientSecret extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        HasClientSecret() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(check());
        }

        public final boolean check() {
            return PasswordLogin.this.clientSecret != null;
        }
    }

    private final class HasScope extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        HasScope() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(check());
        }

        public final boolean check() {
            return PasswordLogin.this.scope != null;
        }
    }

    /**
     * Chooses the token path when invoked, in this order: refresh token first, then the username
     * and password check, then requestToken.
     */
    private final class RefreshOrFetch extends Lambda<w<Token>> implements kotlin.jvm.functions.Function0<w<Token>> {
        RefreshOrFetch() {
            super(0);
        }

        @Override
        public final w<Token> invoke() {
            if (PasswordLogin.this.refreshToken != null) {
                return PasswordLogin.this.unsupported();
            }
            // A missing username or password returns w.i applied to an IllegalStateException "Not
            // enough data", so requestToken's own null checks for these two are not reached.
            if (PasswordLogin.this.username == null || PasswordLogin.this.password == null) {
                w<Token> error = w.i(new IllegalStateException("Not enough data"));
                q.b(error, "Single.error(IllegalStat…ption(\"Not enough data\"))");
                return error;
            }
            return PasswordLogin.this.requestToken();
        }
    }
}
