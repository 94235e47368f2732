/*
 * Supplies new GrassSpeciesViewModel objects to injection through one shared factory that holds no
 * state.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies;

import dagger.internal.Factory;

/**
 * Builds GrassSpeciesViewModel, which has no dependencies; each get() gives a new one.
 */
public final class GrassSpeciesViewModel_Factory implements Factory<GrassSpeciesViewModel> {
    /**
     * create() returns this same object every time, while get() builds a fresh view model on each
     * call.
     */
    private static final GrassSpeciesViewModel_Factory INSTANCE = new GrassSpeciesViewModel_Factory();

    public static GrassSpeciesViewModel_Factory create() {
        return INSTANCE;
    }

    public static GrassSpeciesViewModel newInstance() {
        return new GrassSpeciesViewModel();
    }

    @Override
    public GrassSpeciesViewModel get() {
        return newInstance();
    }
}
