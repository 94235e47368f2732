/*
 * Lists all products with a signed GET on products rather than an authenticated one. The mapping
 * accepts only the A() status, whose body it decodes as a list of Product. Every other status,
 * with no separate T() case, throws ApiException carrying the body truncated at 200.
 */
package app.mower.api;

import java.util.List;

import app.api.ApiRequest;
import app.api.ApiException;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.config.enums.TextUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListProductsAction extends ApiRequest {
   public ListProductsAction(DefaultApiClient client, k.a.e0.a json) {
      super(client, json);
   }

   public static final k.a.e0.a getJson(ListProductsAction action) {
      return action.getJson();
   }

   public final h.b.w<List<Product>> fetchProducts() {
      HttpRequest request = this.getClient().newSessionBuilder();
      // Enables signing rather than auth, unlike the mower requests in this package.
      request.setSigningEnabled(true);
      h.b.w single = HttpRequest.getWithDefaults(request, "products", null, 2, null).s(new io.reactivex.functions.Function() {
         public final List apply(h.a.a.h.c_2 it) {
            // Any status other than A() throws here, so decoding runs only for A().
            if (!Intrinsics.areEqual(it.f(), h.a.b.v.d0.A())) {
               throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
            }
            return (List)ListProductsAction.getJson(ListProductsAction.this).c(k.a.c0.d_2.d(Product.Companion.serializer()), HttpExtensionsKt.readText(it, null, 1, null));
         }

         @Override
         public Object apply(Object value) {
            return apply((h.a.a.h.c_2) value);
         }
      });
      return single;
   }
}
