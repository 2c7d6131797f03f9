/*
 * Shows the chats a user has picked, each row with a round picture, a name and a delete button
 * that reports the row's UserData to the caller. A UserData may carry a room, a user suggestion or
 * both, and bind fills the views from each one present, room first and suggestion second. Rows
 * arrive through submitList, and DIFF uses full equality both to match rows and to compare their
 * contents.
 */
package app.dranevik.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.PickedChatsItemBinding
import app.dranevik.feature.chat.model.RoomType
import coil.load
import coil.transform.CircleCropTransformation

/**
 * onClick receives the whole UserData of the row whose delete button was tapped, not just its room
 * or suggestion.
 */
class PickedChatsAdapter(
    private val onClick: (UserData) -> Unit
) :
    ListAdapter<UserData, PickedChatsAdapter.UserViewHolder>(DIFF) {

    private object DIFF : DiffUtil.ItemCallback<UserData>() {
        override fun areItemsTheSame(
            oldItem: UserData,
            newItem: UserData
        ): Boolean {
            // With full equality as identity, a changed item counts as a different one, so
            // DiffUtil reports a removal plus an insertion rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UserData,
            newItem: UserData
        ): Boolean {
            // DiffUtil calls this only for pairs that already passed the check above, so it adds
            // no further test.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = PickedChatsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    inner class UserViewHolder(val binding: PickedChatsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserData) {
            data.room?.let { item ->
                when (item.type) {
                    // The room type picks the drawable shown while the picture loads and when it
                    // fails; a type value matching none of the four branches leaves the image view
                    // as it was.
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
                    // The image view is cleared here, so a recycled holder does not keep a
                    // previous row's picture.
                    RoomType.INDIVIDUAL_GROUP.type -> {
                        // no image is loaded for this room type
                        binding.imgProfile.load(null as String?)
                    }
                }

                binding.tvName.text = item.name
                binding.deleteBtn.clickWithDebounce {
                    onClick(data)
                }
            }

            // When a room is also present, this block runs after the room block, so the
            // suggestion's picture, name and delete handler replace the room's.
            data.userChatSuggestion?.let { item ->
                binding.imgProfile.load(item.image) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.avatar)
                    error(R.drawable.avatar)
                }
                binding.tvName.text = item.userName
                binding.deleteBtn.clickWithDebounce {
                    onClick(data)
                }
            }
        }
    }


}
