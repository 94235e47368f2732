/*
 * Sets SupportFragment's public navigator field from outside; loadContent and onViewsReady need it
 * set first.
 */
package com.dorviria.landroid.features.support;

import com.dorviria.landroid.navigation.Navigator;

public final class SupportFragmentInjector {

    public static void injectNavigator(SupportFragment supportFragment, Navigator navigator) {
        supportFragment.navigator = navigator;
    }
}
