/*
 * Sets the fragment's public appNavigator field from outside the class during injection.
 */
package com.dorviria.landroid.features.lawnSizeCalculator;

import com.dorviria.landroid.navigation.Navigator;

public final class LawnMapFragmentMembersInjector {

	public static void injectAppNavigator(LawnMapFragment instance, Navigator appNavigator) {
		instance.appNavigator = appNavigator;
	}
}
