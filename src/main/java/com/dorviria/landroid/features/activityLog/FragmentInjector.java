/*
 * Sets the fragment's public Navigator field; this must run before the fragment uses component.
 */
package com.dorviria.landroid.features.activityLog;

import com.dorviria.landroid.navigation.Navigator;

public final class FragmentInjector {
    public static void setComponent(ActivityLogFragment instance, Navigator component) {
        instance.component = component;
    }
}
