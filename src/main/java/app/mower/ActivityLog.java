/*
 * Wraps one logged activity record together with the mower it came from and a replaceable
 * repository reference. The mower-local time is converted from the record on every call, while the
 * mower state is worked out once, on first read, from the record's last status, last error and
 * battery fields. Equality, hashing and text form depend on the wrapped record alone.
 */
package app.mower;

import app.mower.time.CacheWriter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Instant;

public final class ActivityLog implements CacheWriter {
    private final app.mower.api.ActivityLog value;
    private final Mower mower;
    private MowerRepository weed;
    /**
     * Holds a Kotlin lazy, which by default computes under a lock, so concurrent first reads still
     * build the state only once and later reads return the cached object.
     */
    private final Lazy snapshot;

    public ActivityLog(app.mower.api.ActivityLog value, Mower mower, MowerRepository weed) {
        this.value = value;

        this.mower = mower;
        this.weed = weed;
        // Built on first access from the logged status.
        Lazy snapshotLazy = LazyKt.lazy(new Function0<MowerStatus.MowerState>() {
            @Override
            public final MowerStatus.MowerState invoke() {
                // All four inputs come from the same payload data, so the state reflects one
                // consistent logged moment rather than live readings.
                return MowerStatus.MowerState.Companion.fromDeviceStatus(ActivityLog.this.value.getPayload().getData().getLastStatus(),
                        ActivityLog.this.value.getPayload().getData().getLastError(),
                        ActivityLog.this.value.getPayload().getData().getBattery().getStatus(),
                        ActivityLog.this.value.getPayload().getData().getBattery().isMaintenanceCharge());
            }
        });
        this.snapshot = snapshotLazy;
    }

    @Override
    public void setWeed(MowerRepository weed) {
        // The only field that can change after construction; it plays no part in equals or
        // hashCode.
        this.weed = weed;
    }

    public Instant getMowerClock() {
        // Not cached, so each call repeats the conversion using the mower given at construction.
        return value.toLocalTimestamp(mower);
    }

    public final MowerStatus.MowerState getSnapshot() {
        return (MowerStatus.MowerState) snapshot.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof app.mower.ActivityLog) {
            // Only the wrapped record is compared; mower and repository are ignored, so hashCode
            // below stays consistent with this.
            return Intrinsics.areEqual(value, ((app.mower.ActivityLog) other).value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityLog(value=" + value + ")";
    }
}
