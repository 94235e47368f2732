package api.auth.refresh;

import j.k0.d.r;

/**
 * Supplies the failure text for the email check in register.
 */
final class RegisterMissingEmailMessage extends r<String> implements j.k0.c.a<String> {
   public static final RegisterMissingEmailMessage INSTANCE = new RegisterMissingEmailMessage();

   RegisterMissingEmailMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing email";
   }
}
