/*
 * Describes a numeric counter that belongs to a Mower, with current and total values and an
 * optional reset time. The MowerRepository arrives after construction through setWeed, and getWeed
 * throws until then, so a resettable counter can only reset after that injection. weed is left out
 * of equals, hashCode and toString.
 */
package app.mower;

import java.util.Objects;

import app.mower.time.CacheWriter;

public final class Counter<T extends Number> implements CacheWriter {
    private final T current;
    private final String identifier;
    private final Mower mower;
    private final boolean resettable;
    private final org.joda.time.Instant resetAt;
    private final T total;
    public MowerRepository weed;

    public Counter(T t, T t2, boolean z, org.joda.time.Instant resetAt2, Mower mower2, String str) {
        this.current = t;
        this.total = t2;
        this.resettable = z;
        this.resetAt = resetAt2;
        this.mower = mower2;
        this.identifier = str;
    }

    /**
     * Bits 2, 4, 8 and 32 default total to current, resettable to false, resetAt to null and
     * identifier to "". current and mower are always taken as given. For example, mask 46
     * (2|4|8|32) with number 5 yields current 5, total 5 and not resettable. The casts from Number
     * to T are unchecked.
     */
    public Counter(Number number, Number number2, boolean z, org.joda.time.Instant resetAt2, Mower mower2, String str, int i2, j.k0.d.j_2 marker) {
        this((T) number, (T) ((i2 & 2) != 0 ? number : number2), (i2 & 4) != 0 ? false : z, (i2 & 8) != 0 ? null : resetAt2, mower2, (i2 & 32) != 0 ? "" : str);
    }

    @Override
    public void setWeed(MowerRepository mowerRepository) {
        this.weed = mowerRepository;
    }

    public final T getCurrent() {
        return this.current;
    }

    public final T getTotal() {
        return this.total;
    }

    public MowerRepository getWeed() {
        MowerRepository mowerRepository = this.weed;
        if (mowerRepository != null) {
            return mowerRepository;
        }
        throw new IllegalStateException("weed has not been initialized");
    }

    public final h.b.b_2 reset() {
        h.b.b_2 completable;
        // A non-resettable counter returns the h.b.b_2 built by k from an
        // UnsupportedOperationException and never touches the repository, so this branch works
        // even before setWeed.
        if (!this.resettable) {
            completable = h.b.b_2.k(new UnsupportedOperationException("Counter is not resettable"));
        } else {
            // Passes this counter's mower and identifier to setCounter. If no repository was
            // injected, getWeed throws right here, before anything is returned.
            completable = h.b.b_2.of(getWeed().setCounter(this.mower, this.identifier));
        }
        return completable;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Counter) {
                Counter counter = (Counter) obj;
                if (!Objects.equals(this.current, counter.current) || !Objects.equals(this.total, counter.total) || this.resettable != counter.resettable || !Objects.equals(this.resetAt, counter.resetAt) || !Objects.equals(this.mower, counter.mower) || !Objects.equals(this.identifier, counter.identifier)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        T t = this.current;
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        T t2 = this.total;
        int hashCode2 = (hashCode + (t2 != null ? t2.hashCode() : 0)) * 31;
        // resettable contributes 1 or 0 to the 31-based fold, matching the field-by-field
        // comparison in equals.
        int i2 = this.resettable ? 1 : 0;
        int i5 = (hashCode2 + i2) * 31;
        org.joda.time.Instant resetAt2 = this.resetAt;
        int hashCode3 = (i5 + (resetAt2 != null ? resetAt2.hashCode() : 0)) * 31;
        Mower mower2 = this.mower;
        int hashCode4 = (hashCode3 + (mower2 != null ? mower2.hashCode() : 0)) * 31;
        String str = this.identifier;
        if (str != null) {
            return hashCode4 + str.hashCode();
        }
        return hashCode4;
    }

    public String toString() {
        return "Counter(current=" + this.current + ", total=" + this.total + ", resettable=" + this.resettable + ", resetAt=" + this.resetAt + ", mower=" + this.mower + ", identifier=" + this.identifier + ")";
    }
}
