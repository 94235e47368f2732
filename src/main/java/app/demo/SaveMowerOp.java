/*
 * Demo app-settings request: updateAppSettings returns a deferred Completable that writes the
 * request's settings into the cached mower via SaveMowerCallable.
 */
package app.demo;

import app.api.DefaultApiClient;
import app.mower.api.Mower;
import app.mower.api.MowerSettingsApi;

import io.reactivex.Completable;

import k.a.e0.a;

public final class SaveMowerOp extends MowerSettingsApi {
    final DemoMowerClient demoClient;

    SaveMowerOp(DemoMowerClient demoClient, DefaultApiClient defaultApiClient, a json) {
        super(defaultApiClient, json);
        this.demoClient = demoClient;
    }

    public static final Mower getMower(SaveMowerOp op) {
        return op.getMower();
    }

    public static final Mower.ApplicationSettings getMowerMode(SaveMowerOp op) {
        // Exposes the inherited getSettings(); null here makes the update fail.
        return op.getSettings();
    }

    @Override
    public Completable updateAppSettings() {
        return Completable.fromCallable(new SaveMowerCallable<>(this));
    }
}
