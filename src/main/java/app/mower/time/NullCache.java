/*
 * Cache that stores nothing: get always returns null and set discards its value.
 */
package app.mower.time;

public final class NullCache<T> implements CacheAccessor<T> {
    @Override
    public T get() {
        return (T) null;
    }

    @Override
    public void set(T value) {
    }
}
