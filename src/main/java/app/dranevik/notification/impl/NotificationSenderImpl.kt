/*
 * Turns a received OneSignal push into a local notification. send reads the additional data,
 * launch URL, body and title from the event, logs them, and falls back to the app name when the
 * title is null or blank. notifyUser builds an intent for HostActivity that carries that data. It
 * wraps the intent in a pending intent, loads the configured notification icon as a bitmap and
 * posts everything through the send extension on NotificationManagerCompat.
 */
package app.dranevik.notification.impl

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap

import app.dranevik.core.AppConfig
import app.dranevik.coreui.R
import app.dranevik.coreui.extentions.send
import app.dranevik.notification.NotificationSender
import app.dranevik.ui.HostActivity

import com.onesignal.OSNotificationReceivedEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

class NotificationSenderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfig: AppConfig
) : NotificationSender {

    override fun send(event: OSNotificationReceivedEvent) {

        val notificationData = event.notification.additionalData
        val notificationUrl = event.notification.launchURL
        val notificationBody = event.notification.body
        Timber.tag("NotificationDebug").d("notificationData ---$notificationData---")
        Timber.tag("NotificationDebug").d("notificationUrl ---$notificationUrl---")
        Timber.tag("NotificationDebug").d("notificationBody ---$notificationBody---")

        var notificationTitle = event.notification.title
        if (notificationTitle.isNullOrBlank()) {
            notificationTitle = context.getString(R.string.app_name)
        }
        Timber.tag("NotificationDebug").d("notificationTitle ---$notificationTitle---")
        // The host activity receives the additional data in its toString form, not as the object
        // itself.
        notifyUser(notificationTitle,notificationBody,notificationData.toString(), notificationUrl)
    }


    /**
     * The lint suppression covers opening an activity directly from the notification's pending
     * intent.
     */
    @SuppressLint("LaunchActivityFromNotification")
    private fun notifyUser(
        notificationTitle: String,
        notificationBody: String,
        toString: String,
        launchUrl: String?
    ) {
        // Opens the host activity with a flag marking the launch as coming from a notification,
        // along with the raw data, and the push's web link when it carries one.
        val intent = Intent(context, HostActivity::class.java)
            .also {
                it.putExtra("is_notification", true)
                it.putExtra("notification_data", toString)
                if (!launchUrl.isNullOrBlank()) {
                    it.putExtra("is_launch_url", true)
                    it.putExtra("launch_url", launchUrl)
                }
            }
        // A per-notification request code gives each notification its own pending intent, so its
        // extras stay its own. FLAG_MUTABLE is set explicitly, which
        // recent Android versions require for either mutability choice.
        val contentIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // The !! throws if the configured icon resource gives no drawable.
        val icon: Bitmap =
            AppCompatResources.getDrawable(
                context,
                appConfig.notificationIcon
            )!!.toBitmap()

        val notificationManager = NotificationManagerCompat.from(context)

        notificationManager.send(
            context,
            icon,
            notificationTitle,
            notificationBody,
            contentIntent )
    }

}
