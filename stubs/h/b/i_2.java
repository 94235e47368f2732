// io.reactivex.FlowableEmitter; c = setDisposable
package h.b;

import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface i_2<T> extends FlowableEmitter<T> {

    default void c(Disposable d) {
        setDisposable(d);
    }

    /** Views a FlowableEmitter as an i_2 (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> i_2<T> of(FlowableEmitter<T> e) {
        return e instanceof i_2 ? (i_2<T>) e : new Adapter<T>(e);
    }

    /** Hands every call on to the wrapped emitter. */
    final class Adapter<T> implements i_2<T> {
        private final FlowableEmitter<T> e;

        Adapter(FlowableEmitter<T> e) {
            this.e = e;
        }

        @Override
        public void onNext(T value) {
            e.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            e.onError(error);
        }

        @Override
        public void onComplete() {
            e.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            e.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            e.setCancellable(c);
        }

        @Override
        public long requested() {
            return e.requested();
        }

        @Override
        public boolean isCancelled() {
            return e.isCancelled();
        }

        @Override
        public FlowableEmitter<T> serialize() {
            return e.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return e.tryOnError(t);
        }
    }
}
