/*
 * Assigns the given Navigator to the LockFragment's public navigator field.
 */
package com.dorviria.landroid.features.lock;

import com.dorviria.landroid.navigation.Navigator;

public final class LockFragmentInjector {
    public static void injectNavigator(LockFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
