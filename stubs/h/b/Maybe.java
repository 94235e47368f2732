// io.reactivex.Maybe (real name in the minified package; l_2 extends it, so every l_2 is one)
package h.b;

public abstract class Maybe<T> extends io.reactivex.Maybe<T> {

    /** just */
    public static <T> l_2<T> f(T item) {
        return l_2.of(just(item));
    }
}
