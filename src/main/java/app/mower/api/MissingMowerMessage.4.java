package app.mower.api;

/**
 * Supplies the error text used when uploadMap runs without a mower.
 */
final class MissingMowerMessage extends j.k0.d.r<String> implements j.k0.c.a<String> {
   public static final MissingMowerMessage INSTANCE = new MissingMowerMessage();

   MissingMowerMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing Mower";
   }
}
