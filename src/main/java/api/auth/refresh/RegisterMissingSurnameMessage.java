/*
 * Supplies "Missing surname" through one shared INSTANCE, paired with HasSurname in the second
 * requireCompletable step of RegisterAction.register.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class RegisterMissingSurnameMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final RegisterMissingSurnameMessage INSTANCE = new RegisterMissingSurnameMessage();

   RegisterMissingSurnameMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing surname";
   }
}
