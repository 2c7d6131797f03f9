/*
 * Click handler that asks the listener to decline a follow request using the item's follow id and
 * position, then hides the row's decline and approve buttons, post time, profile image and term
 * text.
 */
package app.dranevik.notification.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.dranevik.notification.itemdecoration.NonHeaderData
import app.dranevik.notification.notificationlistner.NotificationListener

internal class CalendarItemHolderBindItemClosure6x1(
    private val clickListener: NotificationListener,
    private val eventData:NonHeaderData,
    private val position:Int,
    private val declineBtn:TextView,
    private val approveBtn:TextView,
    private val postTimeTextView:TextView,
    private val profileImageView:ImageView,
    private val termTextView:TextView,
):(View) ->Unit{
    override fun invoke(view: View) {
        // The views are hidden straight after this call, without using any result from the
        // listener.
        clickListener.declineFollow(eventData.followId,position)
        declineBtn.visibility = View.GONE
        approveBtn.visibility = View.GONE
        postTimeTextView.visibility = View.GONE
        profileImageView.visibility = View.GONE
        termTextView.visibility = View.GONE
    }


}
