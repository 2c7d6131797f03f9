/*
 * NotificationServiceExtension calls this once per push, before completing the event.
 */
package app.dranevik.notification

import com.onesignal.OSNotificationReceivedEvent

/**
 * Shows a received push as a local notification that opens the app.
 */
interface NotificationSender {
    fun send(event: OSNotificationReceivedEvent)
}
