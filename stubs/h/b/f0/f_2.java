// io.reactivex.functions.Function
package h.b.f0;

public interface f_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
