/*
 * Writes a Navigator into a ManualInputFragment's public navigator field, which getNavigator later
 * reads.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import com.dorviria.landroid.navigation.Navigator;

public final class ManualInputNavigatorInjector {

    public static void setNavigator(ManualInputFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
