// Stands for kotlin.NotImplementedError (final in the stdlib, so an own Error with the same constructors).
package j;

public final class p extends Error {
    public p(String message) {
        super(message);
    }
}
