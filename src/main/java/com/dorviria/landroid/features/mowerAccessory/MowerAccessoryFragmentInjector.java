/*
 * Copies the given Navigator into the fragment's public component field and does nothing else.
 */
package com.dorviria.landroid.features.mowerAccessory;

import com.dorviria.landroid.navigation.Navigator;

public final class MowerAccessoryFragmentInjector {
    public static void injectComponent(MowerAccessoryStatusFragment fragment, Navigator component) {
        fragment.component = component;
    }

}
