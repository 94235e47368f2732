/*
 * Assigns the given Navigator to the model field of a GrassSpeciesTutorialFragment and sets
 * nothing else.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.tutorial;

import com.dorviria.landroid.navigation.Navigator;

public final class GrassSpeciesTutorialPresenterInjector {

    public static void injectModel(GrassSpeciesTutorialFragment grassSpeciesTutorialFragment, Navigator navigator) {
        grassSpeciesTutorialFragment.model = navigator;
    }
}
