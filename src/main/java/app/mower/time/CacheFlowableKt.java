/*
 * Extension helper that wraps a stream in CacheSourceFlowable with the given cache and passes it
 * through RxJavaPlugins.onAssembly, so any installed assembly hook sees it.
 */
package app.mower.time;

public final class CacheFlowableKt {
    public static final <T> h.b.h_2<T> withCache(h.b.h_2<T> $this$withCache, CacheAccessor<T> cache) {
        j.k0.d.q.c($this$withCache, "$this$withCache");
        j.k0.d.q.c(cache, "cache");
        h.b.h_2 flowable = h.b.h_2.of(io.reactivex.plugins.RxJavaPlugins.onAssembly(new CacheSourceFlowable<>($this$withCache, cache)));
        j.k0.d.q.b(flowable, "RxJavaPlugins.onAssembly…cheFlowable(this, cache))");
        return flowable;
    }
}
