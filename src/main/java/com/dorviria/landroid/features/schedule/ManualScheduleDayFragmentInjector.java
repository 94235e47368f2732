package com.dorviria.landroid.features.schedule;

import com.dorviria.landroid.navigation.Navigator;

public final class ManualScheduleDayFragmentInjector {

    /**
     * Targets ManualScheduleDayFragment. Assigns navigator directly before the fragment uses it.
     */
    public static void inject(ManualScheduleDayFragment $this$inject, Navigator navigator) {
        $this$inject.navigator = navigator;
    }
}
