package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Error message used when no mower has been set.
final class MissingMowerName extends Lambda<String> implements Function0<String> {
   public static final MissingMowerName INSTANCE = new MissingMowerName();

   @Override
   public final String invoke() {
      // The same text as MissingMowerMessage, so both actions report a missing mower identically.
      return "Missing Mower";
   }

   MissingMowerName() {
      super(0);
   }
}
