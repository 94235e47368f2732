/*
 * Demo mower-settings update: updateSettings wraps a MowerSettingsCallable that merges the
 * inherited request fields into the cached mower instead of sending them. The static accessors
 * expose those inherited getters to the callable, each under a different name.
 */
package app.demo;

import app.api.DefaultApiClient;
import app.mower.api.AutoScheduleSettings;
import app.mower.api.Mower;
import app.mower.api.UpdateMowerSettingsAction;

import io.reactivex.Completable;

import k.a.e0.a;

public final class MowerSettingsOp extends UpdateMowerSettingsAction {
    /**
     * Kept so the callable can reach the client's storage through DemoMowerClient.getStorage.
     */
    final DemoMowerClient demoClient;

    MowerSettingsOp(DemoMowerClient demoClient, DefaultApiClient defaultApiClient, a json) {
        super(defaultApiClient, json);
        this.demoClient = demoClient;
    }

    /**
     * Returns the inherited getAutoSchedule(); the callable applies it as the mower's
     * auto-schedule-enabled flag.
     */
    public static final Boolean getAutoEnabled(MowerSettingsOp op) {
        return op.getAutoSchedule();
    }

    public static final AutoScheduleSettings getBladeMode(MowerSettingsOp op) {
        return op.getAutoScheduleSettings();
    }

    public static final Boolean getRainDelay(MowerSettingsOp op) {
        return op.getFirmwareAutoUpgrade();
    }

    public static final Double getLatitude(MowerSettingsOp op) {
        return op.getLatitude();
    }

    public static final Double getMowHeight(MowerSettingsOp op) {
        return op.getLawnPerimeter();
    }

    public static final Double getMowSpeed(MowerSettingsOp op) {
        return op.getLawnSize();
    }

    public static final Double getLongitude(MowerSettingsOp op) {
        return op.getLongitude();
    }

    public static final Mower getCurrentMower(MowerSettingsOp op) {
        return op.getMower();
    }

    public static final String getMowerName(MowerSettingsOp op) {
        return op.getName();
    }

    /**
     * Returns the inherited getPushNotifications(), which the callable applies to the mower's
     * push-notification flag.
     */
    public static final Boolean getAutoSchedule(MowerSettingsOp op) {
        return op.getPushNotifications();
    }

    public static final Mower.PushNotificationsLevel getPowerMode(MowerSettingsOp op) {
        return op.getPushNotificationsLevel();
    }

    @Override
    public h.b.b_2 updateSettings() {
        // Deferred: nothing is merged until subscription, and each subscription redoes the merge
        // and rewrites the entry.
        return h.b.b_2.of(Completable.fromCallable(new MowerSettingsCallable<>(this)));
    }
}
