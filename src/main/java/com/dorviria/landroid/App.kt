/*
 * Application class that builds the app-wide dependency graph and wires the process-level
 * services. In onCreate it injects its own lateinit fields, clears the stored camera denial,
 * routes alerts from notificationStream into system notifications, and only then registers itself
 * as a process lifecycle observer. Injection must come first, because every later step reads an
 * injected field. When the whole process goes to the background, the weed proxy is closed with
 * close2. On the next return to the foreground it is resumed, but only if a background stop
 * happened earlier. Each alert becomes a notification that opens MowerStatusActivity.
 */
package com.dorviria.landroid

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleObserver
import domain.mower.status.MowerStatus
import app.location.platform.StreamHolder
import app.network.NotificationContent
import app.weed.WeedProxy
import com.dorviria.landroid.di.AppComponent
import com.dorviria.landroid.di.AppContextModule
import com.dorviria.landroid.di.AppInjector
import com.dorviria.landroid.common.permissions.CameraDenialStore
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity
import io.reactivex.disposables.Disposable
import it.positec.landroid.R
import net.danlew.android.joda.JodaTimeAndroid

class App : Application(), LifecycleObserver {

    /**
     * The graph is built lazily on first access. MessagingService reaches this same instance
     * through its application, so both share one graph.
     */
    val appComponent: AppInjector by lazy {
        AppComponent.builder()
            .appContextModule(AppContextModule(this))
            .build()
    }

    // Holds the state of connection to the mower.
    var connectionStatus: MowerStatus.MowerState = MowerStatus.MowerState.UNKNOWN

    /**
     * This is set on the first ON_STOP. It lets onAppForegrounded skip resume on the initial
     * start, when close2 has not run yet.
     */
    private var wasBackgrounded = false
    // In-process notifications
    private var notificationDisposable: Disposable? = null

    /**
     * These fields are filled by appComponent.inject(this) in onCreate. Reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var permissionsStorage: CameraDenialStore
    lateinit var weedProxy: WeedProxy
    lateinit var notificationStream: StreamHolder

    override fun onCreate() {
        super.onCreate()
        JodaTimeAndroid.init(this)
        injectDependencies()

        // This runs on every process start, so a camera denial is only remembered within one
        // process lifetime.
        permissionsStorage.resetCameraDenial()

        // Each NotificationContent from the alerts stream goes to buildNotification, and errors go
        // to ErrorLogger. The returned Disposable is kept so onTerminate can release it.
        notificationDisposable = notificationStream.getAlerts().n1(
            io.reactivex.functions.Consumer(::buildNotification),
            ErrorLogger
        )

        // This is registered last, after injection, so the ON_START and ON_STOP callbacks can
        // safely use weedProxy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun injectDependencies() {
        appComponent.inject(this)
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
       wasBackgrounded = true
       weedProxy.close2()
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        if (wasBackgrounded) {
            weedProxy.resume()
        }
        // App in foreground
    }

    override fun onTerminate() {
        super.onTerminate()
        // The safe call and takeUnless dispose the stream only when it exists and is still live.
        notificationDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    private fun buildNotification(notificationContent: NotificationContent) {
        val intent = Intent(this, MowerStatusActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TOP brings an existing MowerStatusActivity forward and removes activities above
        // it. FLAG_ONE_SHOT lets the pending intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notificationContent.title)
                .setContentText(notificationContent.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var channel = NotificationChannel(
                channelId,
                getString(R.string.MOWER_NAME_SINGULAR),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationManager.createNotificationChannel(channel)
        }

        // The id is fixed at 0, so each new alert replaces the previous notification instead of
        // stacking beside it.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
