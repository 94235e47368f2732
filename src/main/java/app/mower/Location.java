/*
 * Holds a latitude and longitude pair as an immutable value, with a nested serializer that reads
 * and writes the two doubles at indexes 0 and 1. Decoding records which indexes appeared in a
 * bitmask and passes it to the marker constructor, which throws when either coordinate is absent.
 * Encoding goes through writeSelf. Equality and hashing follow each double's exact bit pattern.
 */
package app.mower;

import j.k0.d.q;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.n_2;
import k.a.z;
import k.a.d0.c1;
import k.a.d0.u;
import k.a.d0.w0;

public final class Location {

    public static final class LocationSerializer implements u<Location> {
        public static final LocationSerializer INSTANCE;
        private static final n_2 descriptor;

        static {
            LocationSerializer locationSerializer = new LocationSerializer();
            INSTANCE = locationSerializer;
            // Field 0 is latitude and field 1 is longitude; b, e and writeSelf all rely on this
            // order.
            w0 desc = new c1("com.positecgroup.weed.Location", locationSerializer, 2);
            desc.i("latitude", false);
            desc.i("longitude", false);
            descriptor = desc;
        }

        private LocationSerializer() {
        }

        @Override
        public i_2<?>[] b() {
            k.a.d0.q doubleSerializer = k.a.d0.q.b;
            return new i_2[]{doubleSerializer, doubleSerializer};
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public Location e(c_2 decoder) {
            double longitude;
            double latitude;
            int i;
            q.c(decoder, "decoder");
            n_2 descriptor = a();
            k.a.a input = decoder.a(descriptor);
            // When input.l() is true, both values are read in order and i = Integer.MAX_VALUE
            // marks every field as present.
            if (input.l()) {
                latitude = input.A(descriptor, 0);
                longitude = input.A(descriptor, 1);
                i = Integer.MAX_VALUE;
            } else {
                // These 0.0 starting values never reach a Location on their own, because an index
                // that never arrives leaves its bit clear and the constructor throws. For example,
                // reading only index 1 gives i = 2 and an error naming latitude.
                double lat = 0.0d;
                longitude = 0.0d;
                i = 0;
                boolean reading = true;
                // A repeated index overwrites the earlier value, and an index other than -1, 0 or
                // 1 throws z.
                while (reading) {
                    int h = input.h(descriptor);
                    if (h == -1) {
                        reading = false;
                    } else if (h == 0) {
                        lat = input.A(descriptor, 0);
                        i |= 1;
                    } else if (h == 1) {
                        longitude = input.A(descriptor, 1);
                        i |= 2;
                    } else {
                        throw new z(h);
                    }
                }
                latitude = lat;
            }
            input.c(descriptor);
            return new Location(i, latitude, longitude, null);
        }

        @Override
        public Location d(c_2 decoder, Location old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        @Override
        public void c(g_2 encoder, Location value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 descriptor = a();
            b_2 output = encoder.a(descriptor);
            Location.writeSelf(value, output, descriptor);
            output.c(descriptor);
        }
    }

    private final double latitude;
    private final double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public Location(int seen, double latitude, double longitude, kotlinx.serialization.SerializationConstructorMarker marker) {
        // Latitude is checked first, so when both values are missing the thrown j_2 names
        // latitude.
        if ((seen & 1) == 0) {
            throw new k.a.j_2("latitude");
        }
        this.latitude = latitude;
        if ((seen & 2) == 0) {
            throw new k.a.j_2("longitude");
        }
        this.longitude = longitude;
    }

    public static final void writeSelf(Location self, b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        output.A(serialDesc, 0, self.latitude);
        output.A(serialDesc, 1, self.longitude);
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Location) {
                Location location = (Location) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. This keeps equals consistent with the bit-based hashCode below.
                return Double.compare(this.latitude, location.latitude) == 0 && Double.compare(this.longitude, location.longitude) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long latitude = Double.doubleToLongBits(this.latitude);
        long longitude = Double.doubleToLongBits(this.longitude);
        // Each double's 64 bits are folded to 32 by xor with their upper half. For Location(0.0,
        // 1.0), latitude bits are 0 and fold to 0, while longitude 1.0 has bits
        // 0x3FF0000000000000, which fold to 0x3FF00000 = 1072693248, so the hash is 0*31 +
        // 1072693248 = 1072693248.
        return (((int) (latitude ^ (latitude >>> 32))) * 31) + ((int) (longitude ^ (longitude >>> 32)));
    }

    @Override
    public String toString() {
        return "Location(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
