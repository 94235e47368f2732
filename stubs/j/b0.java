// Stands for kotlin.Unit (final in the stdlib): holder of its INSTANCE.
package j;

public final class b0 {
    /** INSTANCE */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private b0() {
    }
}
