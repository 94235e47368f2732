/*
 * Collects six registration inputs through chained setters and sends them as one request that
 * yields the created User. register first joins six requireCompletable steps, each a Has... test
 * on one field paired with its message supplier. It then chains RegisterCall, which encodes the
 * fields through RegisterRequestBody and its serializer, and maps the reply by status to a User or
 * an exception. The six fields are the state shared by the setters, the tests and RegisterCall, so
 * each field needs its setter called before the chain's tests read it. RegisterRequestBody's
 * serial names, writeSelf indices and decoder bits must stay in one agreed order.
 */
package api.auth.refresh;

import app.api.ApiException;
import app.api.HttpRequest;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.ServerException;
import app.api.model.User;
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

public final class RegisterAction extends ApiRequest {
    /**
     * All six fields stay null until their setters run; each has a Has... test in register and is
     * copied into RegisterRequestBody by RegisterCall.
     */
    private String name;
    private String surname;
    private String email;
    /**
     * Held as Integer so that null can mean not yet set; setCountryId boxes its int, so after any
     * call this field is non-null.
     */
    private Integer countryId;
    private String password;
    private String locale;

    public RegisterAction(final DefaultApiClient client, final k.a.e0.a json) {
        super(client, json);
    }

    /**
     * Like every setter here, it overwrites any earlier value and returns this, so the setters can
     * be chained in any order before register.
     */
    public final RegisterAction setCountryId(final int countryId) {
        this.countryId = countryId;
        return this;
    }

    public final RegisterAction setEmail(final String email) {
        q.c(email, "email");
        this.email = email;
        return this;
    }

    public final RegisterAction setLocale(final String locale) {
        q.c(locale, "locale");
        this.locale = locale;
        return this;
    }

    public final RegisterAction setName(final String name) {
        q.c(name, "name");
        this.name = name;
        return this;
    }

    public final RegisterAction setPassword(final String password) {
        q.c(password, "password");
        this.password = password;
        return this;
    }

    /**
     * Joins the six requireCompletable steps with b in the order name, surname, email, countryId,
     * password, locale. Each step pairs one Has... test with the matching
     * Register...Message.INSTANCE. andThenFlat then chains RegisterCall, and the function passed
     * to s turns the reply into a User or an exception.
     */
    public final w<User> register() {
        h.b.b_2 check =
                this
                        .requireCompletable((kotlin.jvm.functions.Function0<Boolean>) (new RegisterAction.HasName()), (kotlin.jvm.functions.Function0<String>) RegisterMissingNameMessage.INSTANCE)
                        .b(RegisterAction.this.requireCompletable((kotlin.jvm.functions.Function0<Boolean>) (new RegisterAction.HasSurname()), (kotlin.jvm.functions.Function0<String>) RegisterMissingSurnameMessage.INSTANCE))
                        .b(RegisterAction.this.requireCompletable((kotlin.jvm.functions.Function0<Boolean>) (new RegisterAction.HasEmail()), (kotlin.jvm.functions.Function0<String>) RegisterMissingEmailMessage.INSTANCE))
                        .b(RegisterAction.this.requireCompletable((kotlin.jvm.functions.Function0<Boolean>) (new RegisterAction.HasCountryId()), (kotlin.jvm.functions.Function0<String>) RegisterMissingCountryIdMessage.INSTANCE))
                        .b(RegisterAction.this.requireCompletable((kotlin.jvm.functions.Function0<Boolean>) (new RegisterAction.HasPassword()), (kotlin.jvm.functions.Function0<String>) RegisterMissingPasswordMessage.INSTANCE))
                        .b(RegisterAction.this.requireCompletable((kotlin.jvm.functions.Function0<Boolean>) (new RegisterAction.HasLocale()), (kotlin.jvm.functions.Function0<String>) RegisterMissingLocaleMessage.INSTANCE));
        q.b(check, "this.check({ name != nul…}, { \"Missing locale\" }))");

        // Each branch reads the body with readBody$default. The first status matched decodes a
        // User from it through json.c with User's serializer. The second throws what
        // InvalidRequestError.fromResponseBody builds, and the third throws the parsed
        // ServerException. Any other status throws ApiException with the status and the body
        // passed through truncate with 200.
        w result = RxUtilsKt.andThenFlat(check, new RegisterAction.RegisterCall()).s(new io.reactivex.functions.Function() {
            public final User apply(h.a.a.h.c_2 it) {
                q.c(it, "it");
                v status = it.f();
                if (q.a(status, v.d0.f())) {
                    k.a.e0.a json = RegisterAction.this.getJson();
                    k.a.i_2<User> serializer = User.Companion.serializer();
                    String body = HttpExtensionsKt.readBody$default(it, null, 1, null);
                    return json.c(serializer, body);
                } else if (q.a(status, v.d0.d())) {
                    throw InvalidRequestError.Companion.fromResponseBody(HttpExtensionsKt.readBody$default(it, null, 1, null), RegisterAction.this.getJson());
                } else if (q.a(status, v.d0.U())) {
                    throw ServerException.Companion.parse(HttpExtensionsKt.readBody$default(it, null, 1, null), RegisterAction.this.getJson());
                } else {
                    throw new ApiException(
                            it.f(),
                            TextUtilsKt.truncate(HttpExtensionsKt.readBody$default(it, null, 1, null), 200),
                            null,
                            null,
                            12,
                            null
                    );
                }
            }

            // Bridges the untyped apply to the typed overload by casting, so an argument that is
            // not h.a.a.h.c_2 throws ClassCastException.
            @Override
            public Object apply(Object o) {
                return apply((h.a.a.h.c_2) o);
            }
        });
        q.b(result, "this.check({ name != nul…          }\n            }");
        return result;
    }

    /**
     * Declared after register but used like the other setters: HasSurname only returns true once
     * this has been called.
     */
    public final RegisterAction setSurname(final String surname) {
        q.c(surname, "surname");
        this.surname = surname;
        return this;
    }

    /**
     * Each Has... class reads its outer field when invoke runs, not when it is built, and returns
     * the answer boxed as Boolean. Only null counts as missing, so any non-null value passes
     * whatever its content.
     */
    private final class HasName extends Lambda implements kotlin.jvm.functions.Function0 {
        HasName() {
            super(0);
        }

        public final boolean isSet() {
            return name != null;
        }

        @Override
        public Object invoke() {
            return isSet();
        }
    }

    private final class HasSurname extends Lambda implements kotlin.jvm.functions.Function0 {
        HasSurname() {
            super(0);
        }

        public final boolean isSet() {
            return surname != null;
        }

        @Override
        public Object invoke() {
            return isSet();
        }
    }

    private final class HasEmail extends Lambda implements kotlin.jvm.functions.Function0 {
        HasEmail() {
            super(0);
        }

        public final boolean isSet() {
            return email != null;
        }

        @Override
        public Object invoke() {
            return isSet();
        }
    }

    /**
     * Tests the boxed Integer, so a countryId of 0 set through setCountryId still counts as
     * present.
     */
    private final class HasCountryId extends Lambda implements kotlin.jvm.functions.Function0 {
        HasCountryId() {
            super(0);
        }

        public final boolean isSet() {
            return countryId != null;
        }

        @Override
        public Object invoke() {
            return isSet();
        }
    }

    private final class HasPassword extends Lambda implements kotlin.jvm.functions.Function0 {
        HasPassword() {
            super(0);
        }

        public final boolean isSet() {
            return password != null;
        }

        @Override
        public Object invoke() {
            return isSet();
        }
    }

    private final class HasLocale extends Lambda implements kotlin.jvm.functions.Function0 {
        HasLocale() {
            super(0);
        }

        public final boolean isSet() {
            return locale != null;
        }

        @Override
        public Object invoke() {
            return isSet();
        }
    }

    // Serializes the collected fields as JSON and posts them to the register endpoint.
    private final class RegisterCall extends Lambda<w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<w<h.a.a.h.c_2>> {
        RegisterCall() {
            super(0);
        }

        @Override
        public final w<h.a.a.h.c_2> invoke() {
            // Reads all six fields at invoke time and wraps them in RegisterRequestBody. countryId
            // is unboxed to int here, so it must be non-null by then. The JSON string from json.d
            // goes into builder through h with the same content-type expression the reset call
            // uses, and builder is then handed to http.post for users/register.
            HttpRequest http = getClient().newSessionBuilder();
            h.a.a.g.c_2 builder = new h.a.a.g.c_2();
            k.a.e0.a json = getJson();
            k.a.i_2 serializer = RegisterAction.RegisterRequestBody.Companion.serializer();
            String body = json.d(serializer, new RegisterAction.RegisterRequestBody(name, surname, email, countryId, password, locale));
            h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
            builder.h(new h.a.b.p0.b_2(body, contentType, null, 4, null));
            return http.post("users/register", builder);
        }
    }

    /**
     * Immutable shape of the register request, with one field per input; countryId goes by the
     * serial name country_id. It is built either from RegisterCall's values or by the decoder
     * through the seen-mask constructor.
     */
    private static final class RegisterRequestBody {
        public static final RegisterAction.RegisterRequestBody.RegisterRequestBodyCompanion Companion = new RegisterAction.RegisterRequestBody.RegisterRequestBodyCompanion((j.k0.d.j_2) null);
        private final int countryId;
        private final String email;
        private final String locale;
        private final String name;
        private final String password;
        private final String surname;

        // Used by the generated serializer; each bit of seen marks a decoded field.
        public RegisterRequestBody(final int seen, final String name, final String surname, final String email, final int countryId, final String password, final String locale, final SerializationConstructorMarker marker) {
            // Fields are checked in declaration order and the first missing one is named. With
            // email absent, seen is 1|2|8|16|32 = 59, and 59 & 4 is 0, so the exception carries
            // "email" and the later checks never run.
            if ((seen & 1) == 0) {
                throw new k.a.j_2("name");
            } else {
                this.name = name;
                if ((seen & 2) == 0) {
                    throw new k.a.j_2("surname");
                } else {
                    this.surname = surname;
                    if ((seen & 4) == 0) {
                        throw new k.a.j_2("email");
                    } else {
                        this.email = email;
                        if ((seen & 8) == 0) {
                            throw new k.a.j_2("country_id");
                        } else {
                            this.countryId = countryId;
                            if ((seen & 16) == 0) {
                                throw new k.a.j_2("password");
                            } else {
                                this.password = password;
                                if ((seen & 32) == 0) {
                                    throw new k.a.j_2("locale");
                                } else {
                                    this.locale = locale;
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Used by RegisterCall; countryId is a plain int, so every body built here carries a
         * number for it.
         */
        public RegisterRequestBody(final String name, final String surname, final String email, final int countryId, final String password, final String locale) {
            q.c(name, "name");
            q.c(surname, "surname");
            q.c(email, "email");
            q.c(password, "password");
            q.c(locale, "locale");
            this.name = name;
            this.surname = surname;
            this.email = email;
            this.countryId = countryId;
            this.password = password;
            this.locale = locale;
        }

        /**
         * Writes the six fields at indices 0 to 5, strings through s and countryId at index 3
         * through f. These indices must match the descriptor's name order and the decoder's switch
         * cases if fields are added or reordered.
         */
        public static final void writeSelf(RegisterRequestBody self, k.a.b_2 output, n_2 serialDesc) {
            q.c(self, "self");
            q.c(output, "output");
            q.c(serialDesc, "serialDesc");
            output.s(serialDesc, 0, self.name);
            output.s(serialDesc, 1, self.surname);
            output.s(serialDesc, 2, self.email);
            output.f(serialDesc, 3, self.countryId);
            output.s(serialDesc, 4, self.password);
            output.s(serialDesc, 5, self.locale);
        }

        /**
         * Equal when all six fields match, countryId by == and the rest through q.a; the same
         * object is equal at once.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RegisterAction.RegisterRequestBody) {
                    RegisterAction.RegisterRequestBody other = (RegisterAction.RegisterRequestBody) o;
                    if (q.a(this.name, other.name) && q.a(this.surname, other.surname) && q.a(this.email, other.email) && this.countryId == other.countryId && q.a(this.password, other.password) && q.a(this.locale, other.locale)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the fields in equals order as
         * ((((name*31+surname)*31+email)*31+countryId)*31+password)*31+locale. Null strings count
         * as 0 and int overflow wraps, so bodies equal under equals hash equally.
         */
        public int hashCode() {
            String field = this.name;
            int last = 0;
            int result = field != null ? field.hashCode() : 0;
            field = this.surname;
            result = (result * 31 + (field != null ? field.hashCode() : 0)) * 31;
            field = this.email;
            result = ((result + (field != null ? field.hashCode() : 0)) * 31 + Integer.hashCode(this.countryId)) * 31;
            field = this.password;
            result += field != null ? field.hashCode() : 0;
            result *= 31;
            field = this.locale;
            if (field != null) {
                last = field.hashCode();
            }

            return result + last;
        }

        /**
         * Labels countryId as country_id, matching its serial name rather than the Java field.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("RegisterRequestBody(name=");
            builder.append(this.name);
            builder.append(", surname=");
            builder.append(this.surname);
            builder.append(", email=");
            builder.append(this.email);
            builder.append(", country_id=");
            builder.append(this.countryId);
            builder.append(", password=");
            builder.append(this.password);
            builder.append(", locale=");
            builder.append(this.locale);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Single-instance serializer for RegisterRequestBody. One static descriptor is shared by
         * a, c and e, and INSTANCE is what Companion.serializer returns.
         */
        public static final class RegisterRequestBodySerializer implements u {
            private static final n_2 descriptor;
            public static final RegisterAction.RegisterRequestBody.RegisterRequestBodySerializer INSTANCE;

            private RegisterRequestBodySerializer() {
            }

            @Override
            public k.a.i_2<?>[] b() {
                // One child serializer per field in index order; the entry at index 3 differs from
                // the five h1.b entries, matching the int countryId among five strings.
                return (new k.a.i_2[]{h1.b, h1.b, h1.b, b0.b, h1.b, h1.b});
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                c(encoder, (RegisterAction.RegisterRequestBody) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (RegisterAction.RegisterRequestBody) old);
                throw null;
            }

            @Override
            public RegisterAction.RegisterRequestBody e(final k.a.c_2 decoder) {
                q.c(decoder, "decoder");
                n_2 desc = descriptor;
                k.a.a input = decoder.a(desc);
                String name = null;
                String surname = null;
                String email = null;
                String password = null;
                String locale = null;
                int countryId = 0;
                int seen = 0;
                if (!input.l()) {
                    while (true) {
                        // The break only leaves the switch; the loops end solely through the -1
                        // return or a thrown exception.
                        while (true) {
                            int index = input.h(desc);
                            switch (index) {
                                case -1:
                                    // input.c runs before the body is built, so a missing-field
                                    // exception from the constructor comes after that call.
                                    input.c(desc);
                                    return new RegisterAction.RegisterRequestBody(seen, name, surname, email, countryId, password, locale, (SerializationConstructorMarker) null);
                                case 0:
                                    name = input.s(desc, 0);
                                    seen |= 1;
                                    break;
                                case 1:
                                    surname = input.s(desc, 1);
                                    seen |= 2;
                                    break;
                                case 2:
                                    email = input.s(desc, 2);
                                    seen |= 4;
                                    break;
                                case 3:
                                    countryId = input.w(desc, 3);
                                    seen |= 8;
                                    break;
                                case 4:
                                    password = input.s(desc, 4);
                                    seen |= 16;
                                    break;
                                case 5:
                                    locale = input.s(desc, 5);
                                    seen |= 32;
                                    break;
                                default:
                                    throw new z(index);
                            }
                        }
                    }
                } else {
                    name = input.s(desc, 0);
                    surname = input.s(desc, 1);
                    email = input.s(desc, 2);
                    countryId = input.w(desc, 3);
                    password = input.s(desc, 4);
                    locale = input.s(desc, 5);
                    seen = 2147483647;
                    input.c(desc);
                    return new RegisterAction.RegisterRequestBody(seen, name, surname, email, countryId, password, locale, (SerializationConstructorMarker) null);
                }
            }

            public RegisterAction.RegisterRequestBody patch(final k.a.c_2 decoder, final RegisterAction.RegisterRequestBody old) {
                q.c(decoder, "decoder");
                q.c(old, "old");
                u.a.a(this, decoder, old);
                throw null;
            }

            /**
             * Opens output with encoder.a, writes through writeSelf, then calls output.c on the
             * same descriptor; writeSelf must stay between the two.
             */
            public void c(final k.a.g_2 encoder, final RegisterAction.RegisterRequestBody value) {
                q.c(encoder, "encoder");
                q.c(value, "value");
                n_2 desc = descriptor;
                k.a.b_2 output = encoder.a(desc);
                RegisterAction.RegisterRequestBody.writeSelf(value, output, desc);
                output.c(desc);
            }

            @Override
            public n_2 a() {
                return descriptor;
            }

            static {
                // INSTANCE is set before the descriptor is built because c1 receives the
                // serializer. The six names are registered in writeSelf's index order, with 6 as
                // the declared count.
                RegisterRequestBodySerializer serializer = new RegisterRequestBodySerializer();
                INSTANCE = serializer;
                w0 builder = new c1("com.positecgroup.weed.api.auth.RegisterAction.RegisterRequestBody", serializer, 6);
                builder.i("name", false);
                builder.i("surname", false);
                builder.i("email", false);
                builder.i("country_id", false);
                builder.i("password", false);
                builder.i("locale", false);
                descriptor = builder;
            }
        }

        public static final class RegisterRequestBodyCompanion {
            private RegisterRequestBodyCompanion() {
            }

            public RegisterRequestBodyCompanion(j.k0.d.j_2 marker) {
                this();
            }

            /**
             * Returns the shared RegisterRequestBodySerializer.INSTANCE, which RegisterCall uses
             * to encode the request.
             */
            public final k.a.i_2<RegisterAction.RegisterRequestBody> serializer() {
                return RegisterRequestBodySerializer.INSTANCE;
            }
        }
    }
}
