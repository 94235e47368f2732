/*
 * Exposes a mower's battery, blade and two statistic counters, built from one status response on
 * first access and then reused. Each lazy holder runs a private initializer that combines status
 * data with reset baselines and reset times read from the mower's current value. The battery and
 * blade counters take the repository from getWeeder, so setWeed must be called before the first
 * getBattery or getBlade, or getWeeder throws. Firmware and signal strength are read straight from
 * the status response on every call. The nested value classes compare field by field.
 */
package app.mower;

import app.command.payloads.BatteryInfo;
import app.command.payloads.StatusResponse;
import app.mower.time.CacheWriter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.Duration;
import org.joda.time.Instant;

public final class MowerSensors implements CacheWriter {
    /**
     * Stays null until setWeed runs, and is read through getWeeder, which throws instead of
     * returning null.
     */
    public MowerRepository weeder;
    private final Lazy
            batteryLazy,
            bladeLazy,
            rechargeLazy,
            replacementLazy;
    private final Mower mower;
    private final StatusResponse statusResponse;

    public MowerSensors(Mower mower, StatusResponse statusResponse) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        Intrinsics.checkParameterIsNotNull(statusResponse, "value");
        this.mower = mower;
        this.statusResponse = statusResponse;
        // Only the holders are created here and no status data is read yet, so missing status data
        // shows up only when the matching getter is first called.
        batteryLazy = LazyKt.lazy(new BatteryInitializer());
        bladeLazy = LazyKt.lazy(new BladeInitializer());
        rechargeLazy = LazyKt.lazy(new RechargeInitializer());
        replacementLazy = LazyKt.lazy(new ReplacementInitializer());
        // The rain sensor value is set up lazily but never kept.
        LazyKt.lazy(new RainEndInitializer());
    }

    @Override
    public void setWeed(MowerRepository weeder) {
        Intrinsics.checkParameterIsNotNull(weeder, "<set-?>");
        this.weeder = weeder;
    }

    /**
     * Counts recharges since the last reset, with the full recharge count as the limit: 120
     * recharges and a reset baseline of 100 give a value of 20 and a limit of 120; with no
     * baseline the value is 120.
     */
    private final class BatteryInitializer extends Lambda<BatteryReading> implements Function0<BatteryReading> {
        BatteryInitializer() {
            super(0);
        }

        @Override
        public final BatteryReading invoke() {
            double temperature = statusResponseOf(MowerSensors.this).getData().getBattery().getTemperature();
            double voltage = statusResponseOf(MowerSensors.this).getData().getBattery().getVoltage();
            int charge = statusResponseOf(MowerSensors.this).getData().getBattery().getCharge();
            boolean charging = statusResponseOf(MowerSensors.this).getData().getBattery().getStatus() == BatteryInfo.BatteryStatus.CHARGING;
            Integer limit = statusResponseOf(MowerSensors.this).getData().getBattery().getNumberOfRecharges();
            int rechargeCount = statusResponseOf(MowerSensors.this).getData().getBattery().getNumberOfRecharges();
            // The baseline is read from the mower's value at first access, not at construction, so
            // a reset made after the reading is built does not change it.
            Integer rechargedBefore = mowerOf(MowerSensors.this).getValue().getBatteryChargeCyclesReset();
            Integer currentRecharges = rechargeCount - (rechargedBefore != null ? rechargedBefore.intValue() : 0);
            Instant receivedAt = mowerOf(MowerSensors.this).getValue().getBatteryChargeCyclesResetAt();
            Mower mower = mowerOf(MowerSensors.this);
            Counter<Integer> counter;
            (counter = new Counter<>(currentRecharges, limit, true, receivedAt, mower, "battery")).setWeed(MowerSensors.this.getWeeder());
            return new BatteryReading(temperature, voltage, charge, charging, counter);
        }
    }

    /**
     * Same scheme as the battery counter, over blade work time: the value is the blade statistic
     * minus the reset baseline (zero when none is recorded), and the limit is the raw statistic.
     */
    private final class BladeInitializer extends Lambda<Counter<Integer>> implements Function0<Counter<Integer>> {
        BladeInitializer() {
            super(0);
        }

        @Override
        public final Counter<Integer> invoke() {
            Integer limit = statusResponseOf(MowerSensors.this).getData().getStatistics().getBlade();
            int bladeCount = statusResponseOf(MowerSensors.this).getData().getStatistics().getBlade();
            Integer bladeUsed = mowerOf(MowerSensors.this).getValue().getBladeWorkTimeReset();
            Integer currentBlade = bladeCount - (bladeUsed != null ? bladeUsed.intValue() : 0);
            Instant receivedAt = mowerOf(MowerSensors.this).getValue().getBladeWorkTimeResetAt();
            Mower mower = mowerOf(MowerSensors.this);
            Counter<Integer> counter = new Counter<>(currentBlade, limit, true, receivedAt, mower, "blade");
            counter.setWeed(MowerSensors.this.getWeeder());
            return counter;
        }
    }

    /**
     * Builds the rain reading, or null when the status has no rain sensor block. The end time is
     * counted from the receive time, so when the response carries none it falls back to the time
     * receivedAtIn gives for this mower.
     */
    private final class RainEndInitializer extends Lambda<RainSensor> implements Function0<RainSensor> {
        RainEndInitializer() {
            super(0);
        }

        @Override
        public final RainSensor invoke() {
            if (statusResponseOf(MowerSensors.this).getData().getRainSensor() == null) {
                return null;
            }
            Instant receivedAt = statusResponseOf(MowerSensors.this).getReceivedAt();
            if (receivedAt == null) {
                receivedAt = statusResponseOf(MowerSensors.this).receivedAtIn(mowerOf(MowerSensors.this));
            }
            return new RainSensor(statusResponseOf(MowerSensors.this).getData().getRainSensor(), receivedAt);
        }
    }

    /**
     * Wraps the distance statistic in a counter with no limit, reset time or repository; mask 46
     * with the null marker picks Counter's default-argument constructor, so the flagged arguments
     * take Counter's defaults.
     */
    private final class RechargeInitializer extends Lambda<Counter<Integer>> implements Function0<Counter<Integer>> {
        RechargeInitializer() {
            super(0);
        }

        @Override
        public final Counter<Integer> invoke() {
            return new Counter<>(statusResponseOf(MowerSensors.this).getData().getStatistics().getDistance(), null, false, null, mowerOf(MowerSensors.this), null, 46, null);
        }
    }

    /**
     * Same shape as the recharge initializer, but over the uptime statistic.
     */
    private final class ReplacementInitializer extends Lambda<Counter<Integer>> implements Function0<Counter<Integer>> {
        ReplacementInitializer() {
            super(0);
        }

        @Override
        public final Counter<Integer> invoke() {
            return new Counter<>(statusResponseOf(MowerSensors.this).getData().getStatistics().getUptime(), null, false, null, mowerOf(MowerSensors.this), null, 46, null);
        }
    }

    /**
     * The first call can throw if setWeed has not run; after that the same reading is returned on
     * every call.
     */
    public final BatteryReading getBattery() {
        return (BatteryReading) batteryLazy.getValue();
    }

    public final Counter<Integer> getBlade() {
        return (Counter) bladeLazy.getValue();
    }

    public final Counter<Integer> getRecharges() {
        return (Counter) rechargeLazy.getValue();
    }

    /**
     * A new Firmware is built on each call from version and build number, with null for the other
     * fields.
     */
    public final Firmware getFirmware() {
        return new Firmware(statusResponse.getData().getFirmwareVersion(), null, statusResponse.getData().getFirmwareBuildNumber(), null, null, null, null);
    }

    /**
     * Signal strength, passed through unchanged from the status response.
     */
    public final int getState() {
        return statusResponse.getData().getSignalStrength();
    }

    public final Counter<Integer> getReplacements() {
        return (Counter) replacementLazy.getValue();
    }

    /**
     * Reads the field once into a local so the null check and the return see the same value.
     */
    public MowerRepository getWeeder() {
        MowerRepository weeder = this.weeder;
        if (weeder != null) {
            return weeder;
        }
        // This helper always throws, naming the property weed; the throw null after it is never
        // reached and only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("weed");
        throw null;
    }

    public static final class RainSensor {
        private final boolean wet;
        private final Instant endsAt;

        // An end time is only known while the sensor is wet and reports a remaining time.
        public RainSensor(app.command.payloads.RainSensor value, Instant receivedAt) {
            // For example, a wet status with a timer of 30 gives wet true and endsAt equal to
            // receivedAt plus 30 minutes; a dry status, or a timer of 0, gives endsAt null.
            this(value.getStatus() == app.command.payloads.RainSensor.Mode.WET.getCode(),
                    value.getStatus() == app.command.payloads.RainSensor.Mode.WET.getCode() && value.getTimer() > 0
                            ? receivedAt.plus(Duration.standardMinutes(value.getTimer()))
                            : null);
        }

        public RainSensor(boolean wet, Instant endsAt) {
            this.wet = wet;
            this.endsAt = endsAt;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RainSensor)) {
                return false;
            }
            RainSensor that = (RainSensor) other;
            return this.wet == that.wet && Intrinsics.areEqual(this.endsAt, that.endsAt);
        }

        @Override
        public int hashCode() {
            // A wet reading adds 31 to the end time's hash, and a missing end time hashes as 0.
            return (this.wet ? 1 : 0) * 31 + (this.endsAt != null ? this.endsAt.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RainSensor(wet=" + this.wet + ", endsAt=" + this.endsAt + ")";
        }
    }

    public static final class BatteryReading {
        private final double temperature;
        private final double voltage;
        private final int charge;
        private final boolean charging;
        private final Counter<Integer> numberOfRecharges;

        public BatteryReading(double temperature, double voltage, int charge, boolean charging, Counter<Integer> numberOfRecharges) {
            Intrinsics.checkParameterIsNotNull(numberOfRecharges, "numberOfRecharges");
            this.temperature = temperature;
            this.voltage = voltage;
            this.charge = charge;
            this.charging = charging;
            this.numberOfRecharges = numberOfRecharges;
        }

        public final int getCharge() {
            return this.charge;
        }

        public final Counter<Integer> getNumberOfRecharges() {
            return this.numberOfRecharges;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryReading)) {
                return false;
            }
            BatteryReading that = (BatteryReading) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches hashCode's use of the raw bits.
            return Double.compare(this.temperature, that.temperature) == 0
                    && Double.compare(this.voltage, that.voltage) == 0
                    && this.charge == that.charge
                    && this.charging == that.charging
                    && Intrinsics.areEqual(this.numberOfRecharges, that.numberOfRecharges);
        }

        @Override
        public int hashCode() {
            // Each double is folded to an int by XORing its high and low 32 bits, the same fold
            // Double.hashCode uses.
            long temperatureBits = Double.doubleToLongBits(this.temperature);
            long voltageBits = Double.doubleToLongBits(this.voltage);
            int result = (int) (temperatureBits ^ (temperatureBits >>> 32));
            result = result * 31 + (int) (voltageBits ^ (voltageBits >>> 32));
            result = result * 31 + this.charge;
            result = result * 31 + (this.charging ? 1 : 0);
            result = result * 31 + (this.numberOfRecharges != null ? this.numberOfRecharges.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Battery(temperature=" + this.temperature + ", voltage=" + this.voltage + ", charge=" + this.charge
                    + ", charging=" + this.charging + ", numberOfRecharges=" + this.numberOfRecharges + ")";
        }
    }

    /**
     * Static accessors through which the inner initializer classes reach the private fields.
     */
    public static final Mower mowerOf(MowerSensors sensors) {
        return sensors.mower;
    }

    public static final StatusResponse statusResponseOf(MowerSensors sensors) {
        return sensors.statusResponse;
    }
}
