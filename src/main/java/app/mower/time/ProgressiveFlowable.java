/*
 * Filters a stream so that downstream never sees an item whose timestamp is earlier than the
 * latest timestamp already passed. Items for which the selector returns null always pass and leave
 * the watermark unchanged. The watermark lives on the Flowable instance, not per subscriber, so
 * every subscription reads and advances the same value.
 */
package app.mower.time;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import org.joda.time.ReadableInstant;
import org.reactivestreams.Subscriber;

public final class ProgressiveFlowable<T> extends Flowable<T> {

    private final Flowable<T> source;
    private final Function1<T, ? extends ReadableInstant> timestampSelector;
    /**
     * Shared by all subscriptions of this instance; a later subscriber starts from whatever time
     * earlier ones last let through.
     */
    private ReadableInstant lastValue;

    public ProgressiveFlowable(Flowable<T> source, Function1<? super T, ? extends ReadableInstant> timestamp) {
        this.source = source;
        this.timestampSelector = (Function1<T, ? extends ReadableInstant>) timestamp;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.filter(new Predicate<T>() {
            @Override
            public final boolean test(T it) {
                ReadableInstant time = ProgressiveFlowable.this.timestampSelector.invoke(it);

                // items without a timestamp always pass
                if (time != null) {
                    if (lastValue != null) {
                        // The comparison is strict, so equal times pass: with a last value of
                        // 10:00, an item at 10:00 passes and one at 09:59 is dropped.
                        if (lastValue.isAfter(time)) {
                            return false;
                        }
                    }

                    // Advancing only on accepted items keeps the watermark at the newest time seen
                    // so far.
                    lastValue = time;
                }

                return true;
            }
        }).subscribe(subscriber);
    }
}
