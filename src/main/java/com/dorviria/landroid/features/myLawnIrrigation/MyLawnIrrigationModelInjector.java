/*
 * Assigns the given Navigator to the presenter field of a MyLawnIrrigationFragment and sets
 * nothing else.
 */
package com.dorviria.landroid.features.myLawnIrrigation;

import com.dorviria.landroid.navigation.Navigator;

public final class MyLawnIrrigationModelInjector {

    public static void injectModel(MyLawnIrrigationFragment myLawnIrrigationFragment, Navigator navigator) {
        myLawnIrrigationFragment.presenter = navigator;
    }
}
