// io.reactivex.functions.Predicate (real name in the minified package)
package h.b.f0;

public interface Predicate<T> extends g_2<T> {
}
