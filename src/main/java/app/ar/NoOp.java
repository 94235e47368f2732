/*
 * Holds a single static method whose body does nothing at all.
 */
package app.ar;

public final class NoOp {
    public static final void doNothing() {}
}
