// io.reactivex.Observable (RxJava 2.2.19)
package h.b;

import io.reactivex.BackpressureStrategy;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public abstract class q<T> extends io.reactivex.Observable<T> {

    /** Views any ObservableSource as a q (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> q<T> of(ObservableSource<? extends T> source) {
        return source instanceof q ? (q<T>) source : new Wrap<T>(source);
    }

    /** create */
    public static <T> q<T> e(ObservableOnSubscribe<T> source) {
        return of(create(source));
    }

    /** share */
    public final q<T> v() {
        return of(share());
    }

    /** subscribe(onNext) */
    public final io.reactivex.disposables.Disposable x(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** toFlowable */
    public final h_2<T> A(BackpressureStrategy strategy) {
        return h_2.of(toFlowable(strategy));
    }

    private static final class Wrap<T> extends q<T> {
        private final ObservableSource<? extends T> source;

        Wrap(ObservableSource<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** startWith (the code starts a stream of a subtype with its supertype, so this is loose) */
    @SuppressWarnings("unchecked")
    public final q<Object> w(ObservableSource<?> other) {
        return of(((io.reactivex.Observable<Object>) (io.reactivex.Observable<?>) this).startWith((ObservableSource<Object>) other));
    }

    /** map */
    public final <R> q<R> t(io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }
}
