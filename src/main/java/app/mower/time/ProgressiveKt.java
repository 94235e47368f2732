/*
 * Entry point that wraps a Flowable in ProgressiveFlowable, dropping items whose selected
 * timestamps go backwards.
 */
package app.mower.time;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function1;
import org.joda.time.Instant;

public final class ProgressiveKt {

    public static final <T> Flowable<T> progressive(Flowable<T> receiver, Function1<? super T, ? extends org.joda.time.ReadableInstant> timestamp) {
        Flowable c = RxJavaPlugins.onAssembly(new ProgressiveFlowable(receiver, timestamp));
        return c;
    }
}
