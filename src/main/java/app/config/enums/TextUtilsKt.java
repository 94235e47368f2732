/*
 * Cuts a string down to at most maxChars characters.
 */
package app.config.enums;

import j.k0.d.Intrinsics;

public final class TextUtilsKt {
    public static final String truncate(String $this$truncate, int maxChars) {
        Intrinsics.c($this$truncate, "$this$truncate");
        // Math.min keeps the end index within the string: "mower" with 3 gives "mow" and with 10
        // gives "mower"; a negative maxChars makes substring throw.
        String substring = $this$truncate.substring(0, Math.min($this$truncate.length(), maxChars));
        Intrinsics.b(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        return substring;
    }
}
