/*
 * Supplies the fixed text "Missing email" through one shared INSTANCE, which PasswordResetAction
 * passes to requireCompletable beside its HasEmail test.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class PasswordResetMissingEmailMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final PasswordResetMissingEmailMessage INSTANCE = new PasswordResetMissingEmailMessage();

   PasswordResetMissingEmailMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing email";
   }
}
