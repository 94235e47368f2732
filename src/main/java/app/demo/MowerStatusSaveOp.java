/*
 * Demo counter-reset request: send() defers a MowerStatusSaveCallable that records the blade or
 * battery counter on the cached mower, and the accessors expose the inherited identifier and mower
 * to it.
 */
package app.demo;

import app.api.DefaultApiClient;
import app.mower.api.CounterReset;
import app.mower.api.Mower;

import io.reactivex.Completable;

import k.a.e0.a;

public final class MowerStatusSaveOp extends CounterReset {
    final DemoMowerClient demoClient;

    MowerStatusSaveOp(DemoMowerClient demoClient, DefaultApiClient defaultApiClient, a json) {
        super(defaultApiClient, json);
        this.demoClient = demoClient;
    }

    public static final String getComponent(MowerStatusSaveOp op) {
        return op.getIdentifier();
    }

    public static final Mower getMower(MowerStatusSaveOp op) {
        return op.getMower();
    }

    @Override
    public h.b.b_2 send() {
        // Nothing is written until the Completable is subscribed.
        return h.b.b_2.of(Completable.fromCallable(new MowerStatusSaveCallable<>(this)));
    }
}
