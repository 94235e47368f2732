/*
 * RxJava mapping function that turns each Notification into NotificationContent through
 * NotificationContent.Companion.from; the untyped apply casts its input to Notification.
 */
package app.location.platform;

import app.network.NotificationContent;
import app.mower.Notification;

import io.reactivex.functions.Function;

final class MessageMapper<T, R> implements Function {
    public static final MessageMapper INSTANCE = new MessageMapper<>();

    public final NotificationContent apply(Notification it) {
        return NotificationContent.Companion.from(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((Notification) o);
    }
}
