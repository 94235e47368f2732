/*
 * Entry points that wrap a Flowable in CompleteThrowFlowable, so that completing the stream
 * signals the factory's error instead.
 */
package app.mower.time;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function0;

public final class CompleteThrowKt {

    /**
     * Shortcut that always passes true for the flag.
     */
    public static final <T> Flowable<T> onCompleteThrow(Flowable<T> receiver, Function0<? extends Throwable> block) {
        return onCompleteIfThrow(receiver, true, block);
    }

    public static final <T> Flowable<T> onCompleteIfThrow(Flowable<T> receiver, boolean complete, Function0<? extends Throwable> block) {
        // onAssembly lets any installed RxJava assembly hook wrap or replace the new Flowable
        // before it is returned.
        Flowable c = RxJavaPlugins.onAssembly(new CompleteThrowFlowable(receiver, block, complete));
        return c;
    }
}
