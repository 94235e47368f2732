package com.dorviria.landroid.features.lawnSizeCalculator;

import com.dorviria.landroid.navigation.Navigator;

public final class LawnMembersInjector {

	/**
	 * Assigns mNavigator directly, so that field must stay reachable from this package.
	 */
	public static void injectTracker(LawnSizeCalculatorFragment instance, Navigator tracker) {
		instance.mNavigator = tracker;
	}
}
