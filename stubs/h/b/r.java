// io.reactivex.ObservableEmitter; c = setDisposable
package h.b;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface r<T> extends ObservableEmitter<T> {

    default void c(Disposable d) {
        setDisposable(d);
    }

    /** Views an ObservableEmitter as an r (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> r<T> of(ObservableEmitter<T> e) {
        return e instanceof r ? (r<T>) e : new Adapter<T>(e);
    }

    /** Hands every call on to the wrapped emitter. */
    final class Adapter<T> implements r<T> {
        private final ObservableEmitter<T> e;

        Adapter(ObservableEmitter<T> e) {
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
        public boolean isDisposed() {
            return e.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return e.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return e.tryOnError(t);
        }
    }
}
