/*
 * Reaches the sender through the application object cast to App, so a different application class
 * fails with ClassCastException. An exception from send leaves the event uncompleted, since
 * complete runs after it.
 */
package app.dranevik.notification

import android.content.Context
import app.dranevik.app.App
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

/**
 * OneSignal's notification service extension (named in the manifest): each received push, in the
 * foreground or the background, is shown by the app's [NotificationSender]; completing the event
 * with no notification keeps OneSignal from showing a second one.
 */
class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(context: Context, event: OSNotificationReceivedEvent) {
        (context.applicationContext as App).notificationSender.get().send(event)
        event.complete(null)
    }
}
