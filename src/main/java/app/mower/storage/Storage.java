/*
 * A key-value store of strings whose mutating methods return a Storage for chaining.
 */
package app.mower.storage;

public interface Storage {
    Storage clear();

    String getString(String key, String defaultValue);

    /**
     * Gives null for a missing key by passing null as the default.
     */
    default String getString(String key) {
        return getString(key, null);
    }

    Storage put(String key, String value);

    Storage remove(String key);
}
