/*
 * Unregisters a device's push notifications on the server. Callers set the platform and UUID
 * through the chained setters, then call removePushNotifications. That method joins presence
 * checks for both fields with RemoveCall, which sends a PUT with no body text to the same
 * platform/UUID path that registration uses. RemoveResponseMapper then maps the response.
 */
package app.api.query;

import app.mower.DeviceInfo;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpRequest;
import app.config.enums.RxUtilsKt;

import h.a.a.g.i_2;
import h.a.a.h.c_2;
import h.b.w;

import kotlin.jvm.internal.Lambda;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PushNotificationRemoveRequest extends ApiRequest {
    /**
     * Both fields stay null until set; SystemPresent and UuidPresent test exactly these nulls.
     */
    private DeviceInfo.Platform system;
    private String uuid;

    public PushNotificationRemoveRequest(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);

    }

    public h.b.b_2 removePushNotifications() {
        // The platform is checked before the UUID, and each check is paired with its own message
        // supplier.
        h.b.b_2 check = requireCompletable(new SystemPresent(), RemoveMissingSystemMessage.INSTANCE).b(requireCompletable(new UuidPresent(), RemoveMissingUuidMessage.INSTANCE));
        h.b.b_2 completable = RxUtilsKt.andThenFlat(check, new RemoveCall()).s(RemoveResponseMapper.INSTANCE).q();

        return completable;
    }

    public final PushNotificationRemoveRequest setSystem(DeviceInfo.Platform platform) {
        j.k0.d.q.c(platform, "system");
        system = platform;
        return this;
    }
    public final PushNotificationRemoveRequest setUuid(String str) {
      j.k0.d.q.c(str, "uuid");
      uuid = str;
      return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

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

    final class RemoveCall extends Lambda<w<c_2>> implements kotlin.jvm.functions.Function0<w<c_2>> {
        RemoveCall() {
            super(0);
        }

        @Override
        public final w<c_2> invoke() {
            HttpRequest request = getClient().newSessionBuilder();
            request.setAuthEnabled(true);
            try {
                // Encoding is the same as in registration, so a UUID "ab 12" appears as "ab+12" in
                // the path.
                String path = "mobile-devices/" + URLEncoder.encode(system.getPlatform(), "UTF-8") + '/' + URLEncoder.encode(uuid, "UTF-8") + "/push-notifications";
                h.a.a.g.c_2 builder = new h.a.a.g.c_2();
                i_2.a(builder, h.a.b.c_2.a.b.a());
                return request.put(path, builder);
            } catch (UnsupportedEncodingException e) {
                // Passes the checked encoding exception on unchanged, since invoke cannot declare
                // it.
                throw rethrow(e);
            }
        }
    }
}
