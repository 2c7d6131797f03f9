/*
 * Click handler that accepts a group invitation. It hides the decline and approve buttons,
 * rewrites the item's title from the invited wording to the added wording, shows the new title in
 * the term text, and then passes the position and group id to the listener.
 */
package app.dranevik.notification.adapter

import android.view.View
import android.widget.TextView

import app.dranevik.notification.itemdecoration.NonHeaderData
import app.dranevik.notification.notificationlistner.NotificationListener

internal class CalendarItemHolderBindItemClosure7x1(
    private val declineBtn:TextView,
    private val approveBtn:TextView,
    private val eventData:NonHeaderData,
    private val termTextView:TextView,
    private val clickListener:NotificationListener,
    private val position:Int
):(View)->Unit{

    override fun invoke(view: View) {
        declineBtn.visibility = View.GONE
        approveBtn.visibility = View.GONE
        // This changes the shared item data, so the new title is kept on later rebinds; a null
        // title throws here.
        eventData.title = eventData.title!!.replace("You are invited to the group","You are added to the group")
        termTextView.text = eventData.title
        clickListener.acceptGroup(position, eventData.groupId)
    }



}
