package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless supplier of the error text used when fetchActivityLog, fetchStatus, fetchLatestFirmware
 * or uploadMap finds no mower set.
 */
final class MissingMowerMessage extends Lambda<String> implements Function0<String> {
   public static final MissingMowerMessage INSTANCE;

   MissingMowerMessage() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "Missing Mower";
   }

   static {
      INSTANCE = new MissingMowerMessage();
   }
}
