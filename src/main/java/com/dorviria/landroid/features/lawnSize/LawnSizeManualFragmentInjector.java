/*
 * Writes the Navigator straight into the fragment's public units field, as a member-injection
 * step.
 */
package com.dorviria.landroid.features.lawnSize;

import com.dorviria.landroid.navigation.Navigator;

public final class LawnSizeManualFragmentInjector {

    public static void injectUnits(LawnSizeManualFragment fragment, Navigator units) {
        fragment.units = units;
    }
}
