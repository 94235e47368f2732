/*
 * Adapts a Kotlin no-argument function to an RxJava Action; run calls invoke and hands the result
 * to Intrinsics.b.
 */
package app.mower;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;

final class InvokeRunnable implements Action {
    private final Function0 action;

    InvokeRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.b(this.action.invoke(), "invoke(...)");
    }
}
