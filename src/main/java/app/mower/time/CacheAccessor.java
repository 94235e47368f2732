/*
 * Read and write access to one cached value; NullCache and ListCache answer get with null when
 * nothing is stored.
 */
package app.mower.time;

public interface CacheAccessor<T> {

    T get();

    void set(T value);
}
