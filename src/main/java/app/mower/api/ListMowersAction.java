/*
 * Lists the mowers tied to the current session. withShowAll (or withShowAllOrDefault) sets the all
 * flag first. fetchMowers then sends an authenticated GET on product-items with all=1 or all=0. It
 * maps the response by status: the A() status decodes a list of Mower, the T() status throws
 * ApiErrorException, and others throw ApiException.
 */
package app.mower.api;

import java.util.List;

import app.api.ApiRequest;
import app.api.ApiException;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import api.auth.refresh.ApiErrorException;
import app.config.enums.TextUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public class ListMowersAction extends ApiRequest {
   /**
    * Defaults to false until set, which makes fetchMowers send all=0.
    */
   private boolean showAll;

   public ListMowersAction(DefaultApiClient client, k.a.e0.a json) {
      super(client, json);
   }

   public static final k.a.e0.a getJson(ListMowersAction action) {
      return action.getJson();
   }

   // Applies the default value (true) when bit 0 of the mask is set.
   public static ListMowersAction withShowAllOrDefault(ListMowersAction action, boolean showAll, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAll");
      } else {
         action.withShowAll((mask & 1) != 0 ? true : showAll);
         return action;
      }
   }

   public h.b.w<List<Mower>> fetchMowers() {
      HttpRequest request = this.getClient().newSessionBuilder();
      request.setAuthEnabled(true);
      // showAll true builds product-items?all=1; false builds product-items?all=0.
      h.b.w single = HttpRequest.getWithDefaults(request, "product-items?all=" + (showAll ? "1" : "0"), null, 2, null).s(new io.reactivex.functions.Function() {
         public final List apply(h.a.a.h.c_2 it) {
            h.a.b.v status = it.f();
            if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
               // Mower's serializer is wrapped by k.a.c0.d_2.d and the decoded body is cast to
               // List.
               return (List)ListMowersAction.getJson(ListMowersAction.this).c(k.a.c0.d_2.d(Mower.Companion.serializer()), HttpExtensionsKt.readText(it, null, 1, null));
            }
            if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
               throw new ApiErrorException(null, null, null, 7, null);
            }
            // The body text is passed through truncate with a limit of 200 and goes into the
            // ApiException with the status.
            throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
         }

         @Override
         public Object apply(Object value) {
            return apply((h.a.a.h.c_2) value);
         }
      });
      return single;
   }

   /**
    * Fluent setter read by fetchMowers when it builds the path; returns this for chaining.
    */
   public final ListMowersAction withShowAll(boolean showAll) {
      this.showAll = showAll;
      return this;
   }
}
