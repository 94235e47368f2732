/*
 * Forwards subscribers directly to the wrapped Flowable and answers refresh() by invoking the
 * stored function. The two are independent: refreshing does not resubscribe or touch the stream.
 */
package app.mower.time;

import h.b.b_2;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import org.reactivestreams.Subscriber;

public final class RefreshableFlowableImpl<T> extends RefreshableFlowable<T> {

    final Flowable flowable;
    final Function0<b_2> refresher;

    RefreshableFlowableImpl(Function0<? extends b_2> refresher, Flowable<T> flowable) {
        this.refresher = (Function0<b_2>) refresher;
        this.flowable = flowable;
    }

    @Override
    protected void q1(org.reactivestreams.Subscriber s) {
        // Subscribers are passed straight to the wrapped flowable, with no extra operator in
        // between.
        flowable.subscribe(s);
    }

    @Override
    public b_2 refresh() {
        // The function is invoked again on every call, and its result is not cached.
        return refresher.invoke();
    }
}
