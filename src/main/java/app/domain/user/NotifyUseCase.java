/*
 * Stores an incoming push message on a StreamHolder. It copies the message's key-value data into a
 * mutable map, adds the optional notification's title and body, and pushes the map. The result is
 * success with Unit, or a failure mapped from any exception thrown while the map is built or
 * pushed.
 */
package app.domain.user;

import android.util.Log;

import app.constants.UseCase;
import app.network.NotificationText;
import app.result.AppError;
import app.location.platform.StreamHolder;

import app.result.Result;
import kotlin.collections.MapsKt;
import j.k0.d.q;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class NotifyUseCase extends UseCase {
   /**
    * Receives every stored message map; it is set once in the constructor.
    */
   private final StreamHolder notificationStream;

   // untyped entry point, delegates to the typed overload
   @Override
   public Object run(Object request, Continuation continuation) {
      return execute((NotifyUseCase.NotificationParams)request, continuation);
   }

   public Object execute(NotifyUseCase.NotificationParams request, Continuation<? super Result<? extends AppError, Unit>> continuation) {
      Result result;
      try {
         // copy of the message data, extended with the notification's title and body
         Map map = MapsKt.toMutableMap(request.getRemoteMessage());
         NotificationText notification = request.getNotification();
         // With no notification, the map holds only the message data. With one, title and body
         // overwrite any title or body keys already in that data.
         if(notification != null) {
            map.put("title", notification.getTitle());
            map.put("body", notification.getBody());
         }

         this.notificationStream.push(map);
         result = Result.Factory.success(Unit.INSTANCE);
      } catch (Exception exception) {
         Log.d(NotifyUseCase.class.getSimpleName(), "Failed to store push notification", exception);
         result = Result.Factory.failure(AppError.map(exception));
      }

      return result;
   }

   public NotifyUseCase(StreamHolder notificationStream) {
      super();
      q.c(notificationStream, "notificationStream");
      this.notificationStream = notificationStream;
   }

   public static final class NotificationParams {
      private final Map<String, String> remoteMessage;
      private final NotificationText notification;

      public final Map<String, String> getRemoteMessage() {
         return this.remoteMessage;
      }

      public final NotificationText getNotification() {
         return this.notification;
      }

      public NotificationParams(Map<String, String> remoteMessage, NotificationText notification) {
         q.c(remoteMessage, "remoteMessage");
         this.remoteMessage = remoteMessage;
         this.notification = notification;
      }
   }
}
