/*
 * Assigns the Navigator straight into the fragment's public field from outside the class.
 */
package com.dorviria.landroid.features.addMower.setMowerName;

import com.dorviria.landroid.navigation.Navigator;

public final class SetMowerNameFragmentInjector {

    public static void injectNavigator(SetMowerNameFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
