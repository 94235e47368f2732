package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

/**
 * The text uses the Java name countryId, not the serialized key country_id.
 */
final class RegisterMissingCountryIdMessage extends Lambda<String> implements j.k0.c.a<String> {
   public static final RegisterMissingCountryIdMessage INSTANCE = new RegisterMissingCountryIdMessage();

   RegisterMissingCountryIdMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing countryId";
   }
}
