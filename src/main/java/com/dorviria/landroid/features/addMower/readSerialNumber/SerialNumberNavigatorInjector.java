/*
 * Writes a Navigator into a ChooseConnectionModeFragment's navigator field, which must be visible
 * from this package.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import com.dorviria.landroid.navigation.Navigator;

public final class SerialNumberNavigatorInjector {

    public static void setNavigator(ChooseConnectionModeFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

}
