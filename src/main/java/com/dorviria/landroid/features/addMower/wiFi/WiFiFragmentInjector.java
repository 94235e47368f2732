/*
 * Assigns the navigator, which proceedToNext needs set before a password is submitted.
 */
package com.dorviria.landroid.features.addMower.wiFi;

import com.dorviria.landroid.navigation.Navigator;

public final class WiFiFragmentInjector {
    public static void injectNavigator(WiFiFragment mowerWifiSetupFragment, Navigator navigator) {
        mowerWifiSetupFragment.navigator = navigator;
    }
}
