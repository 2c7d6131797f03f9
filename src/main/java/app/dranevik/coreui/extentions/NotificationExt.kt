/*
 * Builds an auto-cancelling, maximum-priority notification with a large image and expandable text,
 * then posts it only if POST_NOTIFICATIONS is granted. Without that permission nothing is shown
 * and no error is raised.
 */
package app.dranevik.coreui.extentions

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.dranevik.coreui.R

@SuppressLint("MissingPermission")
fun NotificationManagerCompat.send(
    context: Context,
    bitmap: Bitmap,
    title: String,
    contextText: String,
    intent: PendingIntent
) {
    // The channel id comes from a string resource. On API 26+ a channel with that id must already
    // exist, or the notification is not displayed.
    val builder = NotificationCompat
        .Builder(context, context.getString(R.string.notification_channel_id))
        .setSmallIcon(R.drawable.ic_add)
        .setContentTitle(title)
        .setContentText(contextText)
        .setAutoCancel(true)
        .setContentIntent(intent)
        .setLargeIcon(bitmap)
        .setStyle(NotificationCompat.BigTextStyle().bigText(contextText))
        .setDefaults(NotificationCompat.DEFAULT_SOUND)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .build()

    val notificationManager = NotificationManagerCompat.from(context)
    if (ActivityCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // The id is the current time in milliseconds truncated to Int, so a notification posted at
        // a different millisecond sits beside earlier ones instead of replacing them.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder)
    }
}
