/*
 * Writes the Navigator straight into the fragment's mNavigator field, which getNavigator later
 * reads.
 */
package com.dorviria.landroid.features.firmwareTutorial;

import com.dorviria.landroid.navigation.Navigator;

public final class FirmwareTutorialFragmentInjector {

    public static void injectNavigator(FirmwareTutorialFragment fragment, Navigator navigator) {
        fragment.mNavigator = navigator;
    }

}
