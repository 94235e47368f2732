// Stands for kotlin.text.StringsKt. The $default members delegate to the stdlib's synthetic $default methods (javac cannot name them) through method handles.
package j.r0;

import j.StaticHandles;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Forwards to kotlin.text.StringsKt under one-letter names; each $default member passes its mask
 * and marker unchanged to the synthetic stdlib method, which picks the defaults from the mask.
 */
public class k_2 {
    /**
     * All four handles are looked up when the class loads, so one missing method makes loading k_2
     * fail with ExceptionInInitializerError; a direct stdlib call does not fail that way.
     */
    private static final MethodHandle REPLACE_DEFAULT = StaticHandles.find(StringsKt.class, "replace$default",
            MethodType.methodType(String.class, String.class, String.class, String.class, boolean.class, int.class,
                    Object.class));
    private static final MethodHandle STARTS_WITH_DEFAULT = StaticHandles.find(StringsKt.class, "startsWith$default",
            MethodType.methodType(boolean.class, String.class, String.class, boolean.class, int.class, Object.class));
    private static final MethodHandle CONTAINS_DEFAULT = StaticHandles.find(StringsKt.class, "contains$default",
            MethodType.methodType(boolean.class, CharSequence.class, CharSequence.class, boolean.class, int.class,
                    Object.class));
    private static final MethodHandle SPLIT_DEFAULT = StaticHandles.find(StringsKt.class, "split$default",
            MethodType.methodType(List.class, CharSequence.class, String[].class, boolean.class, int.class, int.class,
                    Object.class));

    protected k_2() {
    }

    /** toIntOrNull */
    public static Integer n(String string) {
        return StringsKt.toIntOrNull(string);
    }

    /** capitalize */
    public static String s(String string) {
        return StringsKt.capitalize(string);
    }

    /** replace$default */
    public static String D(String string, String oldValue, String newValue, boolean ignoreCase, int mask,
            Object marker) {
        try {
            return (String) REPLACE_DEFAULT.invoke(string, oldValue, newValue, ignoreCase, mask, marker);
        } catch (Throwable e) {
            throw StaticHandles.rethrow(e);
        }
    }

    /** startsWith$default */
    public static boolean H(String string, String prefix, boolean ignoreCase, int mask, Object marker) {
        try {
            return (boolean) STARTS_WITH_DEFAULT.invoke(string, prefix, ignoreCase, mask, marker);
        } catch (Throwable e) {
            throw StaticHandles.rethrow(e);
        }
    }

    /** contains$default */
    public static boolean M(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        try {
            return (boolean) CONTAINS_DEFAULT.invoke(text, other, ignoreCase, mask, marker);
        } catch (Throwable e) {
            throw StaticHandles.rethrow(e);
        }
    }

    /** split$default */
    @SuppressWarnings("unchecked")
    public static List<String> p0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        try {
            return (List<String>) SPLIT_DEFAULT.invoke(text, delimiters, ignoreCase, limit, mask, marker);
        } catch (Throwable e) {
            throw StaticHandles.rethrow(e);
        }
    }

    /** substringAfter */
    public static String D0(String string, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(string, delimiter, missingDelimiterValue);
    }
}
