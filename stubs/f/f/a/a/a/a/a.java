// Stands for an Optional (likely com.github.dmstocking optional, a java.util.Optional backport; not on the class path): a small holder over java.util.Optional.
package f.f.a.a.a.a;

import java.util.Optional;

public final class a<T> {
    private static final a<?> EMPTY = new a<>(Optional.empty());

    /** The real optional. */
    public final Optional<T> real;

    private a(Optional<T> optional) {
        this.real = optional;
    }

    /** empty() */
    @SuppressWarnings("unchecked")
    public static <T> a<T> a() {
        return (a<T>) EMPTY;
    }

    /** of(T) */
    public static <T> a<T> d(T value) {
        return new a<>(Optional.of(value));
    }

    /** get() */
    public T b() {
        return real.get();
    }

    /** isPresent() */
    public boolean c() {
        return real.isPresent();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && real.equals(((a<?>) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
