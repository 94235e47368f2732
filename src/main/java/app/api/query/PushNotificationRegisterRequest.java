/*
 * Registers one device's notification token with the server. Callers set the platform, device UUID
 * and token through the chained setters, then call registerPushNotifications. That method joins
 * three presence checks on those fields with a call that posts the token as a serialized body to a
 * path built from the platform and UUID. The response is then mapped by its status to either the
 * response itself or a thrown exception. RegisterRequestBody and its nested serializer hold and
 * encode that single token field.
 */
package app.api.query;

import app.mower.DeviceInfo;
import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;

import h.a.a.h.c_2;
import h.a.b.v;
import io.reactivex.functions.Function;
import h.b.w;

import kotlin.jvm.internal.Lambda;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

public class PushNotificationRegisterRequest extends ApiRequest {
    /**
     * Each field stays null until its setter runs; the presence checks built in
     * registerPushNotifications test exactly these nulls.
     */
    private DeviceInfo.Platform system;
    private String notificationsToken;
    private String uuid;

    public PushNotificationRegisterRequest(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);

    }

    /**
     * The presence checks and the call are objects that read the fields only when they are
     * invoked, not when this method builds them.
     */
    public h.b.b_2 registerPushNotifications() {
        final class SystemPresent extends Lambda implements kotlin.jvm.functions.Function0 {
            SystemPresent() {
                super(0);
            }

            public final boolean isPresent() {
                return system != null;
            }

            @Override
            public Object invoke() {
                return isPresent();
            }
        }

        final class UuidPresent extends Lambda implements kotlin.jvm.functions.Function0 {
            UuidPresent() {
                super(0);
            }

            public final boolean isPresent() {
                return uuid != null;
            }

            @Override
            public Object invoke() {
                return isPresent();
            }
        }

        final class TokenPresent extends Lambda implements kotlin.jvm.functions.Function0 {
            TokenPresent() {
                super(0);
            }

            public final boolean isPresent() {
               return notificationsToken != null ;
            }

            @Override
            public Object invoke() {
                return isPresent();
            }
        }

        // Each check is paired with the supplier of the message for its own field; for example, a
        // null uuid pairs with RegisterMissingUuidMessage, which gives "Missing device UUID".
        h.b.b_2 check = requireCompletable(new SystemPresent(), RegisterMissingSystemMessage.INSTANCE).b(
                requireCompletable(new UuidPresent(), RegisterMissingUuidMessage.INSTANCE))
                .b(requireCompletable(new TokenPresent(), RegisterMissingTokenMessage.INSTANCE));

        // On each invoke it takes a fresh session builder from the client, enables auth on it, and
        // posts the JSON body to the device path.
        final class RegisterCall extends Lambda<w<c_2>> implements kotlin.jvm.functions.Function0<w<c_2>> {
            RegisterCall() {
                super(0);
            }

            @Override
            public final w<c_2> invoke() {
                HttpRequest request = getClient().newSessionBuilder();
                request.setAuthEnabled(true);
                try {
                    // Both segments are URL-encoded as UTF-8. A platform string "android" and UUID
                    // "ab 12" give "mobile-devices/android/ab+12/push-notifications"; left
                    // unencoded, a space or slash in the UUID would change the path.
                    String path = "mobile-devices/" + URLEncoder.encode(system.getPlatform(), "UTF-8") + '/' + URLEncoder.encode(uuid, "UTF-8") + "/push-notifications";
                    h.a.a.g.c_2 builder = new h.a.a.g.c_2();
                    k.a.e0.a json = getJson();
                    i_2<RegisterRequestBody> serializer = RegisterRequestBody.Companion.serializer();
                    // The body carries only the token, encoded with the request's json through
                    // RegisterRequestBody's serializer.
                    String body = json.d(serializer, new RegisterRequestBody(notificationsToken));
                    h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
                    builder.h(new h.a.b.p0.b_2(body, contentType, null, 4, null));
                    return request.post(path, builder);
                } catch (UnsupportedEncodingException e) {
                    // UnsupportedEncodingException is checked and invoke cannot declare it, so
                    // rethrow passes the same exception on as an undeclared throw.
                    throw rethrow(e);
                }
            }
        }

        // The checks and RegisterCall go to andThenFlat together; the anonymous mapper passed to s
        // turns the response into itself or an exception.
        h.b.b_2 completable = RxUtilsKt.andThenFlat(check, new RegisterCall())
                .s(new Function() {
                    public final c_2 mapResponse(c_2 httpResponse) {
                        j.k0.d.q.c(httpResponse, "it");
                        v status = httpResponse.f();
                        // A status equal to v.d0.A() is the only one that passes, and the response
                        // comes back unchanged.
                        if (j.k0.d.q.a(status, v.d0.A())) {
                            return httpResponse;
                        }
                        if (j.k0.d.q.a(status, v.d0.T())) {
                            // Mask 7 sets bits 1, 2 and 4, so message, code and cause are all
                            // null, and the status passed on to GenericApiError is v.d0.T().
                            throw new ApiErrorException(null, null, null, 7, null);
                        } else if (j.k0.d.q.a(status, v.d0.U())) {
                            // For v.d0.U(), the body is read and parsed with the request's json
                            // into a ServerException, which is then thrown.
                            throw ServerException.Companion.parse(HttpExtensionsKt.readBody(httpResponse, null, 1, null), PushNotificationRegisterRequest.this.getJson());
                        } else {
                            // Any other status is thrown as an ApiException carrying the status
                            // and the body passed through truncate with a limit of 200.
                            throw new ApiException(httpResponse.f(), TextUtilsKt.truncate(HttpExtensionsKt.readBody(httpResponse, null, 1, null), 200), null, null, 12, null);
                        }
                    }

                    @Override
                    public Object apply(Object obj) {
                        c_2 response = (c_2) obj;
                        mapResponse(response);
                        return response;
                    }
                }).q();

        return completable;
    }

    /**
     * Each setter returns this, so setSystem, setUuid and setNotificationsToken can be chained
     * before registerPushNotifications.
     */
    public final PushNotificationRegisterRequest setSystem(DeviceInfo.Platform platform) {
        j.k0.d.q.c(platform, "system");
        system = platform;
        return this;
    }
    public final PushNotificationRegisterRequest setNotificationsToken(String str) {
        j.k0.d.q.c(str, "token");
        notificationsToken = str;
        return this;
    }
    public final PushNotificationRegisterRequest setUuid(String str) {
        j.k0.d.q.c(str, "uuid");
          uuid = str;
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Holds the one token sent in the body; write and the serializer's e both use element index 0
     * for it.
     */
    private static final class RegisterRequestBody {
        private final String token;
        public static final Companion Companion = new Companion(null);

        public static final class RegisterRequestBodySerializer implements u {
            private static final n_2 descriptor;
            public static final RegisterRequestBodySerializer INSTANCE = new RegisterRequestBodySerializer();

            private RegisterRequestBodySerializer() {
            }

            @Override
            public n_2 a() {
                return descriptor;
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                serialize(encoder, (RegisterRequestBody) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (RegisterRequestBody) old);
                throw null;
            }

            public RegisterRequestBody patch(k.a.c_2 decoder, RegisterRequestBody old) {
                j.k0.d.q.c(decoder, "decoder");
                j.k0.d.q.c(old, "old");
                u.a.a(this, decoder, old);
                throw null;
            }

            /**
             * Gets output from the encoder for the shared descriptor, lets write emit the token,
             * then calls output.c with the same descriptor.
             */
            public void serialize(k.a.g_2 encoder, RegisterRequestBody value) {
                j.k0.d.q.c(encoder, "encoder");
                j.k0.d.q.c(value, "value");
                n_2 desc = descriptor;
                k.a.b_2 output = encoder.a(desc);
                RegisterRequestBody.write(value, output, desc);
                output.c(desc);
            }

            static {
                // INSTANCE is declared above this block, so it is already assigned when the
                // descriptor is built with it; moving the block above INSTANCE would hand the
                // descriptor null.
                c1 serialDescriptor = new c1("com.positecgroup.weed.api.device.RegisterPushNotificationsAction.RegisterPushNotificationsRequestBody", RegisterRequestBodySerializer.INSTANCE, 1);
                serialDescriptor.i("token", false);
                descriptor = serialDescriptor;
            }

            @Override
            public i_2<?>[] b() {
                // One entry, matching the one field this body has.
                return new i_2[]{h1.b};
            }

            @Override
            public RegisterRequestBody e(k.a.c_2 decoder) {
                String token;
                int seen;
                j.k0.d.q.c(decoder, "decoder");
                // Both read paths below end with a seen mask and a token, which the three-argument
                // constructor then checks.
                n_2 desc = descriptor;
                k.a.a input = decoder.a(desc);
                if (input.l()) {
                    token = input.s(desc, 0);
                    // Integer.MAX_VALUE has every low bit set, including bit 0, so this path
                    // always passes the constructor's token check.
                    seen = Integer.MAX_VALUE;
                } else {
                    String readToken = null;
                    int readMask = 0;
                    while (true) {
                        // Indices are read until h returns -1. Index 0 stores the token and sets
                        // bit 0, and any other index throws z with that index. For example, input
                        // that yields only -1 leaves readMask at 0, so the constructor throws
                        // j_2("token").
                        int index = input.h(desc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            readToken = input.s(desc, 0);
                            readMask |= 1;
                        } else {
                            throw new z(index);
                        }
                    }
                    seen = readMask;
                    token = readToken;
                }
                input.c(desc);
                return new RegisterRequestBody(seen, token, null);
            }
        }

        // Used by the deserializer; bit 0 of seen tells whether "token" was read.
        public RegisterRequestBody(int seen, String token, SerializationConstructorMarker marker) {
            // A seen of 1 or Integer.MAX_VALUE passes; a seen of 0 throws before token is
            // assigned.
            if ((seen & 1) == 0) {
                throw new j_2("token");
            }
            this.token = token;
        }

        /**
         * Used when sending: the token is set directly, with no seen mask involved.
         */
        public RegisterRequestBody(String str) {
            j.k0.d.q.c(str, "token");
            this.token = str;
        }

        public static final void write(RegisterRequestBody self, k.a.b_2 output, n_2 serialDesc) {
            j.k0.d.q.c(self, "self");
            j.k0.d.q.c(output, "output");
            j.k0.d.q.c(serialDesc, "serialDesc");
            output.s(serialDesc, 0, self.token);
        }

        public boolean equals(Object obj) {
            // Equality and hashCode depend only on token; the same reference counts as equal
            // without any comparison.
            if (this != obj) {
                if (obj instanceof RegisterRequestBody) {
                } else {
                    return false;
                }
                RegisterRequestBody registerRequestBody = (RegisterRequestBody) obj;

                if (!j.k0.d.q.a(this.token, registerRequestBody.token)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            String str = this.token;
            // A null token hashes to 0.
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "RegisterPushNotificationsRequestBody(token=" + this.token + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(j.k0.d.j_2 marker) {
                this();
            }

            /**
             * Returns the single shared serializer instance, which registerPushNotifications uses
             * to encode the body.
             */
            public final i_2<RegisterRequestBody> serializer() {
                return RegisterRequestBodySerializer.INSTANCE;
            }
        }

    }
}
