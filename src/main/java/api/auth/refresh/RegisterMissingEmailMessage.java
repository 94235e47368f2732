package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the failure text for the email check in register.
 */
final class RegisterMissingEmailMessage extends Lambda<String> implements j.k0.c.a<String> {
   public static final RegisterMissingEmailMessage INSTANCE = new RegisterMissingEmailMessage();

   RegisterMissingEmailMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing email";
   }
}
