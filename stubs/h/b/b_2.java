// io.reactivex.Completable (RxJava 2.2.19)
package h.b;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import java.util.concurrent.Callable;

public abstract class b_2 extends io.reactivex.Completable {

    /** Views any CompletableSource as a b_2 (itself when it already is one). */
    public static b_2 of(CompletableSource source) {
        // Any other source gets a new Wrap that forwards subscribe, so e(), k() and the rest
        // return a fresh b_2 rather than RxJava's own instance.
        return source instanceof b_2 ? (b_2) source : new Wrap(source);
    }

    /** complete */
    public static b_2 e() {
        return of(complete());
    }

    /** error */
    public static b_2 k(Throwable error) {
        return of(error(error));
    }

    /** fromCallable */
    public static b_2 l(Callable<?> callable) {
        return of(fromCallable(callable));
    }

    /** andThen(CompletableSource) */
    public final b_2 b(CompletableSource next) {
        return of(andThen(next));
    }

    /** toSingle */
    public final <T> w<T> y(Callable<? extends T> completionValueSupplier) {
        return w.of(toSingle(completionValueSupplier));
    }

    /** toSingleDefault */
    public final <T> w<T> z(T completionValue) {
        return w.of(toSingleDefault(completionValue));
    }

    private static final class Wrap extends b_2 {
        private final CompletableSource source;

        Wrap(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
