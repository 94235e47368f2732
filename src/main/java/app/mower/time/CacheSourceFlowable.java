/*
 * Stream wrapper that, for each subscriber, builds a chain over the source that reads the cache
 * through SourceCacheGetRef and writes values through SourceCacheSetRef.
 */
package app.mower.time;

public final class CacheSourceFlowable<T> extends h.b.h_2<T> {
    private final h.b.h_2<T> source;
    private final CacheAccessor<T> cache;

    public CacheSourceFlowable(h.b.h_2<T> source, CacheAccessor<T> cache) {
        j.k0.d.q.c(source, "source");
        j.k0.d.q.c(cache, "cache");
        this.source = source;
        this.cache = cache;
    }

    @Override
    protected void q1(org.reactivestreams.Subscriber<? super T> s) {
        h.b.h_2<T> source = this.source;
        SourceCacheGetRef getRef = new SourceCacheGetRef(cache);
        source = source.m1(h.b.l_2.e(new ActionCallable(getRef)).k());
        SourceCacheSetRef setRef = new SourceCacheSetRef(cache);
        source.K(new LambdaConsumer(setRef)).subscribe(s);
    }
}
