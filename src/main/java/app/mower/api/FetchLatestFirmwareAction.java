/*
 * Produces the newest firmware for one mower as an h.b.l_2 stream. withMower must supply the mower
 * first. fetchLatestFirmware pairs a non-null mower check with an authenticated GET on
 * product-items/{encoded serial}/latest-firmware. It drops responses that
 * FirmwareNotOfflinePredicate rejects and maps the rest by status, decoding Firmware or throwing.
 */
package app.mower.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.mower.Firmware;
import app.api.ApiRequest;
import app.api.ApiException;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import api.auth.refresh.ApiErrorException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the latest firmware available for a mower.
 */
public class FetchLatestFirmwareAction extends ApiRequest {
   private Mower mower;

   public FetchLatestFirmwareAction(DefaultApiClient client, k.a.e0.a json) {
      super(client, json);
   }

   /**
    * Static bridges that let the anonymous classes inside fetchLatestFirmware reach the client and
    * json of this action.
    */
   public static final DefaultApiClient getClient(FetchLatestFirmwareAction action) {
      return action.getClient();
   }

   public static final k.a.e0.a getJson(FetchLatestFirmwareAction action) {
      return action.getJson();
   }

   protected final Mower getMower() {
      return this.mower;
   }

   /**
    * Stores the mower whose serial number forms the request path and returns this for chaining, as
    * in action.withMower(m).fetchLatestFirmware().
    */
   public final FetchLatestFirmwareAction withMower(Mower mower) {
      this.mower = mower;
      return this;
   }

   public h.b.l_2<Firmware> fetchLatestFirmware() {
      // requireCompletable gets the null test plus MissingMowerMessage; andThenFlat joins that
      // check to the request lambda below, which dereferences the mower.
      h.b.l_2 result = RxUtilsKt.andThenFlat(this.requireCompletable(new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            return FetchLatestFirmwareAction.this.getMower() != null;
         }
      }, MissingMowerMessage.INSTANCE), new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
         @Override
         public h.b.w<h.a.a.h.c_2> invoke() {
            try {
               HttpRequest request = FetchLatestFirmwareAction.getClient(FetchLatestFirmwareAction.this).newSessionBuilder();
               request.setAuthEnabled(true);
               // The serial is URL-encoded so it stays one path segment: a serial of AB 12/3
               // yields product-items/AB+12%2F3/latest-firmware.
               String path = "product-items/" + URLEncoder.encode(FetchLatestFirmwareAction.this.getMower().getSerialNumber(), "UTF-8") + "/latest-firmware";
               h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
               h.a.a.g.i_2.a(requestBuilder, h.a.b.c_2.a.b.a());
               return request.get(path, requestBuilder);
            } catch (UnsupportedEncodingException e) {
               throw sneakyThrow(e);
            }
         }

         // Rethrows a checked exception without wrapping it.
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime and T is inferred as RuntimeException at the call
            // site, so the checked exception escapes unwrapped.
            throw (T) thrown;
         }
      }).k(FirmwareNotOfflinePredicate.INSTANCE).g(new io.reactivex.functions.Function() {
         public final Firmware apply(h.a.a.h.c_2 it) {
            h.a.b.v status = it.f();
            // Only the A() status leads to decoding the body text as Firmware; the T() status and
            // every other status end in an exception.
            if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
               return (Firmware)FetchLatestFirmwareAction.getJson(FetchLatestFirmwareAction.this).c(Firmware.Companion.serializer(), HttpExtensionsKt.readText(it, null, 1, null));
            }
            if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
               throw new ApiErrorException(null, null, null, 7, null);
            }
            // The body text is cut by truncate with a limit of 200 before it goes into the
            // ApiException.
            throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
         }

         // Raw Function bridge: casts the value and delegates to the typed apply.
         @Override
         public Object apply(Object value) {
            return apply((h.a.a.h.c_2) value);
         }
      });
      return result;
   }
}
