/*
 * Stores a given navigator in the fragment's public navigator field, which getNavigator then
 * returns.
 */
package com.dorviria.landroid.features.account;

import com.dorviria.landroid.navigation.Navigator;

public final class AccountNavigatorInjector {
    public static final void injectNavigator(AccountFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }
}
