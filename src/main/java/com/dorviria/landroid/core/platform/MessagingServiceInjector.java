/*
 * Sets the notification use case on a MessagingService by writing its field directly, replacing
 * any earlier value.
 */
package com.dorviria.landroid.core.platform;

import app.domain.user.NotifyUseCase;

public final class MessagingServiceInjector {
  public static void injectMessagingRepository(MessagingService service, NotifyUseCase storePushNotification) {
    service.storePushNotification = storePushNotification;
  }
}
