// Stands for androidx.core.app.NotificationCompat (core 1.1.0); i_2.e_2 is its Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class i_2 extends NotificationCompat {
    /** Stands for NotificationCompat.Builder: setters under their minified names keep the chain an e_2. */
    public static class e_2 extends NotificationCompat.Builder {
        public e_2(Context context, String channelId) {
            super(context, channelId);
        }

        /** build() */
        public Notification b() {
            return build();
        }

        /** setAutoCancel(boolean) */
        public e_2 f(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        /** setContentIntent(PendingIntent) */
        public e_2 i(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        /** setContentText(CharSequence) */
        public e_2 j(CharSequence text) {
            setContentText(text);
            return this;
        }

        /** setContentTitle(CharSequence) */
        public e_2 k(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        /** setSmallIcon(int) */
        public e_2 u(int icon) {
            setSmallIcon(icon);
            return this;
        }

        /** setSound(Uri) */
        public e_2 v(Uri sound) {
            setSound(sound);
            return this;
        }
    }
}
