package app.mower.time;

/**
 * Value that can opt out of being written by {@link StorageCache}.
 */
public abstract class TransientValue {
    private final boolean skipCache;

    public TransientValue(boolean skipCache) {
        this.skipCache = skipCache;
    }

    public final boolean isSkipCache() {
        return this.skipCache;
    }

    /**
     * This form sets mask bit 1, so skipCache ends up true even though false is passed.
     */
    public TransientValue() {
        this(false, 1, (j.k0.d.j_2) null);
    }

    // Default: skipCache = true (bit 1)
    public TransientValue(boolean skipCache, int mask, j.k0.d.j_2 marker) {
        this((mask & 1) != 0 ? true : skipCache);
    }
}
