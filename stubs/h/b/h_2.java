// io.reactivex.Flowable (RxJava 2.2.19); q1 = subscribeActual
package h.b;

import io.reactivex.BackpressureStrategy;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class h_2<T> extends io.reactivex.Flowable<T> {

    /** Views any Publisher as an h_2 (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> of(Publisher<? extends T> source) {
        // A Publisher that is not an h_2, including a plain io.reactivex.Flowable, gets a new
        // Wrap, so each operator here returns a fresh wrapper around RxJava's result.
        return source instanceof h_2 ? (h_2<T>) source : new Wrap<T>(source);
    }

    /** subscribeActual under its minified name: subclasses implement this one. */
    protected abstract void q1(Subscriber<? super T> s);

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        q1(s);
    }

    /** create */
    public static <T> h_2<T> y(FlowableOnSubscribe<T> source, BackpressureStrategy mode) {
        return of(create(source, mode));
    }

    /** merge(Publisher, Publisher) */
    public static <T> h_2<T> B0(Publisher<? extends T> source1, Publisher<? extends T> source2) {
        return of(merge(source1, source2));
    }

    /** delay */
    public final h_2<T> A(long delay, TimeUnit unit) {
        return of(delay(delay, unit));
    }

    /** doOnError */
    public final h_2<T> I(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnNext */
    public final h_2<T> K(Consumer<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    /** filter */
    public final h_2<T> a0(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** firstOrError */
    public final w<T> e0() {
        return w.of(firstOrError());
    }

    /** map */
    public final <R> h_2<R> x0(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** mergeWith(MaybeSource) */
    public final h_2<T> C0(MaybeSource<? extends T> other) {
        return of(mergeWith(other));
    }

    /** mergeWith(SingleSource) */
    public final h_2<T> D0(SingleSource<? extends T> other) {
        return of(mergeWith(other));
    }

    /** publish(selector); the selector sees the shared upstream as an h_2. */
    public final <R> h_2<R> Z0(final Function<? super h_2<T>, ? extends Publisher<R>> selector) {
        return of(publish(new Function<io.reactivex.Flowable<T>, Publisher<R>>() {
            @Override
            public Publisher<R> apply(io.reactivex.Flowable<T> shared) throws Exception {
                return selector.apply(of(shared));
            }
        }));
    }

    /** replay(bufferSize) */
    public final Connectable<T> i1(int bufferSize) {
        return new Connectable<T>(replay(bufferSize));
    }

    /** retry() */
    public final h_2<T> j1() {
        return of(retry());
    }

    /** skip */
    public final h_2<T> k1(long count) {
        return of(skip(count));
    }

    /** startWith(Publisher) */
    public final h_2<T> m1(Publisher<? extends T> other) {
        return of(startWith(other));
    }

    /** subscribe(onNext, onError) */
    public final io.reactivex.disposables.Disposable n1(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** timeout */
    public final h_2<T> r1(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    /** io.reactivex.flowables.ConnectableFlowable, as returned by i1 (replay). */
    public static final class Connectable<T> extends Wrap<T> {
        private final ConnectableFlowable<T> source;

        Connectable(ConnectableFlowable<T> source) {
            super(source);
            this.source = source;
        }

        /** autoConnect */
        public h_2<T> u1() {
            return of(source.autoConnect());
        }
    }

    private static class Wrap<T> extends h_2<T> {
        private final Publisher<? extends T> source;

        Wrap(Publisher<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void q1(Subscriber<? super T> s) {
            source.subscribe(s);
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> s) {
            source.subscribe(s);
        }
    }
}
