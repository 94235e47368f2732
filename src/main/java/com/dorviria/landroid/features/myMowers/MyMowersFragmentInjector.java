/*
 * Lets the dependency injector write the fragment's public navigator field from outside the
 * fragment.
 */
package com.dorviria.landroid.features.myMowers;

import com.dorviria.landroid.navigation.Navigator;

public final class MyMowersFragmentInjector {
    public static void setNavigator(MyMowersFragment fragment, Navigator navigator) {
        fragment.mNavigator = navigator;
    }
}
