/*
 * Supplies the fixed text "Missing countryId" through one shared INSTANCE, paired with
 * HasCountryId in RegisterAction.register's fourth requireCompletable step.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class RegisterMissingCountryIdMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final RegisterMissingCountryIdMessage INSTANCE = new RegisterMissingCountryIdMessage();

   RegisterMissingCountryIdMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing countryId";
   }
}
