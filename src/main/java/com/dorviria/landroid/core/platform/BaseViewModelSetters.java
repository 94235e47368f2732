/*
 * Writes injected collaborators directly into fields of a BaseActivity, with one static setter per
 * field; each call replaces the field's current value and no argument is checked.
 */
package com.dorviria.landroid.core.platform;

import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.navigation.UserTracker;
import app.weed.Authenticator;
import app.domain.user.StorePushNotificationToken;

/**
 * Static setters for BaseActivity fields. Note that routeHandler sets the UserTracker and
 * dataProvider the Authenticator.
 */
public final class BaseViewModelSetters {
  public static void injectDataProvider(BaseActivity activity, Authenticator dataProvider) {
    activity.authenticator = dataProvider;
  }

  public static void injectRouteHandler(BaseActivity activity, UserTracker routeHandler) {
    activity.userTracker = routeHandler;
  }

  /**
   * The navigator is stored in the field mNavigator, whose name differs from the parameter, so
   * search for mNavigator when tracing where it is read.
   */
  public static void injectNavigator(BaseActivity activity, Navigator navigator) {
    activity.mNavigator = navigator;
  }

  public static void injectStorePushNotificationToken(BaseActivity activity, StorePushNotificationToken storePushNotificationToken) {
    activity.storePushNotificationToken = storePushNotificationToken;
  }

  /**
   * Whatever factory is set last is the one the activity's field holds.
   */
  public static void injectViewModelFactory(BaseActivity activity, ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
