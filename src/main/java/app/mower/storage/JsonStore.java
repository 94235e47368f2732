/*
 * Keeps values as strings in a Storage and converts them through the json field using the
 * serializers the caller passes in. put stores the string that json.d gives for a value, and get
 * passes the stored string with the deserializer to json.c. The mutating methods return this, so
 * calls can be chained.
 */
package app.mower.storage;

import app.config.enums.EnumArraysKt;

import j.k0.d.Intrinsics;

import k.a.e0.a;
import k.a.e0.k_2;
import kotlinx.serialization.DeserializationStrategy;
import k.a.u;
import kotlinx.serialization.SerializationStrategy;

public final class JsonStore {
    private final a json = new a(EnumArraysKt.getDefaultOptions(), null, 2, null);
    private final Storage storage;

    public JsonStore(Storage storage) {
        Intrinsics.c(storage, "storage");
        this.storage = storage;
    }

    public final JsonStore clear() {
        this.storage.clear();
        return this;
    }

    public final <T> T get(String key, DeserializationStrategy<T> deserializer) {
        Intrinsics.c(key, "key");
        Intrinsics.c(deserializer, "deserializer");
        try {
            String stored = this.storage.getString(key, null);
            if (stored != null) {
                return this.json.c(deserializer, stored);
            }
        } catch (u e) {
            // a stored value that cannot be decoded counts as missing
        }
        // Null covers both a key with nothing stored and a stored value whose reading throws u, so
        // callers cannot tell the two cases apart.
        return null;
    }

    public final JsonStore remove(String key) {
        Intrinsics.c(key, "key");
        this.storage.remove(key);
        return this;
    }

    public final <T> JsonStore put(String key, T value, SerializationStrategy<? super T> serializer) {
        Intrinsics.c(key, "key");
        Intrinsics.c(serializer, "serializer");
        try {
            this.storage.put(key, this.json.d(serializer, value));
            return this;
        } catch (k_2 ex) {
            throw new u("Value can not be JSON-encoded", ex);
        }
    }
}
