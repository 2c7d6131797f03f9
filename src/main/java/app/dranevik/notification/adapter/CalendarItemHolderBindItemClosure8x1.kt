/*
 * Click handler that declines a group invitation. It hides the row's decline and approve buttons,
 * post time, profile image and term text, then passes the item's member id, group id and position
 * to the listener.
 */
package app.dranevik.notification.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.dranevik.notification.itemdecoration.NonHeaderData
import app.dranevik.notification.notificationlistner.NotificationListener

internal class CalendarItemHolderBindItemClosure8x1(
    private val declineBtn:TextView,
    private val approveBtn:TextView,
    private val postTimeTextView:TextView,
    private val profileImageView:ImageView,
    private val termTextView:TextView,
    private val clickListener: NotificationListener,
    private val eventData:NonHeaderData,
    private val position:Int,
):(View)->Unit{


    override fun invoke(view: View) {
        declineBtn.visibility = View.GONE
        approveBtn.visibility = View.GONE
        postTimeTextView.visibility = View.GONE
        profileImageView.visibility = View.GONE
        termTextView.visibility = View.GONE
        // Unlike the follow-decline handler, this one hides the views before the listener is
        // called.
        clickListener.declineGroup(eventData.memberId, eventData.groupId, position)
    }


}
