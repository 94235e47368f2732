/*
 * Builds a stream from Config's cache reader and fetch, hands each value the configured
 * MowerRepository through attachWeed, and writes values back with the cache's set. The object is
 * also its own source: subscribe keeps the latest emitter, and emit, emitError and close push into
 * it, so refresh can feed fetch results into the stream that subscribers already hold. The
 * pipeline is built once in the constructor, and q1 sends every subscriber to it.
 */
package app.mower.time;

import app.mower.MowerRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.io.Closeable;
import java.util.List;

public final class CacheFlowable<T> extends RefreshableFlowable<T> implements io.reactivex.FlowableOnSubscribe<T>, Closeable {
    /**
     * Finished pipeline from the constructor; q1 subscribes every downstream subscriber to this
     * one object.
     */
    private final h.b.h_2<T> flowable;
    /**
     * Set by subscribe and cleared by the disposable's dispose; only the latest subscription's
     * emitter is kept, and null makes emit, emitError and close do nothing.
     */
    private io.reactivex.FlowableEmitter<T> emitter;
    private final Config<T> config;

    @SuppressWarnings("unchecked")
    public CacheFlowable(Config<T> config) {
        this.config = config;
        // This instance is the source: subscribe() captures the emitter that emit, emitError and close
        // push into, using mode io.reactivex.BackpressureStrategy.LATEST.
        h.b.h_2<T> flowable = h.b.h_2.y(this, io.reactivex.BackpressureStrategy.LATEST);

        // The two tests are exact opposites, so exactly one branch extends the chain; both read
        // the cache through InvokeCallable (CacheGetRef here, CacheGetRefAlt below) and both use
        // config.getFetch(), differing only in how they are combined.
        if (config.isUseCache())
            flowable = flowable
                    .C0(h.b.l_2.e(new InvokeCallable(new CacheGetRef(config.getCache()))))
                    .D0(config.getFetch());

        if (!config.isUseCache())
            flowable = flowable.D0(h.b.l_2.e(new InvokeCallable(new CacheGetRefAlt(config.getCache())))
                    .j(config.getFetch()));

        h.b.h_2<T> shared = flowable.j1()
                .i1(1).u1();

        // Bound reference to attachWeed on this instance; getName, getOwner and getSignature
        // describe that method to Kotlin reflection and must match its name and erased signature.
        final class AttachWeedRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
            AttachWeedRef(CacheFlowable owner) {
                super(1, owner);
            }

            @Override
            public final String getName() {
                return "attachWeed";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CacheFlowable.class);
            }

            @Override
            public final String getSignature() {
                return "attachWeed(Ljava/lang/Object;)Ljava/lang/Object;";
            }

            @Override
            @SuppressWarnings("ConstantConditions")
            public final Object invoke(Object p1) {
                return ((CacheFlowable<T>) this.receiver).attachWeed((T) p1);
            }
        }

        // FunctionAdapter lets the chain call attachWeed; since attachWeed returns its own
        // argument, this step changes values in place rather than substituting them.
        AttachWeedRef attachRef = new AttachWeedRef(this);
        h.b.h_2<T> attached = shared.x0(new FunctionAdapter(attachRef));

        // The cache write is attached after the attachWeed step, so values handed to
        // config.getCache().set already carry the repository.
        CacheSetRef setRef = new CacheSetRef(config.getCache());
        h.b.h_2<T> stored = attached.K(new ConsumerAdapter(setRef));
        j.k0.d.q.b(stored, "create(this, Backpressur…OnNext(config.cache::set)");
        this.flowable = stored;
    }

    /**
     * Hands the weed to the value, or to each list element, that can take it.
     */
    @SuppressWarnings("ConstantConditions")
    private T attachWeed(T value) {
        // A single CacheWriter gets the repository directly; a List gets it on each element that
        // is a CacheWriter; other elements and other values, null included, pass unchanged.
        if (value instanceof CacheWriter) {
            ((CacheWriter) value).setWeed(config.getWeed());
        } else if (value instanceof List) {
            for (Object it : (List) value) {
                if (it instanceof CacheWriter) {
                    ((CacheWriter) it).setWeed(config.getWeed());
                }
            }
        }
        return value;
    }

    /**
     * Target of refresh's ErrorRef, so a fetch failure started by refresh ends the current
     * subscription's stream with that error.
     */
    public final void emitError(Throwable e) {
        j.k0.d.q.c(e, "e");
        // With no emitter attached (before subscribe() or after disposal), the error is dropped.
        io.reactivex.Emitter emitter = this.emitter;
        if (emitter != null) {
            emitter.onError(e);
        }

    }

    @Override
    public void close() {
        // Does nothing before subscribe() or after disposal.
        io.reactivex.Emitter emitter = this.emitter;
        if (emitter != null) {
            emitter.onComplete();
        }

    }

    /**
     * FlowableOnSubscribe callback: storing e replaces any earlier emitter, so emit, emitError and
     * close always target the most recent subscription.
     */
    @Override
    public void subscribe(io.reactivex.FlowableEmitter<T> e) {
        j.k0.d.q.c(e, "e");
        this.emitter = e;
        // The disposable reads and clears the shared field: isDisposed is true exactly when no
        // emitter is stored, and dispose sets it to null so later pushes are dropped.
        e.setDisposable((io.reactivex.disposables.Disposable) (new io.reactivex.disposables.Disposable() {
            @Override
            public boolean isDisposed() {
                return getEmitter(CacheFlowable.this) == null;
            }

            @Override
            public void dispose() {
                setEmitter(CacheFlowable.this, (io.reactivex.FlowableEmitter) null);
            }
        }));
    }

    @Override
    protected void q1(org.reactivestreams.Subscriber<? super T> s) {
        this.flowable.subscribe(s);
    }

    /**
     * Wires config.getFetch() so a fetched value goes to emit and a failure to emitError; both
     * drop their input when no emitter is attached.
     */
    @Override
    public h.b.b_2 refresh() {
        h.b.w<T> fetch = this.config.getFetch();

        // Bound reference to emit on this instance; invoke returns Unit.INSTANCE, which
        // ConsumerAdapter then discards.
        final class EmitRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
            EmitRef(CacheFlowable owner) {
                super(1, owner);
            }

            @Override
            public final String getName() {
                return "emit";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CacheFlowable.class);
            }

            @Override
            public final String getSignature() {
                return "emit(Ljava/lang/Object;)V";
            }

            public final void emitValue(T p1) {
                ((CacheFlowable<T>) this.receiver).emit(p1);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object p1) {
                emitValue((T) p1);
                return Unit.INSTANCE;
            }
        }

        EmitRef emitRef = new EmitRef(this);
        fetch = fetch.h(new ConsumerAdapter(emitRef));

        // Bound reference to emitError on this instance; onError forwards the throwable and invoke
        // returns Unit.INSTANCE.
        final class ErrorRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
            ErrorRef(CacheFlowable owner) {
                super(1, owner);
            }

            @Override
            public final String getName() {
                return "error";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CacheFlowable.class);
            }

            @Override
            public final String getSignature() {
                return "error(Ljava/lang/Throwable;)V";
            }

            public final void onError(Throwable p1) {
                j.k0.d.q.c(p1, "p1");
                ((CacheFlowable) this.receiver).emitError(p1);
            }

            @Override
            public Object invoke(Object p1) {
                onError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        ErrorRef errorRef = new ErrorRef(this);
        h.b.b_2 completable = fetch.g(new ConsumerAdapter(errorRef)).q();
        j.k0.d.q.b(completable, "config.fetch\n           …         .ignoreElement()");
        return completable;
    }


    @SuppressWarnings("ConstantConditions")
    public static final class Config<T> {
        private final MowerRepository weed;
        private final boolean useCache;
        private final h.b.w<T> fetch;
        private final CacheAccessor<T> cache;

        public Config(MowerRepository weed, io.reactivex.Single<T> fetch, boolean useCache, CacheAccessor<T> cache) {
            j.k0.d.q.c(weed, "weed");
            j.k0.d.q.c(fetch, "fetch");
            j.k0.d.q.c(cache, "cache");

            this.weed = weed;
            this.fetch = h.b.w.of(fetch);
            this.useCache = useCache;
            this.cache = cache;
        }

        // Defaults: useCache = true (bit 4), cache = NullCache (bit 8)
        public Config(MowerRepository weed, io.reactivex.Single<T> fetch, boolean useCache, CacheAccessor<T> cache, int mask, j.k0.d.j_2 marker) {
            this(weed, fetch, (mask & 4) != 0 ? true : useCache, (mask & 8) != 0 ? new NullCache<T>() : cache);
        }

        public final boolean isUseCache() {
            return this.useCache;
        }

        public final h.b.w<T> getFetch() {
            return this.fetch;
        }

        public final CacheAccessor<T> getCache() {
            return this.cache;
        }

        public final MowerRepository getWeed() {
            return weed;
        }
    }

    /**
     * These accessors let the anonymous disposable in subscribe() reach the private emitter field.
     */
    public static final io.reactivex.FlowableEmitter getEmitter(CacheFlowable owner) {
        return owner.emitter;
    }

    public static final void setEmitter(CacheFlowable owner, io.reactivex.FlowableEmitter emitter) {
        owner.emitter = emitter;
    }

    /**
     * Target of refresh's EmitRef; also public, so other code can push a value into the current
     * subscription, and the value is dropped when no emitter is attached.
     */
    public final void emit(T value) {
        io.reactivex.Emitter emitter = this.emitter;
        if (emitter != null) {
            emitter.onNext(value);
        }

    }
}
