package com.dorviria.landroid.features.schedule;

import com.dorviria.landroid.navigation.Navigator;

public final class ScheduleFragmentInjector {

    /**
     * Targets ScheduleDaySlotFormFragment. Assigns navigator directly before the fragment uses it.
     */
    public static void inject(ScheduleDaySlotFormFragment $this$inject, Navigator navigator) {
        $this$inject.navigator = navigator;
    }
}
