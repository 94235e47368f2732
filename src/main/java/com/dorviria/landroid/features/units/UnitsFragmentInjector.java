package com.dorviria.landroid.features.units;

import com.dorviria.landroid.navigation.Navigator;

// Sets the injected navigator on a UnitsFragment
public final class UnitsFragmentInjector {
    public static void injectNavigator(UnitsFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }
}
