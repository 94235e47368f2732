/*
 * Holds a lawn's location, size and perimeter as a value, plus two collaborators, weed and mower,
 * that are set later. setWeed and setMower must both run before mow, since an unset field in
 * either leads to q.n and a throw instead of a return.
 */
package app.mower;

import app.mower.time.CacheWriter;
import h.b.b_2;
import j.k0.d.q;

public final class Lawn implements CacheWriter {

    @Override
    public void setWeed(MowerRepository w) {
        q.c(w, "<set-?>");
        this.weed = w;
    }

    private final Location location;
    private final Double size;
    private final Double perimeter;
    public MowerRepository weed;

    public Lawn(Location location, Double d, Double d2) {
        this.location = location;
        this.size = d;
        this.perimeter = d2;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final Double getPerimeter() {
        return this.perimeter;
    }

    public final Double getSize() {
        return this.size;
    }

    /**
     * With no repository set, control goes to q.n("weed") and the following throw, so this never
     * returns null.
     */
    public MowerRepository getWeed() {
        MowerRepository mowerRepository = this.weed;
        if (mowerRepository != null) {
            return mowerRepository;
        }
        q.n("weed");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode use only location, size and perimeter, so two lawns with different
        // weed or mower values still compare equal.
        if (this != obj) {
            if (obj instanceof Lawn) {
                Lawn lawn = (Lawn) obj;
                if (q.a(this.location, lawn.location) && q.a(this.size, lawn.size) && q.a(this.perimeter, lawn.perimeter)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Location coordinates = this.location;
        int h = 0;
        // The hash is 31*(31*h(location)+h(size))+h(perimeter), with each null part counted as 0;
        // with a null location and size, only the perimeter's hash is left.
        int i = (coordinates != null ? coordinates.hashCode() : 0) * 31;
        Double d = this.size;
        int h2 = (i + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.perimeter;
        if (d2 != null) {
            h = d2.hashCode();
        }
        return h2 + h;
    }

    @Override
    public String toString() {
        return "Lawn(location=" + this.location + ", size=" + this.size + ", perimeter=" + this.perimeter + ")";
    }

    public final b_2 mow(LawnMap map) {
        q.c(map, "map");
        // getWeed runs before the mower check, so a missing repository is reported ahead of a
        // missing mower.
        MowerRepository weed = getWeed();
        Mower mower = this.mower;
        if (mower != null) {
            return b_2.of(weed.setMowerMap(mower, map));
        }
        q.n("mower");
        throw null;
    }

    public Mower mower;

    public final void setMower(Mower mower) {
        q.c(mower, "<set-?>");
        this.mower = mower;
    }
}
