/*
 * Wraps a Storage in its own JsonStore and runs every operation on it while holding one
 * ReentrantLock, so calls made through this object happen one at a time. clear, get, remove and
 * put each pass a block to withLock, and callers can pass their own block to run several
 * operations under a single hold of the lock. The lock covers only access through this object, not
 * other users of the same Storage.
 */
package app.mower.storage;

import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public final class SynchronizedStore {
    private final Lock lock = new ReentrantLock();
    private final JsonStore store;

    public SynchronizedStore(Storage s) {
        Intrinsics.c(s, "s");
        this.store = new JsonStore(s);
    }

    public final SynchronizedStore clear() {
        withLock(ClearAction.INSTANCE);
        return this;
    }

    public final <T> T get(String key, DeserializationStrategy<T> deserializer) {
        Intrinsics.c(key, "key");
        Intrinsics.c(deserializer, "deserializer");
        return withLock(it -> it.get(key, deserializer));
    }

    public final SynchronizedStore remove(String key) {
        Intrinsics.c(key, "key");
        withLock(it -> {
            it.remove(key);
            return it;
        });
        return this;
    }

    public final <T> SynchronizedStore put(String key, T value, SerializationStrategy<? super T> serializer) {
        Intrinsics.c(key, "key");
        Intrinsics.c(serializer, "serializer");
        withLock(it -> {
            it.put(key, value, serializer);
            return it;
        });
        return this;
    }

    public final <T> T withLock(kotlin.jvm.functions.Function1<? super JsonStore, ? extends T> block) {
        Intrinsics.c(block, "block");
        Lock $this$withLock$iv = this.lock;
        // The finally releases the lock even when the block throws, and because the lock is
        // reentrant, a block that calls back into this object on the same thread does not
        // deadlock.
        $this$withLock$iv.lock();
        try {
            return block.invoke(this.store);
        } finally {
            $this$withLock$iv.unlock();
        }
    }
}
