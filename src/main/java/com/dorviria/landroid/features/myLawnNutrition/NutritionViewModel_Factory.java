package com.dorviria.landroid.features.myLawnNutrition;

import dagger.internal.Factory;

/**
 * Builds NutritionViewModel, which has no dependencies; each get() gives a new one.
 */
public final class NutritionViewModel_Factory implements Factory<NutritionViewModel> {
    private static final NutritionViewModel_Factory INSTANCE = new NutritionViewModel_Factory();

    public static NutritionViewModel_Factory create() {
        return INSTANCE;
    }

    public static NutritionViewModel newInstance() {
        return new NutritionViewModel();
    }

    @Override
    public NutritionViewModel get() {
        return newInstance();
    }
}
