/*
 * Click handler that follows the item's follower through the listener. It then turns the clicked
 * button into a disabled, grey "following" button, loading the unfollow background through the
 * holder's item view context.
 */
package app.dranevik.notification.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import app.dranevik.notification.R
import app.dranevik.notification.itemdecoration.NonHeaderData
import app.dranevik.notification.notificationlistner.NotificationListener

internal class CalendarItemHolderBindItemClosure9x1(
    private val clickListener: NotificationListener,
    private val eventData:NonHeaderData,
    private val button:TextView,
    private val holder: CalendarItemHolder,
): (View) -> Unit {

    override fun invoke(view: View) {
        clickListener.followUser(eventData.followerId)
        button.text = "following"
        // Disabling the button stops a second follow request from the same button.
        button.isEnabled = false
        button.background = AppCompatResources.getDrawable(
            holder.itemView.context, R.drawable.unfollow_button_bg)
        button.setTextColor(Color.GRAY)

    }


}
