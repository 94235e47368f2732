// io.reactivex.Single (RxJava 2.2.19)
package h.b;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Routes each Single operator's result through of(), which keeps an existing w and otherwise wraps
 * the source in Wrap, which subscribes observers straight to it.
 */
public abstract class w<T> extends io.reactivex.Single<T> {

    /** fromCallable */
    public static <T> w<T> p(Callable<? extends T> callable) {
        return of(fromCallable(callable));
    }

    /** Views any SingleSource as a w (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> w<T> of(SingleSource<? extends T> source) {
        // Unlike RxJava, where an operator hands back the Single itself, any result that is not
        // already a w gets a separate Wrap object around it here.
        return source instanceof w ? (w<T>) source : new Wrap<T>(source);
    }

    /** create */
    public static <T> w<T> d(SingleOnSubscribe<T> source) {
        return of(create(source));
    }

    /** error */
    public static <T> w<T> i(Throwable error) {
        return of(io.reactivex.Single.<T>error(error));
    }

    /** blockingGet */
    public final T c() {
        return blockingGet();
    }

    /** doOnError */
    public final w<T> g(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnSuccess */
    public final w<T> h(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    /** filter */
    public final l_2<T> k(Predicate<? super T> predicate) {
        return l_2.of(filter(predicate));
    }

    /** flatMap */
    public final <R> w<R> l(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMapCompletable */
    public final b_2 m(Function<? super T, ? extends CompletableSource> mapper) {
        return b_2.of(flatMapCompletable(mapper));
    }

    /** flatMapObservable */
    public final <R> q<R> o(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return q.of(flatMapObservable(mapper));
    }

    /** ignoreElement */
    public final b_2 q() {
        return b_2.of(ignoreElement());
    }

    /** map */
    public final <R> w<R> s(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** timeout */
    public final w<T> v(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    /** toFlowable */
    public final h_2<T> x() {
        return h_2.of(toFlowable());
    }

    private static final class Wrap<T> extends w<T> {
        private final SingleSource<? extends T> source;

        Wrap(SingleSource<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
