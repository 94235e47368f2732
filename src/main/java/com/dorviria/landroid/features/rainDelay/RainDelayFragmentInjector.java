/*
 * Sets a RainDelayFragment's navigator field directly to the given Navigator, replacing any
 * earlier value.
 */
package com.dorviria.landroid.features.rainDelay;

import com.dorviria.landroid.navigation.Navigator;

public final class RainDelayFragmentInjector {

    public static void inject(RainDelayFragment $this$inject, Navigator navigator) {
        $this$inject.navigator = navigator;
    }
}
