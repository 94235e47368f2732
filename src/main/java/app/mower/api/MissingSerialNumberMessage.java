/*
 * Stateless singleton supplier of the error text that fetchProductItem hands to requireCompletable
 * when the serial number is null or empty.
 */
package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MissingSerialNumberMessage extends Lambda<String> implements Function0<String> {
   public static final MissingSerialNumberMessage INSTANCE;

   MissingSerialNumberMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing Mower serial number";
   }

   static {
      INSTANCE = new MissingSerialNumberMessage();
   }
}
