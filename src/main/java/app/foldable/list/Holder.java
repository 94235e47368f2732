/*
 * Keeps one eagerly created instance; the private constructor prevents any other.
 */
package app.foldable.list;

public final class Holder {
    public static final Holder instance = new Holder();

    private Holder() {
    }
}
