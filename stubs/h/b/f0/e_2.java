// io.reactivex.functions.Consumer
package h.b.f0;

public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
}
