/*
 * Wraps a Flowable so that normal upstream completion reaches downstream as an error built by a
 * supplied factory. Items and upstream errors pass through unchanged. A fresh subscriber is
 * created per subscription, which carries the factory and flag.
 */
package app.mower.time;

import h.b.g0.h.f_2;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import org.reactivestreams.Subscriber;

public final class CompleteThrowFlowable<T> extends Flowable<T> {

    private final Flowable<T> source;
    private final Function0<Throwable> errorFactory;
    private final boolean complete;

    public CompleteThrowFlowable(Flowable<T> source, Function0<? extends Throwable> block, boolean complete) {
        this.source = source;
        this.errorFactory = (Function0<Throwable>) block;
        this.complete = complete;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> e) {
        // A new subscriber object is built for every subscription, so no per-subscriber state is
        // shared between subscriptions.
        source.subscribe(new CompleteThrowSubscriber<>(e, errorFactory, complete));
    }

    private static final class CompleteThrowSubscriber<T> extends f_2<T, T> {

        private final Function0<Throwable> errorFactory;
        private final boolean complete;

        public CompleteThrowSubscriber(Subscriber<? super T> source, Function0<? extends Throwable> block, boolean complete) {
            super(source);
            this.errorFactory = (Function0<Throwable>) block;
            this.complete = complete;
        }

        @Override
        public void onNext(T t) {
            // counts the emitted item
            j_3 += 1L;
            e.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // An upstream error is forwarded as is; the factory is only used when upstream
            // completes normally.
            e.onError(t);
        }

        @Override
        public void onComplete() {
            // The factory runs once per upstream completion, so each subscriber gets a freshly
            // built Throwable. The error is the only terminal signal sent downstream.
            e.onError(errorFactory.invoke());
        }
    }
}
