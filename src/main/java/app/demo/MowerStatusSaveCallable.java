/*
 * Handles a demo counter reset: for "blade" or "battery" it copies the matching counter from the
 * cached status, with the current time, into the mower record and writes it back under
 * "cache.mowers.<serial>". It runs inside Completable.fromCallable, so a missing mower becomes the
 * Completable's error and the returned store is ignored.
 */
package app.demo;

import app.mower.MowerStatus;
import app.mower.api.Mower;
import app.command.payloads.BatteryInfo;
import app.command.payloads.Statistics;
import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;
import app.mower.storage.SynchronizedStore;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.joda.time.Instant;

final class MowerStatusSaveCallable<V> implements Callable<Object> {
    final MowerStatusSaveOp owner;

    MowerStatusSaveCallable(MowerStatusSaveOp mowerStatusSaveOp) {
        this.owner = mowerStatusSaveOp;
    }

    @Override
    public final SynchronizedStore call() {
        Mower mower = MowerStatusSaveOp.getMower(this.owner);
        if (mower != null) {
            SynchronizedStore statusStore = DemoMowerClient.getStorage(this.owner.demoClient);
            String format = String.format("cache.mowers.%s.status", Arrays.copyOf(new Object[]{mower.getSerialNumber()}, 1));
            MowerStatus mowerStatus = statusStore.get(format, MowerStatus.Companion.serializer());
            // Null when no status is cached for this serial; the counters below then fall back to
            // 0.
            StatusResponse status = mowerStatus != null ? mowerStatus.getRawStatus() : null;
            // Comes from the request's getIdentifier(); the comparisons are exact and
            // case-sensitive, so "Blade" matches neither branch.
            String component = MowerStatusSaveOp.getComponent(this.owner);
            // Stores the blade or battery counter from the cached status together with the current time.
            if ("blade".equals(component)) {
                StatusData statusData;
                Statistics statistics;
                Integer bladeCount;
                if (status != null && (statusData = status.getData()) != null && (statistics = statusData.getStatistics()) != null) {
                    bladeCount = statistics.getBlade();
                } else {
                    // Any missing link in status, data or statistics gives 0, e.g. a cached status
                    // with no statistics block stores a blade count of 0.
                    bladeCount = 0;
                }
                Instant bladeTime = Instant.now();
                mower = Mower.copy$default(mower, 0, 0, 0, null, null, null, null, null, false, false, null, null, null, false, null, false, null, null, null, null, null, null, bladeCount, bladeTime, null, null, null, null, 255852543, null);
            } else if ("battery".equals(component)) {
                StatusData statusData;
                BatteryInfo batteryInfo;
                Integer rechargeCount;
                if (status != null && (statusData = status.getData()) != null && (batteryInfo = statusData.getBattery()) != null) {
                    rechargeCount = batteryInfo.getNumberOfRecharges();
                } else {
                    // Same fallback to 0 for the recharge count when battery info is missing.
                    rechargeCount = 0;
                }
                Instant batteryTime = Instant.now();
                mower = Mower.copy$default(mower, 0, 0, 0, null, null, null, null, null, false, false, null, null, null, false, null, false, null, null, null, null, null, null, null, null, rechargeCount, batteryTime, null, null, 218103807, null);
            }
            // Any other component leaves the mower unchanged, but its entry is still rewritten.
            SynchronizedStore storage = DemoMowerClient.getStorage(this.owner.demoClient);
            String mowerKey = String.format("cache.mowers.%s", Arrays.copyOf(new Object[]{mower.getSerialNumber()}, 1));
            // Replaces the whole stored entry for the mower's key.
            storage.put(mowerKey, new app.mower.Mower(mower, false), app.mower.Mower.Companion.serializer());
            return storage;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
