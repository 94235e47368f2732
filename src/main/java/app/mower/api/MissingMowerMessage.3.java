package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Error message used when no mower has been set.
final class MissingMowerMessage extends Lambda<String> implements Function0<String> {
   public static final MissingMowerMessage INSTANCE = new MissingMowerMessage();

   @Override
   public final String invoke() {
      // The same text as MissingMowerName, so both actions report a missing mower identically.
      return "Missing Mower";
   }

   MissingMowerMessage() {
      super(0);
   }
}
