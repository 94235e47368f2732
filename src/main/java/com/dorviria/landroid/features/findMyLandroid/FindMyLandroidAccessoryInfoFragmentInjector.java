/*
 * Assigns the Navigator straight into the fragment's public field, bypassing any setter.
 */
package com.dorviria.landroid.features.findMyLandroid;

import com.dorviria.landroid.navigation.Navigator;

public final class FindMyLandroidAccessoryInfoFragmentInjector {
    public static void injectNavigator(FindMyLandroidAccessoryInfoFragment instance, Navigator navigator) {
        instance.mNavigator = navigator;
    }
}
