/*
 * Builds a token refresh request, sends it and turns the reply into a Token. Callers set the
 * client ID, secret and scope through the chained setters, then call requestToken. requestToken
 * joins three presence checks on those fields with a deferred POST to oauth/token. The POST body
 * carries the current session's refresh token plus the three settings. The reply is mapped by
 * status: one status yields a Token parsed from the body, a second raises ApiErrorException, and
 * any other raises ApiException. The nested TokenRefreshBody and its Serializer define and encode
 * that body, with grant_type defaulting to the string refresh_token.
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

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.w0;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

/**
 * Builds and sends the OAuth token refresh request for the API client's session
 */
public final class TokenRefresher extends ApiRequest {
    /**
     * The three settings stay null until their setter runs; requestToken's checks and its body
     * builder both test them for null. clientId is boxed so that "not set" can be held as null.
     */
    private String scope;
    private Integer clientId;
    private String clientSecret;

    public TokenRefresher(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
    }

    /**
     * Each setter returns this so that calls can be chained before requestToken.
     */
    public final TokenRefresher setClientId(int clientId) {
        this.clientId = Integer.valueOf(clientId);
        return this;
    }

    public final TokenRefresher setClientSecret(String clientSecret) {
        q.c(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        return this;
    }

    public final TokenRefresher setScope(String scope) {
        q.c(scope, "scope");
        this.scope = scope;
        return this;
    }

    /**
     * Nothing is sent here. The returned value chains the three checks, then the request built by
     * TokenRequest, then a status-based mapping of the reply into a Token.
     */
    public final w<Token> requestToken() {
        // The check classes read the outer field when invoke runs, not when they are constructed,
        // so they see any setter called up to that moment.
        final class ClientIdCheck extends Lambda implements kotlin.jvm.functions.Function0 {
            ClientIdCheck() {
                super(0);
            }

            public final boolean hasClientId() {
                return TokenRefresher.this.clientId != null;
            }

            @Override
            public Object invoke() {
                return this.hasClientId();
            }
        }

        final class ClientSecretCheck extends Lambda implements kotlin.jvm.functions.Function0 {
            ClientSecretCheck() {
                super(0);
            }

            public final boolean hasClientSecret() {
                return TokenRefresher.this.clientSecret != null;
            }

            @Override
            public Object invoke() {
                return this.hasClientSecret();
            }
        }

        final class ScopeCheck extends Lambda implements kotlin.jvm.functions.Function0 {
            ScopeCheck() {
                super(0);
            }

            public final boolean hasScope() {
                return TokenRefresher.this.scope != null;
            }

            @Override
            public Object invoke() {
                return this.hasScope();
            }
        }

        // The checks are chained in the fixed order client ID, client secret, scope, each paired
        // with the message object for that field.
        h.b.b_2 checks = this.requireCompletable(new ClientIdCheck(), MissingClientIdMessage.INSTANCE).b(this.requireCompletable(new ClientSecretCheck(), MissingClientSecretMessage.INSTANCE)).b(this.requireCompletable(new ScopeCheck(), MissingClientScopeMessage.INSTANCE));
        q.b(checks, "this.check({ clientId !=…Missing client scope\" }))");

        // Passed to RxUtilsKt.andThenFlat after the checks; it builds the body from the fields as
        // they stand when invoke runs.
        final class TokenRequest extends Lambda<w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<w<h.a.a.h.c_2>> {
            TokenRequest() {
                super(0);
            }

            @Override
            public final w<h.a.a.h.c_2> invoke() {
                // The request that fetches a new token is built with retry on expiry turned off,
                // so its own failure is not answered by another expiry retry.
                HttpRequest reqclient = getClient().newSessionBuilder();
                reqclient.setRetryOnExpiry(false);
                h.a.a.g.c_2 req = new h.a.a.g.c_2();
                k.a.e0.a json = getJson();
                k.a.i_2 serializer = TokenRefresher.TokenRefreshBody.companion.serializer();
                // The refresh token comes from the client's current session. If either the session
                // or its token is null, the empty string is sent instead.
                Token session = getClient().getSession2();
                String refreshToken;
                // Without a stored session or refresh token an empty token is sent
                if (session == null || (refreshToken = session.getRefreshToken()) == null) {
                    refreshToken = "";
                }
                // The three fields are read again here instead of reusing the checked values, so
                // each must still be non-null when the request is built.
                Integer id = clientId;
                if (id == null) {
                    q.i();
                    throw null;
                }
                int idValue = id;
                String secret = clientSecret;
                if (secret == null) {
                    q.i();
                    throw null;
                }
                String requestScope = scope;
                if (requestScope == null) {
                    q.i();
                    throw null;
                }
                // The trailing arguments null, 16, null choose the defaults constructor. 16 is bit
                // 0x10, so the null grantType is replaced by "refresh_token" there.
                final String body = json.d(serializer, new TokenRefresher.TokenRefreshBody(refreshToken, idValue, secret, requestScope, null, 16, null));
                h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
                // The encoded string, with the chosen content type, becomes the POST content.
                req.h(new h.a.b.p0.b_2(body, contentType, null, 4, null));
                return reqclient.post("oauth/token", req);
            }
        }

        // The mapping function turns each raw reply into a Token or into an exception, based on
        // the reply's status.
        w tokenRequest = RxUtilsKt.andThenFlat(checks, new TokenRequest()).s(new io.reactivex.functions.Function<h.a.a.h.c_2, Token>() {
            @Override
            public final Token apply(h.a.a.h.c_2 it) {
                q.c(it, "it");
                v status = it.f();
                // Only this status leads to decoding: the body is read and parsed with Token's
                // serializer.
                if (q.a(status, v.d0.A())) {
                    return (Token) getJson().c(Token.Companion.serializer(), HttpExtensionsKt.readBody(it, null, 1, null));
                }
                // This second status raises ApiErrorException with its defaults and carries
                // nothing from the reply.
                if (q.a(status, v.d0.T())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                }
                // Every other status raises ApiException with the status and the body text, passed
                // through TextUtilsKt.truncate with a limit of 200.
                throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readBody(it, null, 1, null), 200), null, null, 12, null);
            }
        });
        q.b(tokenRequest, "this.check({ clientId !=…          }\n            }");
        return tokenRequest;
    }

    /**
     * Holds the five body fields as immutable values. equals, hashCode and toString cover all five
     * fields in declaration order.
     */
    private static final class TokenRefreshBody {
        public static final TokenRefresher.TokenRefreshBody.Companion companion;
        private final String refreshToken;
        private final int clientId;
        private final String clientSecret;
        private final String scope;
        private final String grantType;

        /**
         * Used by the generated serializer; each bit of seen marks a decoded field.
         */
        public TokenRefreshBody(int seen, String refreshToken, int clientId, String clientSecret, String scope, String grantType, SerializationConstructorMarker marker) {
            // Bits 1, 2, 4 and 8 of seen stand for refresh_token, client_id, client_secret and
            // scope. A missing bit throws k.a.j_2 with that field's name. For example, seen = 15
            // passes all four checks and leaves grant_type at its default.
            if ((seen & 1) == 0) {
                throw new k.a.j_2("refresh_token");
            }
            this.refreshToken = refreshToken;
            if ((seen & 2) == 0) {
                throw new k.a.j_2("client_id");
            }
            this.clientId = clientId;
            if ((seen & 4) == 0) {
                throw new k.a.j_2("client_secret");
            }
            this.clientSecret = clientSecret;
            if ((seen & 8) == 0) {
                throw new k.a.j_2("scope");
            }
            this.scope = scope;
            // Bit 0x10 is the only optional one: without it, grantType falls back to
            // "refresh_token" whatever value was passed.
            if ((seen & 0x10) != 0) {
                this.grantType = grantType;
            } else {
                this.grantType = "refresh_token";
            }
        }

        /**
         * Takes every value directly, with no defaulting; the four strings pass through q.c before
         * being stored.
         */
        public TokenRefreshBody(String refreshToken, int clientId, String clientSecret, String scope, String grantType) {
            q.c(refreshToken, "refresh_token");
            q.c(clientSecret, "client_secret");
            q.c(scope, "scope");
            q.c(grantType, "grant_type");
            this.refreshToken = refreshToken;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.scope = scope;
            this.grantType = grantType;
        }

        /**
         * When bit 0x10 of defaults is set, the grantType argument is ignored in favour of
         * "refresh_token". For example, requestToken passes 16 with a null grantType. The marker
         * is not used.
         */
        public TokenRefreshBody(String refreshToken, int clientId, String clientSecret, String scope, String grantType, int defaults, j.k0.d.j_2 marker) {
            this(refreshToken, clientId, clientSecret, scope, (defaults & 0x10) != 0 ? "refresh_token" : grantType);
        }

        /**
         * Writes the elements at indexes 0 to 4 in descriptor order; client_id uses output.f, and
         * the string fields use output.s.
         */
        public static final void write$Self(TokenRefresher.TokenRefreshBody self, k.a.b_2 output, n_2 serialDesc) {
            q.c(self, "self");
            q.c(output, "output");
            q.c(serialDesc, "serialDesc");
            output.s(serialDesc, 0, self.refreshToken);
            output.f(serialDesc, 1, self.clientId);
            output.s(serialDesc, 2, self.clientSecret);
            output.s(serialDesc, 3, self.scope);
            // grant_type is only written when it differs from its default
            if (!q.a(self.grantType, "refresh_token") || output.B(serialDesc, 4)) {
                output.s(serialDesc, 4, self.grantType);
            }
        }

        @Override
        public String toString() {
            return "TokenRefreshRequestBody(refresh_token=" + this.refreshToken + ", client_id=" + this.clientId + ", client_secret=" + this.clientSecret + ", scope=" + this.scope + ", grant_type=" + this.grantType + ")";
        }

        @Override
        public int hashCode() {
            String var1 = this.refreshToken;
            // Combines the fields with a multiplier of 31 in declaration order; a null string
            // counts as 0.
            int var2 = ((var1 != null ? var1.hashCode() : 0) * 31 + Integer.hashCode(this.clientId)) * 31;
            String var3 = this.clientSecret;
            var2 = (var2 + (var3 != null ? var3.hashCode() : 0)) * 31;
            var3 = this.scope;
            var2 = (var2 + (var3 != null ? var3.hashCode() : 0)) * 31;
            var3 = this.grantType;
            return var2 + (var3 != null ? var3.hashCode() : 0);
        }

        @Override
        public boolean equals(Object var1) {
            // Returns true for the same instance; otherwise it needs the same type and equal
            // values in all five fields.
            if (this != var1) {
                if (var1 instanceof TokenRefresher.TokenRefreshBody) {
                    TokenRefresher.TokenRefreshBody var2 = (TokenRefresher.TokenRefreshBody)var1;
                    if (q.a(this.refreshToken, var2.refreshToken) && this.clientId == var2.clientId && q.a(this.clientSecret, var2.clientSecret) && q.a(this.scope, var2.scope) && q.a(this.grantType, var2.grantType)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        static {
            // The companion is created once when the class loads; its serializer() always returns
            // the single Serializer instance.
            TokenRefresher.TokenRefreshBody.Companion var0 = new TokenRefresher.TokenRefreshBody.Companion();
            companion = var0;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(j.k0.d.j_2 marker) {
                this();
            }

            public final k.a.i_2<TokenRefresher.TokenRefreshBody> serializer() {
                return TokenRefresher.TokenRefreshBody.Serializer.INSTANCE;
            }
        }

        public static final class Serializer implements u {
            public static final TokenRefresher.TokenRefreshBody.Serializer INSTANCE = new Serializer();
            private static final n_2 descriptor;

            static {
                // The descriptor declares five elements, whose names and order match the indexes
                // used by write$Self and by decoding. The second argument is true only for
                // grant_type, the one field with a default.
                w0 var1 = new c1("com.positecgroup.weed.api.auth.RefreshTokenAction.TokenRefreshRequestBody", INSTANCE, 5);
                var1.i("refresh_token", false);
                var1.i("client_id", false);
                var1.i("client_secret", false);
                var1.i("scope", false);
                var1.i("grant_type", true);
                descriptor = var1;
            }

            private Serializer() {
            }

            @Override
            public n_2 a() {
                return descriptor;
            }

            @Override
            public k.a.i_2<?>[] b() {
                // The element serializers follow the same index order: h1.b for the four string
                // fields and b0.b for client_id at index 1.
                return new k.a.i_2[]{h1.b, b0.b, h1.b, h1.b, h1.b};
            }

            @Override
            public void c(k.a.g_2 encoder, Object obj) {
                // Casts the untyped value and hands it to the typed encode method below.
                c(encoder, (TokenRefresher.TokenRefreshBody) obj);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patchBody(decoder, (TokenRefresher.TokenRefreshBody) old);
                throw null;
            }

            /**
             * Decodes in one of two modes, chosen by input.l(): reading elements by index until
             * the end, or reading all five in sequence.
             */
            @Override
            public TokenRefresher.TokenRefreshBody e(k.a.c_2 decoder) {
                q.c(decoder, "decoder");
                n_2 desc = descriptor;
                k.a.a input = decoder.a(desc);
                String refreshToken;
                int clientId;
                String clientSecret;
                String scope;
                String grantType;
                int seen;
                // Each index returned by input.h sets that field and its bit until -1 ends the
                // loop; an unknown index throws z. For example, if only the first four elements
                // appear, seen = 1|2|4|8 = 15, grantType stays null and the constructor fills in
                // "refresh_token".
                if (!input.l()) {
                    refreshToken = null;
                    scope = null;
                    grantType = null;
                    clientSecret = null;
                    clientId = 0;
                    seen = 0;
                    while (true) {
                        int index = input.h(desc);
                        if (index == -1) {
                            break;
                        }

                        switch (index) {
                            case 0:
                                refreshToken = input.s(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                clientId = input.w(desc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                clientSecret = input.s(desc, 2);
                                seen |= 4;
                                break;
                            case 3:
                                scope = input.s(desc, 3);
                                seen |= 8;
                                break;
                            case 4:
                                grantType = input.s(desc, 4);
                                seen |= 0x10;
                                break;
                            default:
                                throw new z(index);
                        }
                    }
                } else {
                    // All five elements are read in order, so seen = Integer.MAX_VALUE sets every
                    // bit and every required-field check in the constructor passes.
                    refreshToken = input.s(desc, 0);
                    clientId = input.w(desc, 1);
                    clientSecret = input.s(desc, 2);
                    scope = input.s(desc, 3);
                    grantType = input.s(desc, 4);
                    seen = Integer.MAX_VALUE;
                }

                // The structure is closed before the body is built, so a missing required field is
                // reported only after all input has been read.
                input.c(desc);
                return new TokenRefresher.TokenRefreshBody(seen, refreshToken, clientId, clientSecret, scope, grantType, null);
            }

            public TokenRefresher.TokenRefreshBody patchBody(k.a.c_2 decoder, TokenRefresher.TokenRefreshBody old) {
                q.c(decoder, "decoder");
                q.c(old, "old");
                u.a.a(this, decoder, old);
                throw null;
            }

            /**
             * Opens the output with the descriptor, writes the fields through write$Self, then
             * closes it with output.c.
             */
            public void c(k.a.g_2 encoder, TokenRefresher.TokenRefreshBody obj) {
                q.c(encoder, "encoder");
                q.c(obj, "value");
                n_2 desc = descriptor;
                k.a.b_2 output = encoder.a(desc);
                TokenRefresher.TokenRefreshBody.write$Self(obj, output, desc);
                output.c(desc);
            }
        }
    }
}
