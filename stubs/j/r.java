// Stands for kotlin.Result (an inline class, final in the stdlib): holder of its Companion and constructor-impl.
package j;

public final class r {
    /** Companion */
    public static final a e = new a();

    private r() {
    }

    /** constructor-impl: kotlin.Result's constructor, which wraps nothing at runtime. */
    public static Object a(Object value) {
        return value;
    }

    /** Stands for kotlin.Result.Companion. */
    public static final class a {
        private a() {
        }
    }
}
