/*
 * Assigns the given Navigator to the router field of a NoWorkingTimeSlotFragment and sets nothing
 * else.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import com.dorviria.landroid.navigation.Navigator;

public final class NoWorkingTimeDayModelInjector {

    public static void injectModel(NoWorkingTimeSlotFragment noWorkingTimeSlotFragment, Navigator navigator) {
        noWorkingTimeSlotFragment.router = navigator;
    }
}
