/*
 * Wraps an account model value and an optional Certificate, and sends account changes through a
 * MowerRepository injected with setWeed. Each mutating method returns the repository's Completable
 * unchanged. Equality and hashing use the account value only, and Consents are built lazily from
 * it. The Companion serializer converts a User to a UserStorage holding fields "u" and "c" and
 * encodes that. Decoding reverses this and marks the result with skipCache true.
 */
package app.mower;

import app.api.model.Certificate;
import app.api.model.UserType;
import app.mower.time.CacheWriter;
import app.mower.time.TransientValue;
import io.reactivex.Completable;
import java.util.Locale;
import k.a.d0.c1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import k.a.CompositeDecoder;
import k.a.CompositeEncoder;
import k.a.Decoder;
import k.a.Encoder;
import k.a.KSerializer;
import k.a.MissingFieldException;
import k.a.SerialDescriptor;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.UnknownFieldException;
import k.a.d0.GeneratedSerializer;

public final class User extends TransientValue implements CacheWriter {
   public static final Companion Companion = new Companion();
   /**
    * Returned by Companion.getDescriptor. The actual encoding goes through UserStorage's own
    * structured descriptor.
    */
   private static final SerialDescriptor descriptor = k.a.p.a("weed.User", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
   /**
    * Null until setWeed is called; getWeed throws rather than return null, so each
    * repository-backed method needs setWeed first.
    */
   public MowerRepository weed;
   private final app.api.model.User value;
   private final Certificate certificate;
   /**
    * Built lazily by ConsentsLoader on the first getConsents call.
    */
   private final Lazy consents$delegate;

   @Override
   public void setWeed(MowerRepository weed) {
      Intrinsics.c(weed, "<set-?>");
      this.weed = weed;
   }

   public final Completable changePassword(String currentPassword, String newPassword) {
      Intrinsics.c(currentPassword, "currentPassword");
      Intrinsics.c(newPassword, "newPassword");
      Completable result = this.getWeed().changePassword(currentPassword, newPassword);
      Intrinsics.b(result, "weed.userChangePassword(\u2026entPassword, newPassword)");
      return result;
   }

   public final h.b.l_2<Country> observeState() {
      // Looks up the country by the account's country id through the repository.
      return Country.Companion.fetchById(this.getWeed(), this.getValue().getCountryId());
   }

   public boolean equals(Object other) {
      // The certificate and skipCache are ignored, which matches hashCode using only the value.
      return other instanceof User ? Intrinsics.areEqual(this.getValue(), ((User) other).getValue()) : false;
   }

   public final Certificate getCertificate() {
      return this.certificate;
   }

   public final Consents getConsents() {
      // Kotlin's lazy computes once, so Consents reflects the account value at first access and
      // later calls return the same instance.
      return (Consents) this.consents$delegate.getValue();
   }

   public final String getEmail() {
      return this.getValue().getEmail();
   }

   public int hashCode() {
      return this.getValue().hashCode();
   }

   public final int getId() {
      return this.getValue().getId();
   }

   public final String getLanguage() {
      String s = this.getValue().getLocale();
      // Fallback order: the account locale, then the default Locale's language, and "en" only if
      // both are null.
      if (s == null) {
         Locale locale = Locale.getDefault();
         Intrinsics.b(locale, "Locale.getDefault()");
         s = locale.getLanguage();
      }

      return s != null ? s : "en";
   }

   public final String getMqttEndpoint() {
      return this.getValue().getMqttEndpoint();
   }

   public final String getName() {
      return this.getValue().getName();
   }

   public final String getSurname() {
      return this.getValue().getSurname();
   }

   public final UserType getType() {
      return this.getValue().getType();
   }

   public final app.api.model.User getValue() {
      return this.value;
   }

   public MowerRepository getWeed() {
      MowerRepository weed = this.weed;
      // Reading before setWeed takes this branch and throws.
      if (weed == null) {
         Intrinsics.n("weed");
         throw null;
      } else {
         return weed;
      }
   }

   public final Completable updateConsents(Consents consents) {
      Intrinsics.c(consents, "consents");
      Completable result = this.getWeed().updateConsents(consents);
      Intrinsics.b(result, "weed.updateConsents(consents)");
      return result;
   }

   public final Completable updateEmail(String email) {
      Intrinsics.c(email, "email");
      Completable result = this.getWeed().changeEmail(email);
      Intrinsics.b(result, "weed.userUpdateEmail(email)");
      return result;
   }

   public final Completable updateName(String name, String surname) {
      Completable result = this.getWeed().updateUserDetails(name, surname);
      Intrinsics.b(result, "weed.userUpdateName(name, surname)");
      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("User(value=");
      builder.append(this.value);
      builder.append(",certificate=");
      builder.append(this.certificate);
      builder.append(",cached=");
      // Prints the skipCache flag under the label "cached".
      builder.append(this.isSkipCache());
      builder.append(")");
      return builder.toString();
   }

   public User(app.api.model.User value, Certificate certificate, boolean skipCache) {
      // skipCache goes to TransientValue; users rebuilt by Companion.deserialize always pass true.
      super(skipCache);
      Intrinsics.c(value, "value");
      this.value = value;
      this.certificate = certificate;
      class ConsentsLoader extends Lambda<Consents> implements Function0<Consents> {
         ConsentsLoader() {
            super(0);
         }

         @Override
         public final Consents invoke() {
            // The terms-of-use flag is boxed into a Boolean, and the three consent values are
            // passed as the account model returns them.
            return new Consents(Boolean.valueOf(User.this.getValue().getTermsOfUseAgreed()), User.this.getValue().getConsentAdvertising(), User.this.getValue().getConsentMarketing(), User.this.getValue().getConsentProfiling());
         }
      }

      this.consents$delegate = LazyKt.lazy(new ConsentsLoader());
   }

   // Serialized form of a user: the account value ("u") and its certificate ("c").
   private static final class UserStorage {
      /**
       * Gives access to the generated serializer used by User.Companion.
       */
      public static final Companion Companion = new Companion();
      private final app.api.model.User value;
      private final Certificate certificate;

      public UserStorage(int seen, app.api.model.User value, Certificate certificate, SerializationConstructorMarker marker) {
         // seen is a bitmask from deserialize: bit 1 means "u" was read and bit 2 means "c".
         // Example: seen = 1 throws for "c", seen = 3 passes. Both fields must appear even though
         // the certificate value itself may be null.
         if ((seen & 1) == 0) {
            throw new MissingFieldException("u");
         } else {
            this.value = value;
            if ((seen & 2) == 0) {
               throw new MissingFieldException("c");
            } else {
               this.certificate = certificate;
            }
         }
      }

      public UserStorage(app.api.model.User value, Certificate certificate) {
         // Only the value is checked, so a user without a certificate still serializes.
         Intrinsics.c(value, "u");
         this.value = value;
         this.certificate = certificate;
      }

      public static final void write(UserStorage self, CompositeEncoder output, SerialDescriptor serialDesc) {
         Intrinsics.c(self, "self");
         Intrinsics.c(output, "output");
         Intrinsics.c(serialDesc, "serialDesc");
         // Fields are written by index, with 0 for the value and 1 for the certificate, matching
         // the descriptor order.
         output.g(serialDesc, 0, app.api.model.User.UserSerializer.INSTANCE, self.value);
         output.p(serialDesc, 1, Certificate.Serializer.INSTANCE, self.certificate);
      }

      public final Certificate getCertificate() {
         return this.certificate;
      }

      public final app.api.model.User getValue() {
         return this.value;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UserStorage(u=");
         builder.append(this.value);
         builder.append(", c=");
         builder.append(this.certificate);
         builder.append(")");
         return builder.toString();
      }

      public int hashCode() {
         app.api.model.User value = this.value;
         int certificateHash = 0;
         int result;
         if (value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         // Example: value hash 5 and a null certificate give 5 * 31 + 0 = 155. A null part counts
         // as 0.
         result *= 31;
         Certificate certificate = this.certificate;
         if (certificate != null) {
            certificateHash = certificate.hashCode();
         }

         return result + certificateHash;
      }

      public boolean equals(Object other) {
         // The identity shortcut returns true before any field comparison.
         if (this != other) {
            if (other instanceof UserStorage) {
               UserStorage storage = (UserStorage) other;
               if (Intrinsics.areEqual(this.value, storage.value) && Intrinsics.areEqual(this.certificate, storage.certificate)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public static final class Companion {
         private Companion() {
         }

         public final KSerializer<UserStorage> serializer() {
            return UserStorageSerializer.INSTANCE;
         }
      }

      public static final class UserStorageSerializer implements GeneratedSerializer {
         public static final UserStorageSerializer INSTANCE = new UserStorageSerializer();
         private static final SerialDescriptor descriptor;

         static {
            // Declares two elements. Their registration order fixes "u" at index 0 and "c" at
            // index 1, which deserialize's switch relies on.
            k.a.d0.w0 serialDescriptor = new c1("com.positecgroup.weed.User.UserStorage", INSTANCE, 2);
            serialDescriptor.i("u", false);
            serialDescriptor.i("c", false);
            descriptor = serialDescriptor;
         }

         private UserStorageSerializer() {
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public KSerializer<?>[] childSerializers() {
            // Order matches element indices. The certificate serializer is wrapped, unlike the
            // value serializer.
            return new KSerializer[]{app.api.model.User.UserSerializer.INSTANCE, k.a.d0.u0.a(Certificate.Serializer.INSTANCE)};
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserStorage) value);
         }

         @Override
         public Object patch(Decoder decoder, Object old) {
            // The delegated call comes first. If it returns, throw null raises a
            // NullPointerException, so patch never yields a value.
            patch(decoder, (UserStorage) old);
            throw null;
         }

         @Override
         public UserStorage deserialize(Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.a(desc);
            app.api.model.User value;
            Certificate certificate;
            int seen;
            // If the decoder cannot read sequentially, elements are read by index until -1.
            // Otherwise both are read in order.
            if (!input.decodeSequentially()) {
               value = null;
               certificate = null;
               seen = 0;
               boolean done = false;

               while (!done) {
                  // -1 ends the loop, 0 and 1 select fields, and any other index throws
                  // UnknownFieldException.
                  int index = input.h(desc);
                  switch (index) {
                     case -1:
                        done = true;
                        break;
                     case 0:
                        app.api.model.User.UserSerializer valueSerializer = app.api.model.User.UserSerializer.INSTANCE;
                        // A repeated "u" goes through the call that also receives the previously
                        // decoded value. The first occurrence uses the plain read.
                        value = (app.api.model.User) ((seen & 1) != 0 ? input.B(desc, 0, valueSerializer, value) : input.f(desc, 0, valueSerializer));
                        seen |= 1;
                        break;
                     case 1:
                        Certificate.Serializer certificateSerializer = Certificate.Serializer.INSTANCE;
                        certificate = (Certificate) ((seen & 2) != 0 ? input.H(desc, 1, certificateSerializer, certificate) : input.e(desc, 1, certificateSerializer));
                        seen |= 2;
                        break;
                     default:
                        throw new UnknownFieldException(index);
                  }
               }
            } else {
               value = (app.api.model.User) input.f(desc, 0, app.api.model.User.UserSerializer.INSTANCE);
               certificate = (Certificate) input.e(desc, 1, Certificate.Serializer.INSTANCE);
               // All bits set, so the constructor's checks for both fields pass.
               seen = Integer.MAX_VALUE;
            }

            // The structure is closed before UserStorage validates which fields were seen.
            input.endStructure(desc);
            return new UserStorage(seen, value, certificate, null);
         }

         public UserStorage patch(Decoder decoder, UserStorage old) {
            Intrinsics.c(decoder, "decoder");
            Intrinsics.c(old, "old");
            GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
         }

         public void serialize(Encoder encoder, UserStorage value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.a(desc);
            UserStorage.write(value, output, desc);
            output.endStructure(desc);
         }
      }
   }

   public static final class Companion implements KSerializer {
      private Companion() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return User.descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (User) value);
      }

      @Override
      public Object patch(Decoder decoder, Object old) {
         patch(decoder, (User) old);
         throw null;
      }

      @Override
      public User deserialize(Decoder decoder) {
         Intrinsics.c(decoder, "decoder");
         // Decodes the structured UserStorage form from the wrapped decoder.
         UserStorage storage = kotlinx.serialization.DecodingKt.decode(decoder.real, UserStorage.Companion.serializer());
         // Rebuilt users get skipCache true.
         return new User(storage.getValue(), storage.getCertificate(), true);
      }

      public User patch(Decoder decoder, User old) {
         Intrinsics.c(decoder, "decoder");
         Intrinsics.c(old, "old");
         KSerializer.DefaultImpls.patch(this, decoder, old);
         throw null;
      }

      public void serialize(Encoder encoder, User value) {
         Intrinsics.c(encoder, "encoder");
         Intrinsics.c(value, "value");
         // The wrapper keeps the value and certificate; UserStorage's constructor accepts a null
         // certificate but not a null value.
         kotlinx.serialization.EncodingKt.encode(encoder.real, UserStorage.Companion.serializer(), new UserStorage(value.getValue(), value.getCertificate()));
      }

      public final KSerializer<User> serializer() {
         // The Companion itself is the User serializer.
         return User.Companion;
      }
   }
}
