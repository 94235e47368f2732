// Stands for kotlin.jvm.internal.Intrinsics (minified): static checks delegating to the real class.
package j.k0.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each static check to kotlin.jvm.internal.Intrinsics under a one-letter name.
 */
public class q {
    protected q() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkParameterIsNotNull */
    public static void c(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** throwNpe */
    public static void i() {
        Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void n(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
