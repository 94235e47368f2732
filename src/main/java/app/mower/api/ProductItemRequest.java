/*
 * Fetches one product item by serial number over an authenticated GET and decodes it as a
 * MowerPreview. Callers set the serial with setSerialNumber, which returns this, and then call
 * fetchProductItem. The precondition requires a serial that is neither null nor empty, with
 * MissingSerialNumberMessage as its error text. The path is product-items/ followed by the
 * URL-encoded serial, and the reply is decoded or turned into an exception depending on its
 * status, as in ActivityLogRequest.
 */
package app.mower.api;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import api.auth.refresh.ApiErrorException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemRequest extends ApiRequest {
   /**
    * Null until setSerialNumber is called; the setter rejects null but accepts "", which the
    * precondition in fetchProductItem then rejects.
    */
   private String serialNumber;

   public ProductItemRequest(DefaultApiClient client, k.a.e0.a json) {
      super(client, json);
      Intrinsics.checkParameterIsNotNull(client, "client");
      Intrinsics.checkParameterIsNotNull(json, "json");
   }

   public final h.b.l_2<MowerPreview> fetchProductItem() {
      h.b.l_2 result = RxUtilsKt.andThenFlat(this.requireCompletable(new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            String serialNumber = ProductItemRequest.this.serialNumber;
            // Both null and the empty string fail the check.
            return serialNumber != null && !Intrinsics.areEqual(serialNumber, "");
         }
      }, MissingSerialNumberMessage.INSTANCE), new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
         @Override
         public h.b.w<h.a.a.h.c_2> invoke() {
            HttpRequest request = ProductItemRequest.this.getClient().newSessionBuilder();
            request.setAuthEnabled(true);

            StringBuilder path = new StringBuilder().append("product-items/");
            String serialNumber = ProductItemRequest.this.serialNumber;
            if (serialNumber == null) {
               // A null serial here raises a null-pointer exception instead of building a path.
               Intrinsics.throwNpe();
            }

            String url;
            try {
               // For example, serial "A B/1" gives product-items/A+B%2F1; no query string is
               // added.
               url = path
                       .append(URLEncoder.encode(serialNumber, "UTF-8"))
                       .toString();
            } catch (UnsupportedEncodingException e) {
               // Every Java platform must support UTF-8, so this branch is not expected to run.
               throw sneakyThrow(e);
            }
            h.a.a.g.c_2 builder = new h.a.a.g.c_2();
            h.a.a.g.i_2.a(builder, h.a.b.c_2.a.b.a());
            return request.get(url, builder);
         }
      })
              .k(ProductItemStatusFilter.INSTANCE)
              .g(new io.reactivex.functions.Function() {
         public final MowerPreview apply(h.a.a.h.c_2 it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            h.a.b.v status = it.f();
            if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
               // Only status d0.A() is decoded, parsing the whole body text with MowerPreview's
               // serializer. d0.T() raises ApiErrorException, and any other status raises an
               // ApiException carrying the status and the body passed through truncate with limit
               // 200.
               return (MowerPreview)ProductItemRequest.this.getJson().c(MowerPreview.Companion.serializer(), HttpExtensionsKt.readText(it, null, 1, null));
            } else {
               if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
                  throw new ApiErrorException(null, null, null, 7, null);
               } else {
                  throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
               }
            }
         }

         @Override
         public Object apply(Object o) {
            return apply((h.a.a.h.c_2) o);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "this.check({ serialNumbe…          }\n            }");


      return result;
   }

   public final ProductItemRequest setSerialNumber(String serialNumber) {
      Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
      this.serialNumber = serialNumber;
      return this;
   }

   // Rethrows a checked exception unchanged, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
