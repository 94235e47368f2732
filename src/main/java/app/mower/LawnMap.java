/*
 * Describes a lawn as a location, an outer boundary of coverage points and a list of inner
 * polygons, with a nested serializer that writes and reads these three values in a fixed field
 * order. The serialized names differ from the field names: outerPolygon holds perimeter and
 * innerPolygons holds obstacles. Reading records which fields appeared in a bitmask and hands it
 * to the marker constructor, which rejects input that lacks any of the three. Writing goes through
 * writeSelf.
 */
package app.mower;

import java.util.List;

import j.k0.d.q;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.n_2;
import k.a.z;
import k.a.d0.c1;
import k.a.d0.e_2;
import k.a.d0.u;
import k.a.d0.w0;

public final class LawnMap {

    /**
     * There is one shared instance, built in the static block and returned by
     * Companion.serializer.
     */
    public static final class LawnMapSerializer implements u<LawnMap> {
        public static final LawnMapSerializer INSTANCE;
        private static final n_2 descriptor;

        static {
            LawnMapSerializer lawnMapSerializer = new LawnMapSerializer();
            INSTANCE = lawnMapSerializer;
            // The descriptor lists three fields by index: 0 coordinates, 1 outerPolygon, 2
            // innerPolygons. The indexes used in b, e and writeSelf must match this order.
            w0 desc = new c1("com.positecgroup.weed.LawnMap", lawnMapSerializer, 3);
            desc.i("coordinates", false);
            desc.i("outerPolygon", false);
            desc.i("innerPolygons", false);
            descriptor = desc;
        }

        private LawnMapSerializer() {
        }

        @Override
        public i_2<?>[] b() {
            // Element serializers are given in descriptor index order: Location for 0,
            // CoveragePointSerializer wrapped once in e_2 for 1, and wrapped twice for 2.
            return new i_2[]{Location.LocationSerializer.INSTANCE, new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE), new e_2(new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE))};
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public LawnMap e(c_2 decoder) {
            Location coordinates;
            List outerPolygon;
            List innerPolygons;
            int i;
            q.c(decoder, "decoder");
            n_2 descriptor = a();
            k.a.a input = decoder.a(descriptor);
            // When input.l() is true, all three fields are read in index order and i is set to
            // Integer.MAX_VALUE. That sets every presence bit, so the constructor's checks pass.
            if (input.l()) {
                coordinates = (Location) input.f(descriptor, 0, Location.LocationSerializer.INSTANCE);
                outerPolygon = (List) input.f(descriptor, 1, new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE));
                innerPolygons = (List) input.f(descriptor, 2, new e_2(new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE)));
                i = Integer.MAX_VALUE;
            } else {
                coordinates = null;
                List outerPolygon2 = null;
                List innerPolygons2 = null;
                int seen = 0;
                while (true) {
                    // Otherwise indexes arrive one at a time until input.h returns -1, and each
                    // field sets its bit in seen (1, 2 or 4). A field that arrives a second time
                    // goes to input.B together with its earlier value instead of being read with
                    // input.f.
                    int decodeElementIndex = input.h(descriptor);
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex == 0) {
                        coordinates = (Location) (((seen & 1) != 0 ? input.B(descriptor, 0, Location.LocationSerializer.INSTANCE, coordinates) : input.f(descriptor, 0, Location.LocationSerializer.INSTANCE)));
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        outerPolygon2 = (List) (((seen & 2) != 0 ? input.B(descriptor, 1, new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE), outerPolygon2) : input.f(descriptor, 1, new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE))));
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        // This is the same step as for the other fields, spread over temporaries;
                        // afterwards seen has bit 4 set and both list holders carry the current
                        // values.
                        e_2 serializer = new e_2(new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE));
                        if ((seen & 4) != 0) {
                            outerPolygon = outerPolygon2;
                            i = seen;
                            innerPolygons = (List) input.B(descriptor, 2, serializer, innerPolygons2);
                        } else {
                            outerPolygon = outerPolygon2;
                            i = seen;
                            innerPolygons = (List) input.f(descriptor, 2, serializer);
                        }
                        seen = i | 4;
                        innerPolygons2 = innerPolygons;
                        outerPolygon2 = outerPolygon;
                    } else {
                        // Any index other than -1, 0, 1 or 2 stops decoding with z.
                        throw new z(decodeElementIndex);
                    }
                }
                // For example, input holding only coordinates and outerPolygon leaves seen = 3, so
                // the constructor throws for innerPolygons.
                outerPolygon = outerPolygon2;
                innerPolygons = innerPolygons2;
                i = seen;
            }
            // input.c is called with the descriptor on both paths, after the last field has been
            // read.
            input.c(descriptor);
            return new LawnMap(i, coordinates, outerPolygon, innerPolygons, null);
        }

        @Override
        public LawnMap d(c_2 decoder, LawnMap old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        @Override
        public void c(g_2 encoder, LawnMap value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 descriptor = a();
            b_2 output = encoder.a(descriptor);
            LawnMap.writeSelf(value, output, descriptor);
            output.c(descriptor);
        }
    }

    public static final Companion Companion = new Companion(null);

    private final Location coordinates;
    /**
     * Serialized as innerPolygons at index 2.
     */
    private final List<List<CoveragePoint>> obstacles;
    /**
     * Serialized as outerPolygon at index 1.
     */
    private final List<CoveragePoint> perimeter;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public LawnMap(int seen, Location coordinates, List<CoveragePoint> perimeter, List<? extends List<CoveragePoint>> obstacles, kotlinx.serialization.SerializationConstructorMarker marker) {
        // The checks run in field order, so when several fields are missing, the lowest missing
        // index is named in the thrown j_2; for example, seen = 2 names coordinates.
        if ((seen & 1) == 0) {
            throw new k.a.j_2("coordinates");
        }
        this.coordinates = coordinates;
        if ((seen & 2) == 0) {
            throw new k.a.j_2("outerPolygon");
        }
        this.perimeter = perimeter;
        if ((seen & 4) == 0) {
            throw new k.a.j_2("innerPolygons");
        }
        this.obstacles = (List<List<CoveragePoint>>) obstacles;
    }

    public LawnMap(Location coordinates, List<CoveragePoint> perimeter, List<? extends List<CoveragePoint>> obstacles) {
        q.c(coordinates, "coordinates");
        q.c(perimeter, "perimeter");
        q.c(obstacles, "obstacles");
        this.coordinates = coordinates;
        this.perimeter = perimeter;
        this.obstacles = (List<List<CoveragePoint>>) obstacles;
    }

    /**
     * Writes the three fields at indexes 0, 1 and 2 with the same element serializers that b
     * reports and e reads, in descriptor order.
     */
    public static final void writeSelf(LawnMap self, b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        output.g(serialDesc, 0, Location.LocationSerializer.INSTANCE, self.coordinates);
        output.g(serialDesc, 1, new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE), self.perimeter);
        output.g(serialDesc, 2, new e_2(new e_2(CoveragePoint.CoveragePointSerializer.INSTANCE)), self.obstacles);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LawnMap) {
                LawnMap lawnMap = (LawnMap) obj;
                // Equal only when coordinates, perimeter and obstacles all match under q.a.
                if (q.a(this.coordinates, lawnMap.coordinates) && q.a(this.perimeter, lawnMap.perimeter) && q.a(this.obstacles, lawnMap.obstacles)) {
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
        Location coordinates = this.coordinates;
        int h = 0;
        // The hash is 31*(31*h(coordinates)+h(perimeter))+h(obstacles), with null parts counted as
        // 0; for example, part hashes 1, 2 and 3 give 31*(31+2)+3 = 1026.
        int i = (coordinates != null ? coordinates.hashCode() : 0) * 31;
        List<CoveragePoint> perimeter = this.perimeter;
        int h2 = (i + (perimeter != null ? perimeter.hashCode() : 0)) * 31;
        List<List<CoveragePoint>> obstacles = this.obstacles;
        if (obstacles != null) {
            h = obstacles.hashCode();
        }
        return h2 + h;
    }

    @Override
    public String toString() {
        return "LawnMap(coordinates=" + this.coordinates + ", perimeter=" + this.perimeter + ", obstacles=" + this.obstacles + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j.k0.d.j_2 marker) {
            this();
        }

        /**
         * Returns the shared LawnMapSerializer instance.
         */
        public final i_2<LawnMap> serializer() {
            return LawnMapSerializer.INSTANCE;
        }
    }
}
