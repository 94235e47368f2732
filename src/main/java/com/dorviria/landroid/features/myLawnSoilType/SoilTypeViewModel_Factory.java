package com.dorviria.landroid.features.myLawnSoilType;

import dagger.internal.Factory;

/**
 * Builds SoilTypeViewModel, which has no dependencies; each get() gives a new one.
 */
public final class SoilTypeViewModel_Factory implements Factory<SoilTypeViewModel> {
    private static final SoilTypeViewModel_Factory INSTANCE = new SoilTypeViewModel_Factory();

    public static SoilTypeViewModel_Factory create() {
        return INSTANCE;
    }

    public static SoilTypeViewModel newInstance() {
        return new SoilTypeViewModel();
    }

    @Override
    public SoilTypeViewModel get() {
        return newInstance();
    }
}
