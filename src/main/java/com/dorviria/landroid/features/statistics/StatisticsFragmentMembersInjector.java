/*
 * Sets the injected Navigator on a StatisticsFragment by writing its public navigator field
 * directly.
 */
package com.dorviria.landroid.features.statistics;

import com.dorviria.landroid.navigation.Navigator;

public final class StatisticsFragmentMembersInjector {
  public static void injectNavigator(StatisticsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
