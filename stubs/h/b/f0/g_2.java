// io.reactivex.functions.Predicate
package h.b.f0;

public interface g_2<T> extends io.reactivex.functions.Predicate<T> {
}
