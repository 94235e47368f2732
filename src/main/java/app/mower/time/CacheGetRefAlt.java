/*
 * Same bound reference to CacheAccessor.get as CacheGetRef, used instead by CacheFlowable's branch
 * taken when useCache is false.
 */
package app.mower.time;

import kotlin.jvm.internal.Reflection;

final class CacheGetRefAlt extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
    CacheGetRefAlt(CacheAccessor cache) {
        super(0, cache);
    }

    @Override
    public final String getName() {
        return "get";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CacheAccessor.class);
    }

    @Override
    public final String getSignature() {
        return "get()Ljava/lang/Object;";
    }

    /**
     * Takes no arguments (arity 0 given to super) and returns whatever the receiver cache's get
     * returns, null included.
     */
    @Override
    public final Object invoke() {
        return ((CacheAccessor) this.receiver).get();
    }
}
