/*
 * Immutable title-and-body pair with the same shape as NotificationContent, but with no factory,
 * so callers build it directly.
 */
package app.network;

import j.k0.d.q;

public final class NotificationText {
   private final String body;
   private final String title;

   public NotificationText(String title, String body) {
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
}
