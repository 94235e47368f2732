package app.mower.storage;

/**
 * String key-value store whose mutators return a store, so calls can be chained.
 */
public interface Storage {
    Storage clear();

    String get(String key, String defaultValue);

    Storage put(String key, String value);

    Storage remove(String key);
}
