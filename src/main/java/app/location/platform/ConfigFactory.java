/*
 * Dagger factory for GetLocationNameFromPosition: one shared factory instance, created lazily by
 * the holder class, builds a new object on every get.
 */
package app.location.platform;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<GetLocationNameFromPosition> {
    public static ConfigFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static GetLocationNameFromPosition create() {
        return new GetLocationNameFromPosition();
    }

    @Override
    public GetLocationNameFromPosition get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
