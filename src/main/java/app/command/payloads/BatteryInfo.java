/*
 * Holds one battery reading as an immutable value and converts it to and from a serialized form
 * field by field. BatteryInfoSerializer writes through writeSelf and reads with e, which gathers
 * the fields into locals plus a bit mask seen and passes both to the mask-checking constructor.
 * Elements 0 to 5 keep one order everywhere: temperature, voltage, charge, recharge count, status,
 * maintenance flag. That order matches the serializers returned by b and the names in the static
 * block. Only the maintenance flag may be absent, and it then defaults to false.
 */
package app.command.payloads;

import app.config.enums.EnumArraysKt;
import app.config.enums.EnumSerializer;
import app.config.enums.Sized;
import app.mower.time.BooleanIntSerializer;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.w0;
import k.a.z;

public final class BatteryInfo {
    private final int charge;
    private final double temperature;
    private final double voltage;
    private final int numberOfRecharges;
    private final BatteryStatus status;
    private final boolean maintenanceCharge;

    public static final class BatteryInfoSerializer implements k.a.d0.u {
        public static final BatteryInfoSerializer INSTANCE = new BatteryInfoSerializer();
        /**
         * Built once in the static block and shared by serialize, a and e, so element indexes
         * agree between writing and reading.
         */
        private static final k.a.n_2 descriptor;

        /**
         * writeSelf runs between the call that yields output and output.c(desc), and both calls
         * get the same descriptor.
         */
        public void serialize(k.a.g_2 encoder, BatteryInfo value) {
            k.a.n_2 desc = descriptor;
            k.a.b_2 output = encoder.a(desc);
            writeSelf(value, output, desc);
            output.c(desc);
        }

        private BatteryInfoSerializer() {
        }

        @Override
        public k.a.i_2<?>[] b() {
            // One serializer per element index: the same q.b for the two doubles at 0 and 1, b0.b
            // for the two ints at 2 and 3, then the status and flag serializers.
            return new k.a.i_2[]{k.a.d0.q.b, k.a.d0.q.b, b0.b, b0.b, BatteryStatus.BatteryStatusSerializer.INSTANCE, BooleanIntSerializer.INSTANCE};
        }

        @Override
        public k.a.n_2 a() {
            return descriptor;
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            // The cast means any value that is not a BatteryInfo fails with ClassCastException
            // before anything is written.
            serialize(encoder, (BatteryInfo) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            return patch(decoder, (BatteryInfo) old);
        }

        static {
            // Six names are listed in element-index order, and the same strings appear in the
            // constructor's missing-field exceptions. Only "m" is flagged true, matching index 5,
            // the one field that constructor lets default.
            w0 desc = new c1("com.positecgroup.weed.command.payloads.BatteryInfo", INSTANCE, 6);
            desc.i("t", false);
            desc.i("v", false);
            desc.i("p", false);
            desc.i("nr", false);
            desc.i("c", false);
            desc.i("m", true);
            descriptor = desc;
        }

        @Override
        public BatteryInfo e(k.a.c_2 decoder) {
            double temperature;
            double voltage;
            int charge;
            int numberOfRecharges;
            BatteryStatus status;
            boolean maintenanceCharge;
            // bit mask of the elements that were read
            int seen;
            k.a.n_2 desc = descriptor;
            k.a.a input = decoder.a(desc);
            // When input.l() returns true, all six elements are read by index in fixed order, and
            // seen becomes Integer.MAX_VALUE so every bit check in the constructor passes.
            if (input.l()) {
                temperature = input.A(desc, 0);
                voltage = input.A(desc, 1);
                charge = input.w(desc, 2);
                numberOfRecharges = input.w(desc, 3);
                status = (BatteryStatus) input.f(desc, 4, BatteryStatus.BatteryStatusSerializer.INSTANCE);
                maintenanceCharge = ((Boolean) input.f(desc, 5, BooleanIntSerializer.INSTANCE)).booleanValue();
                seen = Integer.MAX_VALUE;
            } else {
                // Defaults stand in for elements that never arrive; the constructor then rejects
                // the required ones by their missing bits rather than by these values.
                temperature = 0.0d;
                voltage = 0.0d;
                charge = 0;
                numberOfRecharges = 0;
                status = null;
                maintenanceCharge = false;
                seen = 0;
                boolean done = false;
                while (!done) {
                    // Reads until index -1, and each index i sets bit 1 << i. Example: t, v, p, nr
                    // and c but no m gives seen 1|2|4|8|16 = 31, which the constructor accepts
                    // with maintenanceCharge false.
                    int index = input.h(desc);
                    switch (index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            temperature = input.A(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            voltage = input.A(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            charge = input.w(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            numberOfRecharges = input.w(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            BatteryStatus.BatteryStatusSerializer batteryStatusSerializer = BatteryStatus.BatteryStatusSerializer.INSTANCE;
                            // A second occurrence of index 4 goes through input.B with the value
                            // already read, instead of input.f.
                            status = (BatteryStatus) ((seen & 16) != 0 ? input.B(desc, 4, batteryStatusSerializer, status) : input.f(desc, 4, batteryStatusSerializer));
                            seen |= 16;
                            break;
                        case 5:
                            BooleanIntSerializer booleanIntSerializer = BooleanIntSerializer.INSTANCE;
                            maintenanceCharge = ((Boolean) ((seen & 32) != 0 ? input.B(desc, 5, booleanIntSerializer, Boolean.valueOf(maintenanceCharge)) : input.f(desc, 5, booleanIntSerializer))).booleanValue();
                            seen |= 32;
                            break;
                        // Any index outside 0 to 5 throws z carrying that index.
                        default:
                            throw new z(index);
                    }
                }
            }
            // Runs for both branches, after the last element and before the object is built.
            input.c(desc);
            return new BatteryInfo(seen, temperature, voltage, charge, numberOfRecharges, status, maintenanceCharge, null);
        }

        public BatteryInfo patch(k.a.c_2 decoder, BatteryInfo old) {
            // the default implementation does not support patching and throws
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
        }
    }

    /**
     * Three statuses with fixed codes 0, 1 and 2, which getSize returns.
     */
    public enum BatteryStatus implements Sized {
        OK(0),
        CHARGING(1),
        ERROR(2);
        
        private final int code;

        public static final class BatteryStatusSerializer extends EnumSerializer<BatteryStatus> {
            public static final BatteryStatusSerializer INSTANCE = new BatteryStatusSerializer();

            private BatteryStatusSerializer() {
                // Built from the name "BatteryInfo.Status", all values, and the ids
                // EnumArraysKt.collectIds gathers from them.
                super("BatteryInfo.Status", BatteryStatus.values(), EnumArraysKt.collectIds(BatteryStatus.values()));
            }
        }

        private BatteryStatus(int code) {
            this.code = code;
        }

        @Override
        public int getSize() {
            return this.code;
        }
    }

    /**
     * Does no checks, so status may be null here, unlike the mask-checking constructor, which
     * requires bit 16.
     */
    public BatteryInfo(double temperature, double voltage, int charge, int numberOfRecharges,
                       BatteryStatus status, boolean maintenanceCharge) {
        this.temperature = temperature;
        this.voltage = voltage;
        this.charge = charge;
        this.numberOfRecharges = numberOfRecharges;
        this.status = status;
        this.maintenanceCharge = maintenanceCharge;
    }

    /**
     * Bits 1 to 16 are required, and each missing one throws k.a.j_2 with its element name.
     * Example: seen 15 lacks 16 and throws with "c". Bit 32 is optional, and without it the flag
     * is false.
     */
    public BatteryInfo(int seen0, double temperature, double voltage, int charge,
                       int numberOfRecharges, BatteryStatus status, boolean maintenanceCharge, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            throw new k.a.j_2("t");
        }
        this.temperature = temperature;
        if ((seen0 & 2) == 0) {
            throw new k.a.j_2("v");
        }
        this.voltage = voltage;
        if ((seen0 & 4) == 0) {
            throw new k.a.j_2("p");
        }
        this.charge = charge;
        if ((seen0 & 8) == 0) {
            throw new k.a.j_2("nr");
        }
        this.numberOfRecharges = numberOfRecharges;
        if ((seen0 & 16) == 0) {
            throw new k.a.j_2("c");
        }
        this.status = status;
        if ((seen0 & 32) != 0) {
            this.maintenanceCharge = maintenanceCharge;
        } else {
            this.maintenanceCharge = false;
        }
    }

    /**
     * Elements 0 to 4 are always written. The flag is written when true or when
     * output.B(serialDesc, 5) returns true, so a false flag may be omitted, and the reader then
     * restores false.
     */
    public static final void writeSelf(BatteryInfo self, k.a.b_2 output, k.a.n_2 serialDesc) {
        output.A(serialDesc, 0, self.temperature);
        output.A(serialDesc, 1, self.voltage);
        output.f(serialDesc, 2, self.charge);
        output.f(serialDesc, 3, self.numberOfRecharges);
        output.g(serialDesc, 4, BatteryStatus.BatteryStatusSerializer.INSTANCE, self.status);
        if (self.maintenanceCharge || output.B(serialDesc, 5)) {
            output.g(serialDesc, 5, BooleanIntSerializer.INSTANCE, Boolean.valueOf(self.maintenanceCharge));
        }
    }

    public final int getCharge() {
        return this.charge;
    }

    public final double getTemperature() {
        return this.temperature;
    }

    public final double getVoltage() {
        return this.voltage;
    }

    public final int getNumberOfRecharges() {
        return this.numberOfRecharges;
    }

    public final BatteryStatus getStatus() {
        return this.status;
    }

    public final boolean isMaintenanceCharge() {
        return this.maintenanceCharge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatteryInfo)) {
            return false;
        }
        BatteryInfo other = (BatteryInfo) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the doubleToLongBits values hashCode uses.
        return Double.compare(this.temperature, other.temperature) == 0
                && Double.compare(this.voltage, other.voltage) == 0
                && this.charge == other.charge
                && this.numberOfRecharges == other.numberOfRecharges
                && this.status == other.status
                && this.maintenanceCharge == other.maintenanceCharge;
    }

    @Override
    public int hashCode() {
        long temperatureBits = Double.doubleToLongBits(this.temperature);
        long voltageBits = Double.doubleToLongBits(this.voltage);
        // Each double's 64 bits are folded to 32 by xoring the high and low halves, then combined
        // with the other fields in a multiply-by-31 chain.
        int result = (int) (temperatureBits ^ (temperatureBits >>> 32));
        result = result * 31 + (int) (voltageBits ^ (voltageBits >>> 32));
        result = result * 31 + this.charge;
        result = result * 31 + this.numberOfRecharges;
        // A null status contributes 0, since the plain constructor allows null.
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        return result * 31 + (this.maintenanceCharge ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BatteryInfo(temperature=" + this.temperature + ", voltage=" + this.voltage + ", charge=" + this.charge
                + ", numberOfRecharges=" + this.numberOfRecharges + ", status=" + this.status
                + ", maintenanceCharge=" + this.maintenanceCharge + ")";
    }
}
