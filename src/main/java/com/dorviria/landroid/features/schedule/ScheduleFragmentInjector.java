/*
 * Writes the given Navigator straight into a ScheduleFragment's navigator field, replacing any
 * earlier value.
 */
package com.dorviria.landroid.features.schedule;

import com.dorviria.landroid.navigation.Navigator;

public final class ScheduleFragmentInjector {

    public static void injectNavigator(ScheduleFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }
}
