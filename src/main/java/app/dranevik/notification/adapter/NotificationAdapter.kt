/*
 * RecyclerView adapter for the notification list. It keeps its own mutable copy of the items,
 * which submit replaces wholesale before redrawing everything. View types come from the item type
 * ordinals, plus a derived first-event type. Binding is handed to CalendarItemHolder together with
 * the shared listener and the position.
 */
package app.dranevik.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dranevik.notification.R
import app.dranevik.notification.itemdecoration.NotificationItemData
import app.dranevik.notification.itemdecoration.NotificationItemType
import app.dranevik.notification.notificationlistner.NotificationListener

import timber.log.Timber

class NotificationAdapter(items:List<NotificationItemData>,private val clickListener: NotificationListener):RecyclerView.Adapter<CalendarItemHolder>(){

    /**
     * This is a separate list, so later changes to the list given to the constructor are not seen
     * here.
     */
    private val notificationItems = mutableListOf<NotificationItemData>()

    init {
        notificationItems.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarItemHolder {
        // Only the header type gets the section header layout; events and first events both use
        // the notification term layout.
        return if(viewType==NotificationItemType.HEADER.ordinal){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_section_header, parent, false)
            CalendarItemHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_term, parent, false)
            CalendarItemHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return notificationItems.size
    }

    // An event directly after a header is the first event of its section.
    override fun getItemViewType(position: Int): Int {
        // Reads position - 1 only when there is a previous item; an event at index 0 keeps its own
        // type.
        return if(notificationItems[position].type==NotificationItemType.EVENT && position > 0 &&notificationItems[position-1].type==NotificationItemType.HEADER )
            NotificationItemType.FIRST_EVENT.ordinal else
                notificationItems[position].type.ordinal
    }

    override fun onBindViewHolder(holder: CalendarItemHolder, position: Int) {
        holder.bindItem(notificationItems[position],clickListener,position)
    }

    fun submit(items:List<NotificationItemData>){
        Timber.tag("SKYL-602").d("submit daata to notif "+items.size)
        notificationItems.clear()
        notificationItems.addAll(items)
        // The whole list has been replaced, so every row is refreshed.
        notifyDataSetChanged()
    }


}
