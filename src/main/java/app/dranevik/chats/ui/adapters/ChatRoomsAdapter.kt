/*
 * Keeps rooms in an in-memory list and draws each one as a row through DefaultChatItemBinding.
 * Callers push pages with addRooms, which merges rooms by id. removeRoom and setMute each find one
 * row by id and notify only that position. Every bind rewrites all of the row's state and rewires
 * the click callbacks to the room just bound, because holders get reused for other rooms.
 */
package app.dranevik.chats.ui.adapters

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.chats.R
import app.dranevik.chats.databinding.DefaultChatItemBinding
import app.dranevik.core.status.UserActiveStatus
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.RoomType
import coil.load
import coil.transform.CircleCropTransformation

/**
 * The conversation list: one swipeable row per room, newest pages appended. A row opens its
 * room; its hidden actions delete the conversation or offer more actions.
 */
class ChatRoomsAdapter(
    private val onRoomClick: (Room) -> Unit,
    private val onAvatarClick: (Room) -> Unit,
    private val onDeleteClick: (Room) -> Unit,
    private val onMoreClick: (Room) -> Unit,
) : RecyclerView.Adapter<ChatRoomsAdapter.RoomViewHolder>() {

    private val list = ArrayList<Room>()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder =
        RoomViewHolder(DefaultChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) = holder.bind(list[position])

    /**
     * Rooms already listed are replaced where they stand, new ones are appended.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addRooms(rooms: List<Room>) {
        rooms.forEach { room ->
            val index = list.indexOfFirst { it.id == room.id }
            // A linear search per incoming room; if one page holds the same id twice, the first
            // copy is appended and the second then replaces it, so ids stay unique.
            if (index >= 0) list[index] = room else list.add(room)
        }
        // A full refresh, because one call can both change rows in place and append new ones.
        notifyDataSetChanged()
    }

    fun removeRoom(roomId: String) {
        val index = list.indexOfFirst { it.id == roomId }
        if (index >= 0) {
            list.removeAt(index)
            // Reported at the index the room had before removal, which matches the row the
            // RecyclerView still shows; an unknown id changes nothing.
            notifyItemRemoved(index)
        }
    }

    fun setMute(roomId: String, isMute: Boolean) {
        val index = list.indexOfFirst { it.id == roomId }
        if (index >= 0) {
            // Stores a copy with the new flag in place of the old element, then redraws just that
            // row so its mute icon updates.
            list[index] = list[index].copy(isMute = isMute)
            notifyItemChanged(index)
        }
    }

    fun contains(roomId: String?): Boolean = list.any { it.id == roomId }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    inner class RoomViewHolder(private val binding: DefaultChatItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(room: Room) = with(binding) {
            tvTitle.text = room.name
            tvLastMessage.text = room.lastMessage?.body.orEmpty()
            // Null when there is no last message; otherwise a phrase relative to now, at a
            // resolution no finer than minutes.
            tvRecentTime.text = room.lastMessage?.createdAt?.let {
                DateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            }
            tvRecentTimeDot.isVisible = room.lastMessage != null
            tvUnreadCount.text = room.unreadCount.toString()
            // The count badge hides at zero, while the separate unread icon follows hasUnread, so
            // the two can disagree.
            tvUnreadCount.isVisible = room.unreadCount > 0
            unreadIcon.isVisible = room.hasUnread
            ivMute.isVisible = room.isMute
            ivMessageType.isVisible = room.type == RoomType.BROADCAST.type
            viewIsOnline.isVisible = room.type == RoomType.INDIVIDUAL.type
            viewIsOnline.setCardBackgroundColor(
                root.context.colorRes(if (room.socketStatus == UserActiveStatus.ACTIVE.status) R.color.active else R.color.inactive)
            )
            // Individual rooms fall back to the person avatar and all other types to the group
            // image, both while loading and when loading fails.
            val placeholder = if (room.type == RoomType.INDIVIDUAL.type) R.drawable.avatar else R.drawable.ic_grp_profile
            imgProfile.load(room.avatar) {
                transformations(CircleCropTransformation())
                placeholder(placeholder)
                error(placeholder)
            }
            father.clickWithDebounce { onRoomClick(room) }
            // Returning true consumes the long press, which fires the same callback as the more
            // button.
            father.setOnLongClickListener {
                onMoreClick(room)
                true
            }
            imgProfile.setOnClickListener { onAvatarClick(room) }
            delete.clickWithDebounce { onDeleteClick(room) }
            more.clickWithDebounce { onMoreClick(room) }
        }
    }
}
