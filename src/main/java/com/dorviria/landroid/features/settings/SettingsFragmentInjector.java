/*
 * Assigns the Navigator that SettingsFragment.getNavigator returns; getNavigator throws until this
 * has run.
 */
package com.dorviria.landroid.features.settings;

import com.dorviria.landroid.navigation.Navigator;

/**
 * An injector for the SettingsFragment.
 **/
public final class SettingsFragmentInjector {
  public static void injectNavigator(SettingsFragment fragment, Navigator navigator) {
    fragment.navigator = navigator;
  }
}
