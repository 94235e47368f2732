/*
 * Sets the injected Navigator on a SplashFragment by writing its public mNavigator field directly.
 */
package com.dorviria.landroid.features.splash;

import com.dorviria.landroid.navigation.Navigator;

public final class SplashFragmentMembersInjector {
  public static void injectNavigator(SplashFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }
}
