// io.reactivex.Single (real name in the minified package; w extends it, so every w is one)
package h.b;

import java.util.concurrent.Callable;

public abstract class Single<T> extends io.reactivex.Single<T> {

    /** fromCallable */
    public static <T> w<T> p(Callable<? extends T> callable) {
        return w.of(fromCallable(callable));
    }
}
