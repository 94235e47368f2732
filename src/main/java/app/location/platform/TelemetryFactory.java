/*
 * Dagger factory whose single shared instance, held in a lazy holder class, returns a new
 * GetCurrentPosition on every get.
 */
package app.location.platform;

import dagger.internal.Factory;

public final class TelemetryFactory implements Factory<GetCurrentPosition> {
    public static TelemetryFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static GetCurrentPosition create() {
        return new GetCurrentPosition();
    }

    @Override
    public GetCurrentPosition get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final TelemetryFactory INSTANCE = new TelemetryFactory();
    }
}
