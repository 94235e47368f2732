/*
 * Supplies "Missing name" through one shared INSTANCE, paired with HasName in the first
 * requireCompletable step of RegisterAction.register.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class RegisterMissingNameMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final RegisterMissingNameMessage INSTANCE = new RegisterMissingNameMessage();

   RegisterMissingNameMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing name";
   }
}
