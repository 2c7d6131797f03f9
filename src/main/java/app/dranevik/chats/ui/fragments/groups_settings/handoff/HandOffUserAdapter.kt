/*
 * Lists group participants in a RecyclerView, each row showing name, handle, an online dot, a
 * Coil-loaded avatar and a hand-off button. ListAdapter diffs submitted lists through DIFF.
 * onBindViewHolder passes the position to ViewHolder.bindData, which reads that item. The button
 * is shown only on admin or owner rows other than the account in accountSource, and a tap passes
 * the row's participant to itemClickListener.
 */
package app.dranevik.chats.ui.fragments.groups_settings.handoff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.chats.databinding.ItemHandoffGroupUserBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role

import coil.Coil
import coil.request.ImageRequest

class HandOffUserAdapter(
    private val accountSource: AccountSource,
    val itemClickListener: (Participants) -> Unit
) : ListAdapter<Participants, HandOffUserAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(val binding: ItemHandoffGroupUserBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            getItem(position)?.let { item ->

                binding.userName.text = item.name
                binding.userInfo.text = item.handle

                // Both branches set the indicator color, so a recycled row never keeps its
                // previous item's online state.
                if (item.isLive) {
                    binding.imgIsOnline.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, app.dranevik.chats.R.color.active))
                } else {
                    binding.imgIsOnline.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, app.dranevik.chats.R.color.inactive))
                }

                // Coil's shared loader runs the request asynchronously; the avatar drawable shows
                // while loading and whenever item.avatar fails to load.
                val loader = Coil.imageLoader(binding.imgUserAvater.context)
                val request = ImageRequest.Builder(binding.imgUserAvater.context)
                    .data(item.avatar)
                    .target(binding.imgUserAvater)
                    .placeholder(app.dranevik.chats.R.drawable.avatar)
                    .error(app.dranevik.chats.R.drawable.avatar)
                    .build()

                loader.enqueue(request)

                // The handler is replaced on each bind and captures this item, so a recycled row
                // reports its current participant.
                binding.tvHandoff.clickWithDebounce {
                    itemClickListener.invoke(item)
                }

                // The current user cannot hand off to themselves
                binding.tvHandoff.visibility = View.GONE
                // Example: an ADMIN row whose accountId matches the signed-in account stays GONE,
                // another user's OWNER row becomes VISIBLE, and any other role keeps GONE.
                if (item.role == Role.ADMIN) {
                    // Every row resets tvHandoff visibility above, so a recycled row never keeps
                    // the visibility its previous item left.
                    if (accountSource.account.accountId == item.accountId.toLong()) {
                        binding.tvHandoff.visibility = View.GONE
                    } else {
                        binding.tvHandoff.visibility = View.VISIBLE
                    }
                }

                if (item.role == Role.OWNER) {
                    if (accountSource.account.accountId == item.accountId.toLong()) {
                        binding.tvHandoff.visibility = View.GONE
                    } else {
                        binding.tvHandoff.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHandoffGroupUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    private object DIFF : DiffUtil.ItemCallback<Participants>() {
        /**
         * Both callbacks use ==, so a participant whose fields change counts as a different item
         * and is removed and re-inserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: Participants, newItem: Participants): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Participants, newItem: Participants): Boolean {
            return oldItem == newItem
        }

    }
}
