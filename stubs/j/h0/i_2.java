// Stands for kotlin.coroutines.SafeContinuation (final in the stdlib): a Continuation wrapping one.
package j.h0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class i_2<T> implements kotlin.coroutines.Continuation<T> {
    private final SafeContinuation<T> safe;

    public i_2(Continuation<? super T> delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    /** getOrThrow */
    public Object a() {
        return safe.getOrThrow();
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    @Override
    public String toString() {
        return safe.toString();
    }
}
