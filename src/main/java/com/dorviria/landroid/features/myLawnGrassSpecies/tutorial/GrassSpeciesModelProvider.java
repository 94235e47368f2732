/*
 * Supplies GrassSpeciesTutorialViewModel objects through dagger's Factory interface. One provider
 * instance is shared, but each get call builds a new view model instead of reusing one.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.tutorial;

import dagger.internal.Factory;

public final class GrassSpeciesModelProvider implements Factory<GrassSpeciesTutorialViewModel> {

    private static final class InstanceHolder {
        /**
         * The JVM creates this only when InstanceHolder is first used, so getInstance needs no
         * locking.
         */
        private static final GrassSpeciesModelProvider INSTANCE = new GrassSpeciesModelProvider();
    }

    public static GrassSpeciesModelProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static GrassSpeciesTutorialViewModel createModel() {
        return new GrassSpeciesTutorialViewModel();
    }

    @Override
    public GrassSpeciesTutorialViewModel get() {
        return createModel();
    }
}
