/*
 * Bound Kotlin function reference to CacheAccessor.get on one cache, used by CacheSourceFlowable
 * through ActionCallable.
 */
package app.mower.time;

import kotlin.jvm.internal.Reflection;

final class SourceCacheGetRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
    SourceCacheGetRef(CacheAccessor cache) {
        super(0, cache);
    }

    /**
     * getName, getOwner and getSignature describe get() to Kotlin reflection; invoke returns the
     * receiver cache's value, null included.
     */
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

    @Override
    public final Object invoke() {
        return ((CacheAccessor) this.receiver).get();
    }
}
