/*
 * Holds the title and body shown for a notification. Factory copies both straight from an
 * app.mower.Notification; the from method is only a second name for fromNotification.
 */
package app.network;

import app.mower.Notification;

import j.k0.d.j_2;
import j.k0.d.q;

public final class NotificationContent {
   /**
    * Shared Factory built with a null marker; callers reach both conversion methods through it.
    */
   public static final NotificationContent.Factory Companion = new NotificationContent.Factory((j_2)null);
   private final String body;
   private final String title;

   public NotificationContent(String title, String body) {
      super();
      q.c(title, "title");
      q.c(body, "body");
      this.title = title;
      this.body = body;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getTitle() {
      return this.title;
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(j_2 marker) {
         this();
      }

      /** The name MessageMapper calls it by. */
      public final NotificationContent from(Notification notification) {
         // A pure forward, so both names give the same result for the same notification.
         return fromNotification(notification);
      }

      public final NotificationContent fromNotification(Notification notification) {
         q.c(notification, "notification");
         // Title and body are taken as the Notification returns them, with no trimming or
         // defaults, and handed to the constructor.
         String title = notification.getTitle();
         String body = notification.getBody();
         return new NotificationContent(title, body);
      }
   }
}
