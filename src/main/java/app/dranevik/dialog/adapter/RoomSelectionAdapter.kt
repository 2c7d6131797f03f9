/*
 * Shows a paged list of rows, each a chat room or a suggested user, in one shared row layout, and
 * reports a tapped row's item to the callback given at construction. The Paging adapter diffs
 * incoming pages with DIFF and creates one holder per inflated row. It passes each loaded item to
 * the holder's bind, which fills the title, description, online dot and a circle-cropped image
 * from whichever field of the item is set.
 */
package app.dranevik.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.core.status.UserActiveStatus
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.LastChatItemBinding
import app.dranevik.feature.chat.model.RoomType

import coil.load
import coil.transform.CircleCropTransformation

class RoomSelectionAdapter(private val onCLick: (UserData) -> Unit) :
    PagingDataAdapter<UserData, RoomSelectionAdapter.ViewHolder>(DIFF) {

    /**
     * Both checks use full equality, so an item whose fields change is treated as a new item
     * rather than an updated one, and areContentsTheSame is reached only for equal items.
     */
    private object DIFF : DiffUtil.ItemCallback<UserData>() {
        override fun areItemsTheSame(oldItem: UserData, newItem: UserData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: UserData, newItem: UserData): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LastChatItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and such a row keeps whatever it
        // showed when last bound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(private val binding: LastChatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserData) {
            // Room fields are written first; if the suggestion is also set, its block below
            // overwrites the title, description, online dot, image and click handler. With both
            // fields null the row keeps its old contents.
            item.room?.run {
                binding.run {
                    tvTitle.text = name.orEmpty()
                    tvDesc.text = lastMessage?.body.orEmpty()
                    // A null owner or a null isOnline hides the dot, the same as false.
                    viewIsOnline.visibility = when (owner?.isOnline) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                    // Each branch sets a fallback drawable that is shown while loading and on
                    // failure; a type matching no branch leaves the previous image in place.
                    when (type) {
                        RoomType.INDIVIDUAL.type -> {
                            imgProfile.load(avatar) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.avatar).error(R.drawable.avatar)
                            }
                        }

                        RoomType.GROUP.type -> {
                            imgProfile.load(avatar) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.room_type_group)
                                    .error(R.drawable.room_type_group)
                            }
                        }

                        RoomType.BROADCAST.type -> {
                            imgProfile.load(avatar) {
                                transformations(CircleCropTransformation())
                                placeholder(R.drawable.broadcast_placeholder)
                                    .error(R.drawable.broadcast_placeholder)
                            }
                        }

                        // No image is shown for individual groups; the view is cleared so a
                        // recycled row does not keep the image of its last binding.
                        RoomType.INDIVIDUAL_GROUP.type -> {
                            imgProfile.load(null as String?)
                        }
                    }
                    // Setting the listener on every bind replaces the one from the row's previous
                    // item, so a tap reports the item currently shown.
                    container.clickWithDebounce {
                        onCLick(item)
                    }
                }
            }

            item.userChatSuggestion?.run {
                binding.tvTitle.text = userName
                binding.tvDesc.text = handle
                // Only the exact ACTIVE status value shows the dot; any other value, or null,
                // hides it.
                binding.viewIsOnline.visibility = when (socketStatus) {
                    UserActiveStatus.ACTIVE.status -> View.VISIBLE
                    else -> View.GONE
                }
                val imgProfile = binding.imgProfile
                imgProfile.load(image) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.avatar).error(R.drawable.avatar)
                }
                binding.container.clickWithDebounce {
                    onCLick(item)
                }
            }
        }
    }
}
