/*
 * Dagger factory that hands out a single lazily created factory instance and returns a new
 * PositionObservable from every get call.
 */
package app.location.platform;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<PositionObservable> {
    public static HolderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PositionObservable create() {
        return new PositionObservable();
    }

    @Override
    public PositionObservable get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final HolderFactory INSTANCE = new HolderFactory();
    }
}
