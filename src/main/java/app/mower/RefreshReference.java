/*
 * Kotlin function reference of arity zero bound to a RefreshableFlowable, letting code that takes
 * a Function0 trigger its refresh.
 */
package app.mower;

import app.mower.time.RefreshableFlowable;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RefreshReference extends FunctionReference implements Function0 {
    RefreshReference(RefreshableFlowable refreshableFlowable) {
        // 0 is the arity; the flowable becomes the bound receiver that invoke casts back.
        super(0, refreshableFlowable);
    }

    @Override
    public final String getName() {
        return "refresh";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RefreshableFlowable.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of RefreshableFlowable.refresh, no arguments and an
        // io.reactivex.Completable result; it must agree with getName and getOwner for Kotlin
        // reflection.
        return "refresh()Lio/reactivex/Completable;";
    }

    @Override
    public final Completable invoke() {
        return ((RefreshableFlowable) this.receiver).refresh();
    }
}
