/*
 * Supplies "Missing email" through one shared INSTANCE for RegisterAction.register's HasEmail
 * step; the text equals the reset action's message.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class RegisterMissingEmailMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final RegisterMissingEmailMessage INSTANCE = new RegisterMissingEmailMessage();

   RegisterMissingEmailMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing email";
   }
}
