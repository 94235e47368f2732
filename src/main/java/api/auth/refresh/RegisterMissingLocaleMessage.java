/*
 * Supplies "Missing locale" through one shared INSTANCE, paired with HasLocale in the last
 * requireCompletable step of RegisterAction.register.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class RegisterMissingLocaleMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final RegisterMissingLocaleMessage INSTANCE = new RegisterMissingLocaleMessage();

   RegisterMissingLocaleMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing locale";
   }
}
