// io.reactivex.functions.Function (real name in the minified package)
package h.b.f0;

public interface Function<T, R> extends f_2<T, R> {
}
