/*
 * Shows a list of chat rooms, each row with a name, an online dot and a round avatar, and passes a
 * tapped room back to the caller. Rooms arrive through ListAdapter's submitList, and DIFF decides
 * which rows move or rebind. onBindViewHolder hands each row's Room to ViewHolder.bind, which
 * fills the views and sets the click callback.
 */
package app.dranevik.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.LastChatItemBinding
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.RoomType
import coil.load
import coil.transform.CircleCropTransformation

/**
 * onCLick receives the Room of the row whose container was tapped.
 */
class LastChatListAdapter(
    private val onCLick: (Room) -> Unit
) : ListAdapter<Room, LastChatListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LastChatItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    private object DIFF : DiffUtil.ItemCallback<Room>() {
        override fun areItemsTheSame(
            oldItem: Room,
            newItem: Room
        ): Boolean {
            // Rows match by room id, so an edited room keeps its row and is rebound in place
            // instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Room,
            newItem: Room
        ): Boolean {
            // Uses Room's equals, so a change in any compared field rebinds the row.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: LastChatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Room) {
            binding.tvTitle.text = item.name.orEmpty()
            // A room with no owner hides the online dot.
            binding.viewIsOnline.isVisible = item.owner?.isOnline ?: false
            // The room type picks the drawable shown while the avatar loads and when it fails; a
            // type value matching none of the four branches leaves the image view as it was.
            when (item.type) {
                RoomType.GROUP.type -> binding.imgProfile.load(item.avatar) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.room_type_group)
                    error(R.drawable.room_type_group)
                }
                RoomType.INDIVIDUAL.type -> binding.imgProfile.load(item.avatar) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.avatar)
                    error(R.drawable.avatar)
                }
                RoomType.BROADCAST.type -> binding.imgProfile.load(item.avatar) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.broadcast_placeholder)
                    error(R.drawable.broadcast_placeholder)
                }
                RoomType.INDIVIDUAL_GROUP.type -> {
                    // no image is loaded for this room type
                }
            }

            // The listener is set on every bind, so in a recycled holder it reports the room now
            // shown.
            binding.container.clickWithDebounce {
                onCLick(item)
            }
        }
    }
}
