/*
 * Supplies "Missing password" through one shared INSTANCE, paired with HasPassword in the fifth
 * requireCompletable step of RegisterAction.register.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class RegisterMissingPasswordMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final RegisterMissingPasswordMessage INSTANCE = new RegisterMissingPasswordMessage();

   RegisterMissingPasswordMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing password";
   }
}
