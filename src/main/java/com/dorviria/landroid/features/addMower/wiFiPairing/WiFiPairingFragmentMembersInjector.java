/*
 * Writes the injected Navigator into a WiFiPairingFragment's public navigator field.
 */
package com.dorviria.landroid.features.addMower.wiFiPairing;

import com.dorviria.landroid.navigation.Navigator;

public final class WiFiPairingFragmentMembersInjector {
    public static void injectNavigator(WiFiPairingFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
