/*
 * Assigns the given Navigator to the LoginFragment's public navigator field.
 */
package com.dorviria.landroid.features.login;

import com.dorviria.landroid.navigation.Navigator;

public final class LoginFragmentInjector {
    public static void injectNavigator(LoginFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
