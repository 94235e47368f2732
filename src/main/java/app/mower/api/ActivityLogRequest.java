/*
 * Builds and runs an authenticated GET for one mower's activity log and turns the reply into a
 * list of ActivityLog. Callers set the mower with setMower, may add a lower time bound with
 * setSince, then call fetchActivityLog; both setters return this so they can be chained.
 * fetchActivityLog first checks that a mower is set, with MissingMowerMessage as the error text,
 * then builds the path from the mower's serial number and the optional since instant. The reply
 * body is decoded with getJson() or turned into an exception, depending on its status.
 */
package app.mower.api;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import app.mower.time.InstantSerializer;
import api.auth.refresh.ApiErrorException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class ActivityLogRequest extends ApiRequest {
   /**
    * Null until setMower is called; setMower rejects null, so once set it cannot return to null.
    */
   private Mower mower;
   /**
    * Null means no from_timestamp parameter is added; setSince rejects null, so once set it cannot
    * be cleared.
    */
   private org.joda.time.Instant since;

   public ActivityLogRequest(DefaultApiClient client, k.a.e0.a json) {
      super(client, json);
      Intrinsics.checkParameterIsNotNull(client, "client");
      Intrinsics.checkParameterIsNotNull(json, "json");
   }

   public final ActivityLogRequest setMower(Mower mower) {
      Intrinsics.checkParameterIsNotNull(mower, "mower");
      this.mower = mower;
      return this;
   }

   public h.b.l_2<List<ActivityLog>> fetchActivityLog() {
      // The first Function0 is the precondition given to requireCompletable together with
      // MissingMowerMessage; the second builds the HTTP call and is given to andThenFlat.
      h.b.l_2 result = RxUtilsKt.andThenFlat(this.requireCompletable(new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            return ActivityLogRequest.this.mower != null;
         }
      }, MissingMowerMessage.INSTANCE), new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
         @Override
         public h.b.w<h.a.a.h.c_2> invoke() {
            HttpRequest request = ActivityLogRequest.this.getClient().newSessionBuilder();
            request.setAuthEnabled(true);

            StringBuilder path = new StringBuilder().append("product-items/");
            Mower mower = ActivityLogRequest.this.mower;
            if (mower == null) {
               // A null mower here raises a null-pointer exception instead of building a path.
               Intrinsics.throwNpe();
            }

            try {
               // URLEncoder escapes the serial so it stays one path segment, e.g. "AB 12/3"
               // becomes product-items/AB+12%2F3/activity-log.
               path.append(URLEncoder.encode(mower.getSerialNumber(), "UTF-8"))
                       .append("/activity-log");
            } catch (UnsupportedEncodingException e) {
               // Every Java platform must support UTF-8, so this branch is not expected to run;
               // sneakyThrow lets invoke rethrow the checked exception without declaring it.
               throw sneakyThrow(e);
            }

            String query;
            if (ActivityLogRequest.this.since != null) {
               org.joda.time.Instant from = ActivityLogRequest.this.since;
               // The instant is formatted with InstantSerializer's formatter and appended after
               // the path.
               query = "?from_timestamp=" + (from != null ? from.toString(InstantSerializer.INSTANCE.getFormatter()) : null);
            } else {
               query = "";
            }
            path.append(query);

            h.a.a.g.c_2 builder = new h.a.a.g.c_2();
            h.a.a.g.i_2.a(builder, h.a.b.c_2.a.b.a());
            return request.get(path.toString(), builder);
         }
      })
              .k(ActivityLogStatusFilter.INSTANCE)
              .g(new io.reactivex.functions.Function() {
         public final List<ActivityLog> apply(h.a.a.h.c_2 it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            h.a.b.v status = it.f();
            if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
               // Only the status equal to d0.A() yields a result: the whole body is read as text
               // and decoded as a list of ActivityLog.
               return (List<ActivityLog>)ActivityLogRequest.this.getJson().c(k.a.c0.d_2.d(ActivityLog.Companion.serializer()), HttpExtensionsKt.readText(it, null, 1, null));
            } else {
               if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
                  throw new ApiErrorException(null, null, null, 7, null);
               } else {
                  // Any status other than d0.A() and d0.T() becomes an ApiException carrying the
                  // status and the body text passed through truncate with limit 200.
                  throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
               }
            }
         }

         @Override
         public Object apply(Object o) {
            return apply((h.a.a.h.c_2) o);
         }
      });
      // Fails at once if the chain built above is null; the message string is only a label.
      Intrinsics.checkExpressionValueIsNotNull(result, "this.check({ mower != nu…          }\n            }");


      return result;
   }

   public final ActivityLogRequest setSince(org.joda.time.Instant since) {
      Intrinsics.checkParameterIsNotNull(since, "since");
      this.since = since;
      return this;
   }

   // Rethrows a checked exception unchanged, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
