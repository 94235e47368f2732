/*
 * Assigns the given Navigator to the mNavigator field of a NoWorkingTimeFragment and sets nothing
 * else.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import com.dorviria.landroid.navigation.Navigator;

public final class NoWorkingTimeModelInjector {

    public static void injectModel(NoWorkingTimeFragment noWorkingTimeFragment, Navigator navigator) {
        noWorkingTimeFragment.mNavigator = navigator;
    }
}
