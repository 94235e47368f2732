// io.reactivex.SingleEmitter
package h.b;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface x<T> extends SingleEmitter<T> {

    /** Views a SingleEmitter as an x (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> x<T> of(SingleEmitter<T> e) {
        return e instanceof x ? (x<T>) e : new Adapter<T>(e);
    }

    /** Hands every call on to the wrapped emitter. */
    final class Adapter<T> implements x<T> {
        private final SingleEmitter<T> e;

        Adapter(SingleEmitter<T> e) {
            this.e = e;
        }

        @Override
        public void onSuccess(T value) {
            e.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            e.onError(error);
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
        public boolean tryOnError(Throwable t) {
            return e.tryOnError(t);
        }
    }
}
