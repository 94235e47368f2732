/*
 * Adapts one cache's set to a Function1 so CacheSourceFlowable can run it through LambdaConsumer
 * on values passing its chain.
 */
package app.mower.time;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Reference to CacheAccessor.set for CacheSourceFlowable. invoke writes its argument and always
 * returns Unit.INSTANCE.
 */
final class SourceCacheSetRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    SourceCacheSetRef(CacheAccessor cache) {
        // Arity 1 with the cache as receiver; setValue casts the receiver back to CacheAccessor,
        // and getSignature must match set(Object) returning void.
        super(1, cache);
    }

    @Override
    public final String getName() {
        return "set";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CacheAccessor.class);
    }

    @Override
    public final String getSignature() {
        return "set(Ljava/lang/Object;)V";
    }

    public final void setValue(Object value) {
        ((CacheAccessor) this.receiver).set(value);
    }


    @Override
    public Object invoke(Object p1) {
        setValue(p1);
        return Unit.INSTANCE;
    }
}
