// Stands for kotlin.Unit (real name in the minified package; final in the stdlib): holder of its INSTANCE.
package j;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    /** INSTANCE */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
