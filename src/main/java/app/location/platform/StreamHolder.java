/*
 * Turns raw string maps pushed by callers into a stream of NotificationContent. The constructor
 * wraps a PublishSubject with q.of, hands it to the stream creator, and applies MessageMapper to
 * the creator's result through x0. Factory.create supplies a creator that passes the wrapped input
 * to WeedProxy.notifications.
 */
package app.location.platform;

import app.weed.WeedProxy;
import app.network.NotificationContent;
import app.mower.Notification;

import io.reactivex.subjects.PublishSubject;
import h.b.q;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class StreamHolder {
    /**
     * A PublishSubject delivers each pushed map only to observers subscribed at that moment, and
     * earlier maps are not replayed.
     */
    private final PublishSubject<Map<String, String>> rawData;
    private final h.b.h_2<NotificationContent> alerts;

    /**
     * The stream creator runs only once, here, so the alert pipeline is fixed at construction.
     */
    public StreamHolder(Function1<? super q<Map<String, String>>, ? extends h.b.h_2<Notification>> streamCreator) {
        PublishSubject<Map<String, String>> subject = PublishSubject.create();
        rawData = subject;
        h.b.h_2 mapped = streamCreator.invoke(q.of(rawData)).x0(MessageMapper.INSTANCE);
        alerts = mapped;
    }

    public final void push(Map<String, String> data) {
        rawData.onNext(data);
    }

    public final h.b.h_2<NotificationContent> getAlerts() {
        return alerts;
    }

    public static final class Factory {
        private final WeedProxy weed;

        public Factory(WeedProxy weed) {
            this.weed = weed;
        }

        public final StreamHolder create() {
            final class StreamCreator extends Lambda implements Function1 {
                StreamCreator() {
                    super(1);
                }

                public final h.b.h_2<Notification> invoke(q<Map<String, String>> it) {
                    return h.b.h_2.of(StreamHolder.Factory.this.getWeed().notifications(it));
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((q) o);
                }
            }
            return new StreamHolder(new StreamCreator());
        }

        public final WeedProxy getWeed() {
            return weed;
        }
    }
}
