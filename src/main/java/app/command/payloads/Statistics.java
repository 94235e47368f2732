/*
 * Statistics is an immutable value holding three required ints, serialized as b, d and wt, and an
 * optional Integer serialized as bl, with value-style copy, equals, hashCode and toString.
 * StatisticsSerializer maps it to and from the descriptor's four indexed elements: c opens output,
 * calls writeSelf and then output.c, while e collects fields into locals plus a presence mask and
 * passes both to the seen0 constructor. That constructor is where a missing required field is
 * rejected, so the mask bits set in e must match the ones it tests.
 */
package app.command.payloads;

import j.k0.d.q;
import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;

public final class Statistics {

    private final int blade;
    private final int distance;
    private final int uptime;
    private final Integer boundaryLength;

    // Deserialization constructor; seen0 flags which fields were present
    public Statistics(int seen0, int blade, int distance, int uptime, Integer boundaryLength,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 are required and a missing one throws j_2 with that element's serial
        // name; seen0 = 5 lacks bit 2 and throws j_2("d"), while seen0 = 7 succeeds with
        // boundaryLength left null.
        if ((seen0 & 1) == 0) {
            throw new j_2("b");
        }
        this.blade = blade;
        if ((seen0 & 2) == 0) {
            throw new j_2("d");
        }
        this.distance = distance;
        if ((seen0 & 4) == 0) {
            throw new j_2("wt");
        }
        this.uptime = uptime;
        // Without bit 8 the boundaryLength argument is ignored, so a value passed without the flag
        // is dropped.
        if ((seen0 & 8) != 0) {
            this.boundaryLength = boundaryLength;
        } else {
            this.boundaryLength = null;
        }
    }

    public Statistics(int blade, int distance, int uptime, Integer boundaryLength) {
        this.blade = blade;
        this.distance = distance;
        this.uptime = uptime;
        this.boundaryLength = boundaryLength;
    }

    // Each set bit of mask keeps the corresponding value of the given instance
    public static Statistics copy$default(Statistics statistics, int blade, int distance, int uptime, Integer boundaryLength,
            int mask, Object marker) {
        // With mask 5, blade and uptime come from statistics while distance and boundaryLength
        // come from the arguments; mask 0 behaves like copy called with all four arguments.
        return statistics.copy((mask & 1) != 0 ? statistics.blade : blade, (mask & 2) != 0 ? statistics.distance : distance,
                (mask & 4) != 0 ? statistics.uptime : uptime, (mask & 8) != 0 ? statistics.boundaryLength : boundaryLength);
    }

    public final int getBlade() {
        return this.blade;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getUptime() {
        return this.uptime;
    }

    public final Integer getBoundaryLength() {
        return this.boundaryLength;
    }

    public static final void writeSelf(Statistics self, b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        // The three ints are written unconditionally; index 3 is written only when
        // q.a(self.boundaryLength, null) is false or output.B(serialDesc, 3) returns true.
        output.f(serialDesc, 0, self.blade);
        output.f(serialDesc, 1, self.distance);
        output.f(serialDesc, 2, self.uptime);
        if (!q.a(self.boundaryLength, null) || output.B(serialDesc, 3)) {
            output.p(serialDesc, 3, b0.b, self.boundaryLength);
        }
    }

    public final Statistics copy(int blade, int distance, int uptime, Integer boundaryLength) {
        return new Statistics(blade, distance, uptime, boundaryLength);
    }

    @Override
    public String toString() {
        return "Statistics(blade=" + this.blade + ", distance=" + this.distance + ", uptime=" + this.uptime + ", boundaryLength=" + this.boundaryLength + ")";
    }

    @Override
    public int hashCode() {
        // A null boundaryLength contributes 0; for blade 1, distance 2, uptime 3 and null
        // boundaryLength the result is ((1*31+2)*31+3)*31 = 31806.
        return ((this.blade * 31 + this.distance) * 31 + this.uptime) * 31 + (this.boundaryLength != null ? this.boundaryLength.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise a non-Statistics object is unequal, and a
        // Statistics one must match on all four fields, with boundaryLength compared through q.a.
        if (this != other) {
            if (other instanceof Statistics) {
                Statistics statistics = (Statistics) other;
                if ((this.blade != statistics.blade ||
                        this.distance != statistics.distance ||
                        this.uptime != statistics.uptime ||
                        !q.a(this.boundaryLength, statistics.boundaryLength))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    public static final class StatisticsSerializer implements u {
        public static final Statistics.StatisticsSerializer INSTANCE = new Statistics.StatisticsSerializer();
        private static final n_2 descriptor;

        static {
            // The false flag on b, d and wt and true on bl line up with the bits the seen0
            // constructor requires (1, 2, 4) and treats as optional (8).
            w0 serialClassDesc = new c1("com.positecgroup.weed.command.payloads.Statistics", INSTANCE, 4);
            serialClassDesc.i("b", false);
            serialClassDesc.i("d", false);
            serialClassDesc.i("wt", false);
            serialClassDesc.i("bl", true);
            descriptor = serialClassDesc;
        }

        private StatisticsSerializer() {
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public i_2<?>[] b() {
            b0 intType = b0.b;
            // Positions match descriptor indices: three plain b0.b entries and a u0.a wrapper of
            // the same b0.b for the Integer boundaryLength.
            return new i_2[]{intType, intType, intType, u0.a(intType)};
        }

        @Override
        public void c(g_2 encoder, Object value) {
            c(encoder, (Statistics) value);
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (Statistics) old);
            throw null;
        }

        @Override
        public Statistics e(c_2 decoder) {
            int blade;
            int distance;
            int uptime;
            int seen;
            Object boundaryLength;
            q.c(decoder, "decoder");
            n_2 serialDesc = descriptor;
            a input = decoder.a(serialDesc);
            // On this branch each int is read with w whenever its index appears, so a later
            // occurrence overwrites an earlier one; the loop ends when input.h returns -1 and any
            // index outside 0 to 3 throws z.
            if (!input.l()) {
                boolean reading = true;
                int mask = 0;
                Object boundaryValue = null;
                blade = 0;
                distance = 0;
                uptime = 0;
                while (reading) {
                    int index = input.h(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            blade = input.w(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            distance = input.w(serialDesc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            uptime = input.w(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            Object temp;
                            // A repeated bl passes the previous value to H instead of reading anew
                            // with e.
                            if ((mask & 8) != 0) {
                                temp = input.H(serialDesc, 3, b0.b, boundaryValue);
                            } else {
                                temp = input.e(serialDesc, 3, b0.b);
                            }
                            boundaryValue = temp;
                            mask |= 8;
                            break;
                        default:
                            throw new z(index);
                    }
                }
                // If the input omits d, seen lacks bit 2 and the constructor throws j_2("d"), so
                // the zero defaults of the required locals never reach a built object.
                seen = mask;
                boundaryLength = boundaryValue;
            } else {
                blade = input.w(serialDesc, 0);
                distance = input.w(serialDesc, 1);
                uptime = input.w(serialDesc, 2);
                boundaryLength = input.e(serialDesc, 3, b0.b);
                // Integer.MAX_VALUE sets every bit, so the constructor accepts all four values as
                // present.
                seen = Integer.MAX_VALUE;
            }
            input.c(serialDesc);
            return new Statistics(seen, blade, distance, uptime, (Integer) boundaryLength, null);
        }

        public Statistics patch(c_2 decoder, Statistics old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        public void c(g_2 encoder, Statistics value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 serialDesc = descriptor;
            // Opens output with the descriptor, lets writeSelf write the elements, then calls
            // output.c.
            b_2 output = encoder.a(serialDesc);
            Statistics.writeSelf(value, output, serialDesc);
            output.c(serialDesc);
        }
    }

}
