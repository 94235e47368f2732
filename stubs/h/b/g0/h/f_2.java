// io.reactivex.internal.subscribers.SinglePostCompleteSubscriber; e = downstream, j_3 = produced
package h.b.g0.h;

import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import org.reactivestreams.Subscriber;

public abstract class f_2<T, R> extends SinglePostCompleteSubscriber<T, R> {
    /** The downstream subscriber (the same object as downstream). */
    protected final Subscriber<? super R> e;
    /** Item counter kept by subclasses (their own field: only complete(R) reads the library's produced). */
    protected long j_3;

    public f_2(Subscriber<? super R> downstream) {
        super(downstream);
        this.e = downstream;
    }
}
