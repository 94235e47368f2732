/*
 * Supplies the fixed "Missing Map" text that MowerUpdate.uploadMap pairs with its MapPresent
 * check.
 */
package app.mower.api;

final class MissingMapMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
   public static final MissingMapMessage INSTANCE = new MissingMapMessage();

   MissingMapMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing Map";
   }
}
