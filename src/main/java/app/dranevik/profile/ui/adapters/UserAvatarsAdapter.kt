/*
 * Shows a list of user avatars, each row one image loaded with Coil from the model's avatarUrl.
 * onCreateViewHolder inflates one image layout per holder, and onBindViewHolder passes the item at
 * the position to ViewHolder.bind. DIFF treats two models as the same row only when they are
 * equal, so any changed field makes DiffUtil remove the old row and insert a new one.
 */
package app.dranevik.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.profile.data.ui.UserAvatarModel
import app.dranevik.profile.databinding.FlowMenuProfileItemProfileImageBinding
import coil.load

class UserAvatarsAdapter :
    ListAdapter<UserAvatarModel, UserAvatarsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FlowMenuProfileItemProfileImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        with(holder) {
            bind(item)
        }
    }

    private object DIFF : DiffUtil.ItemCallback<UserAvatarModel>() {
        override fun areItemsTheSame(
            oldItem: UserAvatarModel,
            newItem: UserAvatarModel,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UserAvatarModel,
            newItem: UserAvatarModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: FlowMenuProfileItemProfileImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserAvatarModel) {
            with(binding) {
                // Starting a new load on this view cancels Coil's earlier request for it, so a
                // recycled row does not end up with the previous avatar arriving late.
                image.load(item.avatarUrl)
            }
        }
    }
}
