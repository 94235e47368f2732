/*
 * A Firebase messaging service that forwards incoming push messages to NotifyUseCase. Its
 * dependencies are injected in onCreate from the App's shared graph, so the use case is ready
 * before any message arrives. For each message, the notification payload is reduced to a
 * NotificationText when present, then passed to the use case together with the raw data map.
 */
package com.dorviria.landroid.core.platform

import app.domain.user.NotifyUseCase
import app.network.NotificationText
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorviria.landroid.App
import com.dorviria.landroid.di.AppInjector
import javax.inject.Inject

class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var storePushNotification: NotifyUseCase

    val appComponent: AppInjector by lazy(LazyThreadSafetyMode.NONE) {
        (application as App).appComponent
    }

    override fun onCreate() {
        super.onCreate()
        appComponent.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // The result is null when there is no notification block or when either title or body is
        // missing. Data-only messages still reach the use case with their data map.
        val notification = message.notification?.run {
            val title = this.title
            val body = this.body
            if (title != null && body != null) {
                NotificationText(title, body)
            } else null
        }
        storePushNotification.execute(
            NotifyUseCase.NotificationParams(
                message.data,
                notification
            )
        )
    }
}
