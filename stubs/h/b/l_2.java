// io.reactivex.Maybe (RxJava 2.2.19)
package h.b;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;

/**
 * Routes each Maybe operator's result through of(), which keeps an existing l_2 and otherwise
 * wraps the source in Wrap, a subclass that subscribes every observer straight to it.
 */
public abstract class l_2<T> extends io.reactivex.Maybe<T> {

    /** just */
    public static <T> l_2<T> f(T item) {
        return of(just(item));
    }

    /** Views any MaybeSource as an l_2 (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> l_2<T> of(MaybeSource<? extends T> source) {
        return source instanceof l_2 ? (l_2<T>) source : new Wrap<T>(source);
    }

    /** empty */
    public static <T> l_2<T> d() {
        return of(io.reactivex.Maybe.<T>empty());
    }

    /** fromCallable */
    public static <T> l_2<T> e(Callable<? extends T> callable) {
        return of(fromCallable(callable));
    }

    /** map */
    public final <R> l_2<R> g(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** onErrorComplete(Predicate) */
    public final l_2<T> h(Predicate<? super Throwable> predicate) {
        return of(onErrorComplete(predicate));
    }

    /** switchIfEmpty(SingleSource) */
    public final w<T> j(SingleSource<? extends T> other) {
        return w.of(switchIfEmpty(other));
    }

    /** toFlowable */
    public final h_2<T> k() {
        return h_2.of(toFlowable());
    }

    /** toSingle */
    public final w<T> l() {
        return w.of(toSingle());
    }

    private static final class Wrap<T> extends l_2<T> {
        private final MaybeSource<? extends T> source;

        Wrap(MaybeSource<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
