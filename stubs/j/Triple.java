// Stands for kotlin.Triple (real name in the minified package; final in the stdlib): an own class backed by a kotlin.Triple.
package j;

public class Triple<A, B, C> {
    private final kotlin.Triple<A, B, C> triple;

    public Triple(A first, B second, C third) {
        this.triple = new kotlin.Triple<>(first, second, third);
    }

    public final A getFirst() {
        return triple.getFirst();
    }

    public final B getSecond() {
        return triple.getSecond();
    }

    public final C getThird() {
        return triple.getThird();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Triple && triple.equals(((Triple<?, ?, ?>) other).triple);
    }

    @Override
    public int hashCode() {
        return triple.hashCode();
    }

    @Override
    public String toString() {
        return triple.toString();
    }
}
