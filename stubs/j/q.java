// Stands for kotlin.Pair (final in the stdlib, so not one): an own pair class backed by a kotlin.Pair.
package j;

public class q<A, B> {
    private final kotlin.Pair<A, B> pair;

    public q(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    /** component1 */
    public final A c() {
        return pair.component1();
    }

    /** component2 */
    public final B d() {
        return pair.component2();
    }

    /** Kotlin callers read the property first. */
    public final A getFirst() {
        return pair.getFirst();
    }

    /** Kotlin callers read the property second. */
    public final B getSecond() {
        return pair.getSecond();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q && pair.equals(((q<?, ?>) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
