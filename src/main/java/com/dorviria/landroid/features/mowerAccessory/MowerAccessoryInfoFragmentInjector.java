/*
 * Sets the fragment's public navigator field, which getNavigator later returns or throws on if
 * unset.
 */
package com.dorviria.landroid.features.mowerAccessory;

import com.dorviria.landroid.navigation.Navigator;

public final class MowerAccessoryInfoFragmentInjector {

    public  static  void injectNavigator(MowerAccessoryInfoFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }
}
