/*
 * Assigns collaborators straight into fields of an App instance, one static method per field, so
 * each call overwrites whatever that field held before and no argument is checked for null.
 */
package com.dorviria.landroid;

import com.dorviria.landroid.common.permissions.CameraDenialStore;
import app.weed.WeedProxy;
import app.location.platform.StreamHolder;

public final class AppFieldSetters {
  public static void injectNotificationStream(App app, StreamHolder notificationStream) {
    app.notificationStream = notificationStream;
  }

  public static void injectPermissionsStorage(App app, CameraDenialStore permissionsStorage) {
    app.permissionsStorage = permissionsStorage;
  }

  public static void injectWeedProxy(App app, WeedProxy weedProxy) {
    app.weedProxy = weedProxy;
  }
}
