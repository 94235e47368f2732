/*
 * Sets a Navigator into a tutorial fragment's public mNavigator field, which getMNavigator
 * requires before it can navigate.
 */
package com.dorviria.landroid.features.findMyLandroid.tutorial;

import com.dorviria.landroid.navigation.Navigator;

public final class NavigatorInjector {
    public static void injectNavigator(
            FindMyLandroidTutorialFragment instance,
            Navigator navigator
            ) {
            instance.mNavigator = navigator;
    }
}
