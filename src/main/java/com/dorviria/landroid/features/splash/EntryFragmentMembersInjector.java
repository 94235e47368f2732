package com.dorviria.landroid.features.splash;

import com.dorviria.landroid.navigation.Navigator;

public final class EntryFragmentMembersInjector {
  /**
   * Assigns SplashFragment.mNavigator directly, so that field must stay visible within this package.
   */
  public static void injectNavigator(SplashFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }
}
