/*
 * Sets the Navigator on a MowerStatusFragment by writing its mNavigator field directly.
 */
package com.dorviria.landroid.features.mowerStatus;

import com.dorviria.landroid.navigation.Navigator;

public final class MowerFragmentInjector {
    public static void injectNavigator(MowerStatusFragment mowerStatusFragment, Navigator navigator) {
        mowerStatusFragment.mNavigator = navigator;
    }
}
