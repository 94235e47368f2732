/*
 * Sets a fragment's navigator field to the given Navigator, with no check.
 */
package com.dorviria.landroid.features.myLawn;

import com.dorviria.landroid.navigation.Navigator;

public final class MyLawnMembersInjector {
   public static void injectMembers(MyLawnFragment fragment, Navigator navigator) {
      fragment.navigator = navigator;
   }
}
