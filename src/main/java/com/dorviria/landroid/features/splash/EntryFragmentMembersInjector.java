package com.dorviria.landroid.features.splash;

import com.dorviria.landroid.navigation.Navigator;

public final class EntryFragmentMembersInjector {
  /**
   * Assigns EntryFragment.navigator directly, so that field must stay visible within this package.
   */
  public static void injectNavigator(EntryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
