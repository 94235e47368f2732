/*
 * Holds the nine feature values reported for one mower and converts them to and from serialized
 * form through the nested FeaturesSerializer. A property absent from the input takes a fixed
 * default: an empty string for displayType and wifiPairing, false for the five booleans and null
 * for the two Double values. Decoding records in a bitmask which properties were present and
 * passes it to the serialization constructor. writeSelf skips any property still at its default
 * unless output.B returns true for it. equals, hashCode and toString cover the same nine fields,
 * in descriptor order.
 */
package app.mower.api;

import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MowerFeatures {
    private final String displayType;
    private final boolean lock;
    private final boolean mqtt;
    private final boolean multiZone;

    /**
     * Null when the property was absent or defaulted.
     */
    private final Double oneTimeScheduler;
    private final boolean rainDelay;

    /**
     * Null when the property was absent or defaulted.
     */
    private final Double rainDelayStart;
    private final boolean unrestrictedMowingTime;

    private final String wifiPairing;

    // Used by the serializer; each bit of seenFields marks a property that was present in the input.
    public MowerFeatures(int seenFields, String displayType, boolean lock, boolean mqtt, boolean multiZone, Double oneTimeScheduler, boolean rainDelay, Double rainDelayStart, boolean unrestrictedMowingTime, String wifiPairing, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
        // Bits follow declaration order: 1 displayType, 2 lock, 4 mqtt, 8 multiZone, 16
        // oneTimeScheduler, 32 rainDelay, 64 rainDelayStart, 128 unrestrictedMowingTime, 256
        // wifiPairing. For example, seenFields 5 (1+4) keeps the given displayType and mqtt and
        // defaults the other seven.
        if ((seenFields & 1) != 0) {
            this.displayType = displayType;
        } else {
            // A missing string becomes "" rather than the null the decoder starts with.
            this.displayType = "";
        }
        if ((seenFields & 2) != 0) {
            this.lock = lock;
        } else {
            this.lock = false;
        }

        if ((seenFields & 4) != 0) {
            this.mqtt = mqtt;
        } else {
            this.mqtt = false;
        }

        if ((seenFields & 8) != 0) {
            this.multiZone = multiZone;
        } else {
            this.multiZone = false;
        }

        if ((seenFields & 16) != 0) {
            this.oneTimeScheduler = oneTimeScheduler;
        } else {
            // The Double properties default to null rather than a number, so callers must handle
            // null from getOneTimeScheduler and getRainDelayStart.
            this.oneTimeScheduler = null;
        }

        if ((seenFields & 32) != 0) {
            this.rainDelay = rainDelay;
        } else {
            this.rainDelay = false;
        }

        if ((seenFields & 64) != 0) {
            this.rainDelayStart = rainDelayStart;
        } else {
            this.rainDelayStart = null;
        }

        if ((seenFields & 128) != 0) {
            this.unrestrictedMowingTime = unrestrictedMowingTime;
        } else {
            this.unrestrictedMowingTime = false;
        }

        if ((seenFields & 256) != 0) {
            this.wifiPairing = wifiPairing;
        } else {
            this.wifiPairing = "";
        }

    }

    public MowerFeatures(String displayType, boolean lock, boolean mqtt, boolean multiZone, Double oneTimeScheduler, boolean rainDelay, Double rainDelayStart, boolean unrestrictedMowingTime, String wifiPairing) {
        // Only the two strings are checked for null; both Double parameters may be null.
        Intrinsics.checkParameterIsNotNull(displayType, "display_type");
        Intrinsics.checkParameterIsNotNull(wifiPairing, "wifi_pairing");
        this.displayType = displayType;
        this.lock = lock;
        this.mqtt = mqtt;
        this.multiZone = multiZone;
        this.oneTimeScheduler = oneTimeScheduler;
        this.rainDelay = rainDelay;
        this.rainDelayStart = rainDelayStart;
        this.unrestrictedMowingTime = unrestrictedMowingTime;
        this.wifiPairing = wifiPairing;
    }

    // Each bit of defaultMask selects the default value for the matching parameter.
    public MowerFeatures(String displayType, boolean lock, boolean mqtt, boolean multiZone, Double oneTimeScheduler, boolean rainDelay, Double rainDelayStart, boolean unrestrictedMowingTime, String wifiPairing, int defaultMask, DefaultConstructorMarker marker) {
        // Uses the same bit layout as seenFields, but here a set bit means use the default. For
        // example, defaultMask 3 forces displayType to "" and lock to false and keeps the other
        // seven arguments.
        this((defaultMask & 1) != 0 ? "" : displayType, (defaultMask & 2) != 0 ? false : lock, (defaultMask & 4) != 0 ? false : mqtt, (defaultMask & 8) != 0 ? false : multiZone,
                (defaultMask & 16) != 0 ? null : oneTimeScheduler, (defaultMask & 32) != 0 ? false : rainDelay, (defaultMask & 64) == 0 ? rainDelayStart : null,
                (defaultMask & 128) == 0 ? unrestrictedMowingTime : false, (defaultMask & 256) == 0 ? wifiPairing : "");
    }

    public MowerFeatures() {
        // 511 is 1+2+...+256, all nine bits, so every argument is replaced by its default before
        // the checking constructor runs; that is why the null strings passed here do not fail its
        // checks.
        this((String)null,false, false, false, null,false, null, false,null, 511, (DefaultConstructorMarker)null);
    }

    /**
     * Indices 0 to 8 match the descriptor order; all three arguments must be non-null.
     */
    public static final void writeSelf(MowerFeatures self, k.a.b_2 output, k.a.n_2 serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");

        // A value is written when it differs from its default or when output.B returns true for
        // its index, so a MowerFeatures holding only defaults writes no properties unless B says
        // otherwise.
        if (!Intrinsics.areEqual(self.displayType, "") || output.B(serialDesc, 0)){
            output.s(serialDesc, 0, self.displayType);
        }

        if (self.lock || output.B(serialDesc, 1)) {
            output.h(serialDesc, 1, self.lock);
        }

        if (self.mqtt || output.B(serialDesc, 2)) {
            output.h(serialDesc, 2, self.mqtt);
        }

        if (self.multiZone || output.B(serialDesc, 3)) {
            output.h(serialDesc, 3,self.multiZone);
        }

        if (!Intrinsics.areEqual(self.oneTimeScheduler,(Double)null) || output.B(serialDesc, 4)) {
            // Both Double properties go through output.p with k.a.d0.q.b, the same serializer the
            // decoder uses for indices 4 and 6.
            output.p(serialDesc, 4, k.a.d0.q.b, self.oneTimeScheduler);
        }

        if (self.rainDelay || output.B(serialDesc, 5)) {
            output.h(serialDesc, 5,  self.rainDelay);
        }

        if (!Intrinsics.areEqual(self.rainDelayStart,(Double)null) || output.B(serialDesc, 6)) {
            output.p(serialDesc, 6, k.a.d0.q.b, self.rainDelayStart);
        }

        if (self.unrestrictedMowingTime || output.B(serialDesc, 7)) {
            output.h(serialDesc, 7, self.unrestrictedMowingTime);
        }

        if (!Intrinsics.areEqual(self.wifiPairing, "") || output.B(serialDesc, 8)) {
            output.s(serialDesc, 8, self.wifiPairing);
        }

    }

    public final String getDisplayType() {
        return this.displayType;
    }

    public final boolean getLock() {
        return this.lock;
    }

    public final boolean getMqtt() {
        return this.mqtt;
    }

    public final boolean getMultiZone() {
        return this.multiZone;
    }

    public final Double getOneTimeScheduler() {
        return this.oneTimeScheduler;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise all nine fields must match, with
        // Intrinsics.areEqual comparing the strings and boxed Doubles null-safely.
        if (this != other) {
            if (other instanceof MowerFeatures) {
                MowerFeatures features = (MowerFeatures)other;
                if (Intrinsics.areEqual(this.displayType, features.displayType) && this.lock == features.lock && this.mqtt == features.mqtt && this.multiZone == features.multiZone && Intrinsics.areEqual(this.oneTimeScheduler, features.oneTimeScheduler) && this.rainDelay == features.rainDelay && Intrinsics.areEqual(this.rainDelayStart, features.rainDelayStart) && this.unrestrictedMowingTime == features.unrestrictedMowingTime && Intrinsics.areEqual(this.wifiPairing, features.wifiPairing)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean getRainDelay() {
        return this.rainDelay;
    }

    public final Double getRainDelayStart() {
        return this.rainDelayStart;
    }

    public final boolean getUnrestrictedMowingTime() {
        return this.unrestrictedMowingTime;
    }

    @Override
    public int hashCode() {
        String displayType = this.displayType;
        // Each step adds one field's hash and multiplies by 31, booleans counting as 1 or 0, and
        // int overflow wraps. It covers the same fields as equals, so equal objects hash alike.
        int result = (displayType != null ? displayType.hashCode() : 0) * 31;
        result = (result + (this.lock ? 1 : 0)) * 31;
        result = (result + (this.mqtt ? 1 : 0)) * 31;
        result = (result + (this.multiZone ? 1 : 0)) * 31;
        Double oneTimeScheduler = this.oneTimeScheduler;
        result = (result + (oneTimeScheduler != null ? oneTimeScheduler.hashCode() : 0)) * 31;
        result = (result + (this.rainDelay ? 1 : 0)) * 31;
        Double rainDelayStart = this.rainDelayStart;
        result = (result + (rainDelayStart != null ? rainDelayStart.hashCode() : 0)) * 31;
        result = (result + (this.unrestrictedMowingTime ? 1 : 0)) * 31;
        String wifiPairing = this.wifiPairing;
        return result + (wifiPairing != null ? wifiPairing.hashCode() : 0);
    }

    public final String getWifiPairing() {
        return this.wifiPairing;
    }

    @Override
    public String toString() {
        // Labels use the serialized property names under a Features prefix.
        return "Features(display_type=" + this.displayType + ", lock=" + this.lock + ", mqtt=" + this.mqtt + ", multi_zone=" + this.multiZone + ", one_time_scheduler=" + this.oneTimeScheduler + ", rain_delay=" + this.rainDelay + ", rain_delay_start=" + this.rainDelayStart + ", unrestricted_mowing_time=" + this.unrestrictedMowingTime + ", wifi_pairing=" + this.wifiPairing + ")";
    }

    public static final class FeaturesSerializer implements k.a.d0.u {
        public static final MowerFeatures.FeaturesSerializer INSTANCE = new MowerFeatures.FeaturesSerializer();

        /**
         * Built once in the static block below, with the nine property names in the index order
         * used by writeSelf and e.
         */
        private static final k.a.n_2 descriptor;

        static {
            // The count 9 must match the number of names registered below, each registered with
            // true, and the cases handled in e.
            w0 desc = new c1("com.positecgroup.weed.api.mowers.Features", INSTANCE, 9);
            desc.i("display_type", true);
            desc.i("lock", true);
            desc.i("mqtt", true);
            desc.i("multi_zone", true);
            desc.i("one_time_scheduler", true);
            desc.i("rain_delay", true);
            desc.i("rain_delay_start", true);
            desc.i("unrestricted_mowing_time", true);
            desc.i("wifi_pairing", true);
            descriptor = desc;
        }

        private FeaturesSerializer() {}

        @Override
        public k.a.n_2 a() {
            return descriptor;
        }

        @Override
        public k.a.i_2<?>[] b() {
            // One element serializer per index in descriptor order; positions 4 and 6 wrap
            // k.a.d0.q.b with u0.a.
            return new k.a.i_2[]{h1.b, k.a.d0.h_2.b, k.a.d0.h_2.b, k.a.d0.h_2.b, u0.a(k.a.d0.q.b), k.a.d0.h_2.b, u0.a(k.a.d0.q.b), k.a.d0.h_2.b, h1.b};
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            serialize(encoder, (MowerFeatures) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            // patch never returns normally, so the throw null after it is not reached in practice.
            patch(decoder, (MowerFeatures) old);
            throw null;
        }

        @Override
        public MowerFeatures e(k.a.c_2 decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            k.a.n_2 desc = descriptor;
            k.a.a input = decoder.a(desc);
            String displayType;
            boolean lock;
            boolean unrestrictedMowingTime;
            Double rainDelayStart;
            boolean rainDelay;
            boolean multiZone;
            String wifiPairing;
            Double oneTimeScheduler;
            boolean mqtt;
            int seenFields;
            // When input.l() is false, indices arrive one at a time from input.h and each read
            // sets its bit in seenFields; otherwise the else branch reads all nine in index order.
            if (!input.l()) {
                // These start values reach a field only for a property that is actually read,
                // because the constructor replaces any property whose bit stays clear with its
                // default.
                displayType = null;
                oneTimeScheduler = null;
                rainDelayStart = null;
                wifiPairing = null;
                seenFields = 0;
                lock = false;
                unrestrictedMowingTime = false;
                rainDelay = false;
                multiZone = false;
                mqtt = false;
                while (true) {
                    int index = input.h(desc);
                    switch (index) {
                        // Index -1 ends decoding: this break leaves the switch and the break after
                        // it leaves the while; every other case uses continue to skip that outer
                        // break.
                        case -1:
                            break;
                        case 0:
                            displayType = input.s(desc, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            lock = input.p(desc, 1);
                            seenFields |= 2;
                            continue;
                        case 2:
                            mqtt = input.p(desc, 2);
                            seenFields |= 4;
                            continue;
                        case 3:
                            multiZone = input.p(desc, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            {
                                k.a.d0.q doubleSerializer = k.a.d0.q.b;
                                // A repeat of index 4 passes the value read earlier to input.H;
                                // the first occurrence reads through input.e.
                                oneTimeScheduler = (Double) ((seenFields & 16) != 0 ? input.H(desc, 4, doubleSerializer, oneTimeScheduler) : input.e(desc, 4, doubleSerializer));
                                seenFields |= 16;
                                continue;
                            }
                        case 5:
                            rainDelay = input.p(desc, 5);
                            seenFields |= 32;
                            continue;
                        case 6:
                            {
                                k.a.d0.q doubleSerializer = k.a.d0.q.b;
                                // Same rule as index 4: bit 64 decides between input.H with the
                                // earlier value and input.e.
                                rainDelayStart = (Double) ((seenFields & 64) != 0 ? input.H(desc, 6, doubleSerializer, rainDelayStart) : input.e(desc, 6, doubleSerializer));
                                seenFields |= 64;
                                continue;
                            }
                        case 7:
                            unrestrictedMowingTime = input.p(desc, 7);
                            seenFields |= 128;
                            continue;
                        case 8:
                            wifiPairing = input.s(desc, 8);
                            seenFields |= 256;
                            continue;
                        default:
                            // Any index outside 0 to 8 aborts decoding with z carrying that index.
                            throw new z(index);
                    }
                    break;
                }
            } else {
                displayType = input.s(desc, 0);
                lock = input.p(desc, 1);
                mqtt = input.p(desc, 2);
                multiZone = input.p(desc, 3);
                oneTimeScheduler = (Double) input.e(desc, 4, k.a.d0.q.b);
                rainDelay = input.p(desc, 5);
                rainDelayStart = (Double) input.e(desc, 6, k.a.d0.q.b);
                unrestrictedMowingTime = input.p(desc, 7);
                wifiPairing = input.s(desc, 8);
                // Integer.MAX_VALUE has every bit from 1 to 256 set, so the constructor keeps all
                // nine decoded values.
                seenFields = Integer.MAX_VALUE;
            }

            // Runs after either branch, before the object is built.
            input.c(desc);
            return new MowerFeatures(seenFields, displayType, lock, mqtt, multiZone, oneTimeScheduler, rainDelay, rainDelayStart, unrestrictedMowingTime, wifiPairing, (kotlinx.serialization.SerializationConstructorMarker)null);
        }

        // Patching is not supported; the default implementation always throws.
        public MowerFeatures patch(k.a.c_2 decoder, MowerFeatures old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            // Delegates to k.a.d0.u.a.a; if that returns, throw null raises a
            // NullPointerException.
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
        }

        public void serialize(k.a.g_2 encoder, MowerFeatures value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            k.a.n_2 desc = descriptor;
            // writeSelf must run between encoder.a and output.c with the same descriptor.
            k.a.b_2 output = encoder.a(desc);
            MowerFeatures.writeSelf(value, output, desc);
            output.c(desc);
        }
    }
}
