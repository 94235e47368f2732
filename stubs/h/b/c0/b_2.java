// io.reactivex.disposables.Disposable; d = isDisposed
package h.b.c0;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {

    boolean d();

    @Override
    default boolean isDisposed() {
        return d();
    }

    /** Views a Disposable as a b_2 (itself when it already is one). */
    static b_2 of(Disposable d) {
        return d instanceof b_2 ? (b_2) d : new Adapter(d);
    }

    /** Hands both calls on to the wrapped disposable. */
    final class Adapter implements b_2 {
        private final Disposable d;

        Adapter(Disposable d) {
            this.d = d;
        }

        @Override
        public boolean d() {
            return d.isDisposed();
        }

        @Override
        public void dispose() {
            d.dispose();
        }
    }
}
