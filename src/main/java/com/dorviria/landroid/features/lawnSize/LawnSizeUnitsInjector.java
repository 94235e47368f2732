package com.dorviria.landroid.features.lawnSize;

import com.dorviria.landroid.navigation.Navigator;

public final class LawnSizeUnitsInjector {

    /**
     * Assigns the Navigator to the fragment's mNavigator field, with no null check.
     */
    public static void injectUnits(LawnSizeFragment fragment, Navigator units) {
        fragment.mNavigator = units;
    }
}
