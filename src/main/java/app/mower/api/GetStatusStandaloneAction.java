/*
 * Fetches one mower's record with its last GPS status and returns the status payload. fetchStatus
 * checks that a mower is set. It then builds an authenticated GET on product-items/{encoded
 * serial} carrying gps_status=1 and filters responses through StatusNotOfflinePredicate. Each
 * remaining response is mapped by status, with RetryableErrorPredicate passed to h on the result.
 * The private MowerStandaloneResponse and StatusField classes, each with its own serializer,
 * describe the body: last_gps_status wraps payload and timestamp.
 */
package app.mower.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.api.ApiRequest;
import app.api.ApiException;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import api.auth.refresh.ApiErrorException;
import app.command.payloads.StandaloneResponse;
import app.mower.time.InstantSerializer;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import k.a.d0.c1;
import k.a.d0.w0;
import k.a.z;
import kotlin.jvm.functions.Function0;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the status of a mower together with its last GPS status.
 */
public class GetStatusStandaloneAction extends ApiRequest {
   /**
    * Null until withMower is called; fetchStatus compares it to null before building the path from
    * its serial number.
    */
   private Mower mower;

   public GetStatusStandaloneAction(DefaultApiClient client, k.a.e0.a json) {
      super(client, json);
   }

   /**
    * Static bridges so the anonymous classes inside fetchStatus can reach the inherited client and
    * json.
    */
   public static final DefaultApiClient getClient(GetStatusStandaloneAction action) {
      return action.getClient();
   }

   public static final k.a.e0.a getJson(GetStatusStandaloneAction action) {
      return action.getJson();
   }

   /**
    * Static accessor used by the anonymous classes in fetchStatus, both for the null test and for
    * the serial number.
    */
   public static final Mower getMower(GetStatusStandaloneAction action) {
      return action.mower;
   }

   /**
    * Fluent setter; returns this so it can be chained before fetchStatus.
    */
   public final GetStatusStandaloneAction withMower(Mower mower) {
      this.mower = mower;
      return this;
   }

   /**
    * Returns the payload of last_gps_status after handing it that status's timestamp; a missing
    * mower, a non-A() status or a failed decode ends the stream with an error instead.
    */
   public h.b.l_2<StandaloneResponse> fetchStatus() {
      // The check given to requireCompletable uses MissingMowerName as its message supplier; the
      // request lambda joined by andThenFlat relies on the mower being non-null.
      h.b.l_2 result = RxUtilsKt.andThenFlat(this.requireCompletable(new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            return GetStatusStandaloneAction.getMower(GetStatusStandaloneAction.this) != null;
         }
      }, MissingMowerName.INSTANCE), new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
         @Override
         public h.b.w<h.a.a.h.c_2> invoke() {
            try {
               HttpRequest request = GetStatusStandaloneAction.getClient(GetStatusStandaloneAction.this).newSessionBuilder();
               request.setAuthEnabled(true);
               // Encoding keeps the serial a single path segment: a serial of SN 01/B becomes
               // product-items/SN+01%2FB.
               String path = "product-items/" + URLEncoder.encode(GetStatusStandaloneAction.getMower(GetStatusStandaloneAction.this).getSerialNumber(), "UTF-8");
               h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
               h.a.a.g.i_2.a(requestBuilder, h.a.b.c_2.a.b.a());
               // Attaches gps_status with value 1 to the builder; without it the body may lack
               // last_gps_status, which the decoder requires.
               h.a.a.g.i_2.c(requestBuilder, "gps_status", "1");
               return request.get(path, requestBuilder);
            } catch (UnsupportedEncodingException e) {
               // UTF-8 support is required on every Java platform, so this branch is not expected
               // to run.
               throw sneakyThrow(e);
            }
         }

         // Rethrows a checked exception without wrapping it.
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, and T is inferred as RuntimeException at the call site, so
            // the checked exception propagates unchanged.
            throw (T) thrown;
         }
      }).k(StatusNotOfflinePredicate.INSTANCE).g(new io.reactivex.functions.Function() {
         // Maps the filtered response: the A() status decodes the body, the T() status throws
         // ApiErrorException, and any other status throws ApiException.
         public final StandaloneResponse apply(h.a.a.h.c_2 it) {
            h.a.b.v status = it.f();
            if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
               // Decoding goes through MowerStandaloneResponse's serializer, which throws when
               // last_gps_status, payload or timestamp is absent from the body.
               GetStatusStandaloneAction.MowerStandaloneResponse response = (GetStatusStandaloneAction.MowerStandaloneResponse) GetStatusStandaloneAction.getJson(GetStatusStandaloneAction.this).c(GetStatusStandaloneAction.MowerStandaloneResponse.Companion.serializer(), HttpExtensionsKt.readText(it, null, 1, null));
               StandaloneResponse payload = response.getLastGpsStatus().getPayload();
               // The timestamp is passed to the payload's handle before the payload is returned,
               // so callers receive the payload only after that call.
               payload.handle(response.getLastGpsStatus().getTimestamp());
               return payload;
            }
            if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
               throw new ApiErrorException(null, null, null, 7, null);
            }
            // The body text is passed through truncate with a limit of 200 before it goes into the
            // ApiException.
            throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
         }

         // Raw Function bridge: casts and delegates to the typed apply.
         @Override
         public Object apply(Object value) {
            return apply((h.a.a.h.c_2) value);
         }
      }).h(RetryableErrorPredicate.INSTANCE);
      // result is the mapped stream after RetryableErrorPredicate has been given to h.
      return result;
   }

   /**
    * Body wrapper with one required element, last_gps_status at index 0, tracked by bit 1 of the
    * seen mask.
    */
   private static final class MowerStandaloneResponse {
      /**
       * Singleton entry point; serializer() hands out the shared
       * MowerStandaloneResponseSerializer.
       */
      public static final GetStatusStandaloneAction.MowerStandaloneResponse.Companion Companion = new GetStatusStandaloneAction.MowerStandaloneResponse.Companion(null);
      private final StatusField lastGpsStatus;

      // Serialization constructor: fails when the required field was not decoded.
      public MowerStandaloneResponse(int seen1, StatusField lastGpsStatus, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
         // Example: a body without last_gps_status leaves seen1 at 0, so 0 & 1 is 0 and the
         // exception names last_gps_status.
         if ((seen1 & 1) == 0) {
            throw new k.a.j_2("last_gps_status");
         }
         this.lastGpsStatus = lastGpsStatus;
      }

      /**
       * Writes index 0 with StatusFieldSerializer, matching the single element in the descriptor.
       */
      public static final void writeSelf(GetStatusStandaloneAction.MowerStandaloneResponse self, k.a.b_2 output, k.a.n_2 serialDesc) {
         output.g(serialDesc, 0, GetStatusStandaloneAction.StatusField.StatusFieldSerializer.INSTANCE, self.lastGpsStatus);
      }

      public final StatusField getLastGpsStatus() {
         return this.lastGpsStatus;
      }

      /**
       * Identical references are equal; otherwise the other object must be a
       * MowerStandaloneResponse whose lastGpsStatus is equal under Intrinsics.areEqual, which
       * treats two nulls as equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this != other) {
            boolean equal;
            label32: {
               if (other instanceof GetStatusStandaloneAction.MowerStandaloneResponse) {
                  GetStatusStandaloneAction.MowerStandaloneResponse that = (GetStatusStandaloneAction.MowerStandaloneResponse)other;
                  if (Intrinsics.areEqual(this.lastGpsStatus, that.lastGpsStatus)) {
                     equal = true;
                     break label32;
                  }
               }

               equal = false;
            }

            if (!equal) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // A null field hashes to 0, which keeps hashCode consistent with the null-tolerant
         // equals.
         GetStatusStandaloneAction.StatusField status = this.lastGpsStatus;
         int hash;
         if (status != null) {
            hash = status.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "MowerStandaloneResponse(last_gps_status=" + this.lastGpsStatus + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         /**
          * Lets the Companion field be created with a null marker argument; the private
          * constructor does the work.
          */
         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         public final k.a.i_2<GetStatusStandaloneAction.MowerStandaloneResponse> serializer() {
            return GetStatusStandaloneAction.MowerStandaloneResponse.MowerStandaloneResponseSerializer.INSTANCE;
         }
      }

      /**
       * Hand-written serializer for MowerStandaloneResponse; its descriptor, child serializers and
       * decoder must agree on the single element at index 0.
       */
      public static final class MowerStandaloneResponseSerializer implements k.a.d0.u {
         public static final GetStatusStandaloneAction.MowerStandaloneResponse.MowerStandaloneResponseSerializer INSTANCE = new MowerStandaloneResponseSerializer();
         private static final k.a.n_2 descriptor;

         static {
            // INSTANCE is declared above and static initializers run in textual order, so it
            // already exists when passed here; the element count of 1 matches the one name
            // registered.
            w0 serialDescriptor = new c1("com.example.weed.api.mowers.GetStatusStandaloneAction.MowerStandaloneResponse", INSTANCE, 1);
            serialDescriptor.i("last_gps_status", false);
            descriptor = serialDescriptor;
         }

         private MowerStandaloneResponseSerializer() {
         }

         @Override
         public k.a.n_2 a() {
            return descriptor;
         }

         /**
          * Child serializers in element order: index 0 uses StatusFieldSerializer.
          */
         @Override
         public k.a.i_2<?>[] b() {
            return new k.a.i_2[]{GetStatusStandaloneAction.StatusField.StatusFieldSerializer.INSTANCE};
         }

         @Override
         public void c(k.a.g_2 encoder, Object value) {
            writeValue(encoder, (GetStatusStandaloneAction.MowerStandaloneResponse) value);
         }

         /**
          * Never returns a merged value: patch throws, and if it returned, throw null would raise
          * NullPointerException.
          */
         @Override
         public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (GetStatusStandaloneAction.MowerStandaloneResponse) old);
            throw null;
         }

         @Override
         public GetStatusStandaloneAction.MowerStandaloneResponse e(k.a.c_2 decoder) {
            k.a.n_2 serialDesc = descriptor;
            k.a.a input = decoder.a(serialDesc);
            GetStatusStandaloneAction.StatusField lastGpsStatus;
            int seen;
            if (!input.l()) {
               lastGpsStatus = null;
               seen = 0;

               label53:
               while(true) {
                  // -1 ends the loop; any index other than 0 throws k.a.z with that index.
                  int index = input.h(serialDesc);
                  switch(index) {
                  case -1:
                     break label53;
                  case 0:
                     GetStatusStandaloneAction.StatusField.StatusFieldSerializer serializer = GetStatusStandaloneAction.StatusField.StatusFieldSerializer.INSTANCE;
                     // A repeated index 0 passes the earlier value to B; the first occurrence
                     // reads with f.
                     if ((seen & 1) != 0) {
                        lastGpsStatus = (GetStatusStandaloneAction.StatusField)input.B(serialDesc, 0, serializer, lastGpsStatus);
                     } else {
                        lastGpsStatus = (GetStatusStandaloneAction.StatusField)input.f(serialDesc, 0, serializer);
                     }

                     // Marks bit 1 so the constructor accepts the field; a body with only
                     // last_gps_status ends with seen = 1.
                     seen |= 1;
                     break;
                  default:
                     throw new z(index);
                  }
               }
            } else {
               lastGpsStatus = (GetStatusStandaloneAction.StatusField)input.f(serialDesc, 0, GetStatusStandaloneAction.StatusField.StatusFieldSerializer.INSTANCE);
               seen = Integer.MAX_VALUE;
            }

            // Called on the same descriptor after all elements are read and before the object is
            // built.
            input.c(serialDesc);
            return new GetStatusStandaloneAction.MowerStandaloneResponse(seen, lastGpsStatus, null);
         }

         /**
          * Delegates to k.a.d0.u.a.a and then throws, so callers never receive a patched object.
          */
         public GetStatusStandaloneAction.MowerStandaloneResponse patch(k.a.c_2 decoder, GetStatusStandaloneAction.MowerStandaloneResponse old) {
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
         }

         /**
          * Obtains output from encoder.a, lets writeSelf emit the field, then calls output.c with
          * the same descriptor.
          */
         public void writeValue(k.a.g_2 encoder, GetStatusStandaloneAction.MowerStandaloneResponse value) {
            k.a.n_2 serialDesc = descriptor;
            k.a.b_2 output = encoder.a(serialDesc);
            GetStatusStandaloneAction.MowerStandaloneResponse.writeSelf(value, output, serialDesc);
            output.c(serialDesc);
         }
      }
   }

   /**
    * Holds the decoded status: payload at index 0 (bit 1 of the seen mask) and timestamp at index
    * 1 (bit 2).
    */
   private static final class StatusField {
      private final StandaloneResponse payload;
      private final org.joda.time.Instant timestamp;

      // Serialization constructor: fails when a required field was not decoded.
      public StatusField(int seen1, StandaloneResponse payload, org.joda.time.Instant timestamp, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
         // Example: seen1 = 1 means only payload was read; 1 & 2 is 0, so the exception names
         // timestamp after payload is assigned.
         if ((seen1 & 1) == 0) {
            throw new k.a.j_2("payload");
         }
         this.payload = payload;
         if ((seen1 & 2) == 0) {
            throw new k.a.j_2("timestamp");
         }
         this.timestamp = timestamp;
      }

      /**
       * Writes payload then timestamp, in the same index order as the descriptor and b().
       */
      public static final void writeSelf(GetStatusStandaloneAction.StatusField self, k.a.b_2 output, k.a.n_2 serialDesc) {
         output.g(serialDesc, 0, StandaloneResponse.StandaloneResponseSerializer.INSTANCE, self.payload);
         output.g(serialDesc, 1, InstantSerializer.INSTANCE, self.timestamp);
      }

      public final StandaloneResponse getPayload() {
         return this.payload;
      }

      public final org.joda.time.Instant getTimestamp() {
         return this.timestamp;
      }

      /**
       * Equal when the same reference, or another StatusField whose payload and timestamp both
       * match under Intrinsics.areEqual.
       */
      @Override
      public boolean equals(Object other) {
         if (this != other) {
            boolean equal;
            label32: {
               if (other instanceof GetStatusStandaloneAction.StatusField) {
                  GetStatusStandaloneAction.StatusField that = (GetStatusStandaloneAction.StatusField)other;
                  if (Intrinsics.areEqual(this.payload, that.payload) && Intrinsics.areEqual(this.timestamp, that.timestamp)) {
                     equal = true;
                     break label32;
                  }
               }

               equal = false;
            }

            if (!equal) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         StandaloneResponse payload = this.payload;
         int hash;
         if (payload != null) {
            hash = payload.hashCode();
         } else {
            hash = 0;
         }

         org.joda.time.base.AbstractInstant timestamp = this.timestamp;
         return hash * 31 + (timestamp != null ? timestamp.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "StatusField(payload=" + this.payload + ", timestamp=" + this.timestamp + ")";
      }

      /**
       * Hand-written serializer for StatusField; descriptor names, b() order and the decoder's
       * indexes must stay aligned.
       */
      public static final class StatusFieldSerializer implements k.a.d0.u {
         public static final GetStatusStandaloneAction.StatusField.StatusFieldSerializer INSTANCE = new StatusFieldSerializer();
         private static final k.a.n_2 descriptor;

         static {
            // Element count 2 must match the two names registered next, payload at index 0 and
            // timestamp at index 1.
            w0 serialDescriptor = new c1("com.example.weed.api.mowers.GetStatusStandaloneAction.StatusField", INSTANCE, 2);
            serialDescriptor.i("payload", false);
            serialDescriptor.i("timestamp", false);
            descriptor = serialDescriptor;
         }

         private StatusFieldSerializer() {
         }

         @Override
         public k.a.n_2 a() {
            return descriptor;
         }

         /**
          * Child serializers in element order: StandaloneResponseSerializer for payload and
          * InstantSerializer for timestamp.
          */
         @Override
         public k.a.i_2<?>[] b() {
            return new k.a.i_2[]{StandaloneResponse.StandaloneResponseSerializer.INSTANCE, InstantSerializer.INSTANCE};
         }

         @Override
         public void c(k.a.g_2 encoder, Object value) {
            writeValue(encoder, (GetStatusStandaloneAction.StatusField) value);
         }

         /**
          * Never returns: patch throws, and throw null raises NullPointerException if it did not.
          */
         @Override
         public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (GetStatusStandaloneAction.StatusField) old);
            throw null;
         }

         @Override
         public GetStatusStandaloneAction.StatusField e(k.a.c_2 decoder) {
            k.a.n_2 serialDesc = descriptor;
            k.a.a input = decoder.a(serialDesc);
            StandaloneResponse payload;
            org.joda.time.Instant timestamp;
            int seen;
            if (!input.l()) {
               payload = null;
               timestamp = null;
               seen = 0;

               label41:
               while(true) {
                  int index = input.h(serialDesc);
                  switch(index) {
                  case -1:
                     break label41;
                  case 0:
                     StandaloneResponse.StandaloneResponseSerializer payloadSerializer = StandaloneResponse.StandaloneResponseSerializer.INSTANCE;
                     // A second payload entry passes the earlier value to B; the first one reads
                     // with f.
                     if ((seen & 1) != 0) {
                        payload = (StandaloneResponse)input.B(serialDesc, 0, payloadSerializer, payload);
                     } else {
                        payload = (StandaloneResponse)input.f(serialDesc, 0, payloadSerializer);
                     }

                     seen |= 1;
                     break;
                  case 1:
                     InstantSerializer timestampSerializer = InstantSerializer.INSTANCE;
                     // The same rule applies to timestamp, with bit 2 recording that it was read.
                     if ((seen & 2) != 0) {
                        timestamp = (org.joda.time.Instant)input.B(serialDesc, 1, timestampSerializer, timestamp);
                     } else {
                        timestamp = (org.joda.time.Instant)input.f(serialDesc, 1, timestampSerializer);
                     }

                     seen |= 2;
                     break;
                  // An index outside 0 and 1, other than -1, throws k.a.z carrying that index.
                  default:
                     throw new z(index);
                  }
               }
            } else {
               payload = (StandaloneResponse)input.f(serialDesc, 0, StandaloneResponse.StandaloneResponseSerializer.INSTANCE);
               timestamp = (org.joda.time.Instant)input.f(serialDesc, 1, InstantSerializer.INSTANCE);
               seen = Integer.MAX_VALUE;
            }

            input.c(serialDesc);
            return new GetStatusStandaloneAction.StatusField(seen, payload, timestamp, null);
         }

         /**
          * Delegates to k.a.d0.u.a.a and then throws, so no patched StatusField is returned.
          */
         public GetStatusStandaloneAction.StatusField patch(k.a.c_2 decoder, GetStatusStandaloneAction.StatusField old) {
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
         }

         /**
          * Obtains output from encoder.a, lets writeSelf emit both fields, then calls output.c.
          */
         public void writeValue(k.a.g_2 encoder, GetStatusStandaloneAction.StatusField value) {
            k.a.n_2 serialDesc = descriptor;
            k.a.b_2 output = encoder.a(serialDesc);
            GetStatusStandaloneAction.StatusField.writeSelf(value, output, serialDesc);
            output.c(serialDesc);
         }
      }
   }
}
