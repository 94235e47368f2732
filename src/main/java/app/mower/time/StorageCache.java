/*
 * Cache backed by one key of a SynchronizedStore, encoding and decoding the value with the given
 * serializer.
 */
package app.mower.time;

import app.mower.storage.SynchronizedStore;

public final class StorageCache<T> implements CacheAccessor<T> {
    private final SynchronizedStore storage;
    private final String key;
    private final k.a.KSerializer<T> serializer;

    public StorageCache(SynchronizedStore storage, String key, k.a.KSerializer<T> serializer) {
        j.k0.d.q.c(storage, "storage");
        j.k0.d.q.c(key, "key");
        j.k0.d.q.c(serializer, "serializer");
        this.storage = storage;
        this.key = key;
        this.serializer = serializer;
    }

    @Override
    public T get() {
        return storage.get(key, serializer);
    }

    @Override
    public void set(T value) {
        // A TransientValue whose isSkipCache is true is not written and leaves any earlier stored
        // value in place; every other value, including types that are not TransientValue, is put
        // under key.
        if (!(value instanceof TransientValue) || !((TransientValue) value).isSkipCache())
            storage.put(key, value, serializer);

    }
}
