/*
 * Keeps Storage entries in memory in a map that preserves insertion order. The Storage methods
 * clear, remove and put delegate to reset, removeKey and putValue, which return the more specific
 * MapStorage type for chaining.
 */
package app.mower.storage;

import j.k0.d.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapStorage implements Storage {
    private final Map<String, String> entries = new LinkedHashMap<>();

    public MapStorage reset() {
        this.entries.clear();
        return this;
    }

    public MapStorage removeKey(String key) {
        Intrinsics.c(key, "key");
        this.entries.remove(key);
        return this;
    }

    public MapStorage putValue(String key, String value) {
        Intrinsics.c(key, "key");
        Intrinsics.c(value, "value");
        this.entries.put(key, value);
        return this;
    }

    @Override
    public Storage clear() {
        reset();
        return this;
    }

    @Override
    public Storage remove(String key) {
        removeKey(key);
        return this;
    }

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.c(key, "key");
        // containsKey tells a stored key apart from an absent one, so defaultValue is returned
        // only when the key was never put or has been removed.
        if (this.entries.containsKey(key)) {
            return (String) this.entries.get(key);
        }
        return defaultValue;
    }

    @Override
    public Storage put(String key, String value) {
        putValue(key, value);
        return this;
    }
}
