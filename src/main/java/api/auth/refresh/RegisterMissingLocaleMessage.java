package api.auth.refresh;

import j.k0.d.r;

/**
 * Supplies the failure text for the locale check in register.
 */
final class RegisterMissingLocaleMessage extends r<String> implements j.k0.c.a<String> {
   public static final RegisterMissingLocaleMessage INSTANCE = new RegisterMissingLocaleMessage();

   RegisterMissingLocaleMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing locale";
   }
}
