/*
 * Shows a paged list of pending follow requests, each row with a name, a circular avatar, an
 * online dot and approve and decline buttons. Pages arrive through the PagingDataAdapter base,
 * DIFF decides which rows changed, and bind wires each row's taps to the three callbacks given by
 * the owner. Profile taps pass the account id, while approve and decline pass the follow id.
 */
package app.dranevik.profile.ui.fragments.pending.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.profile.model.PendingFollower
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemPendingRequestsBinding
import coil.load
import coil.transform.CircleCropTransformation

class PendingFollowersAdapter(
    private val profileClick: (Long) -> Unit,
    private val approve: (Long) -> Unit,
    private val decline: (Long) -> Unit,
) : PagingDataAdapter<PendingFollower, PendingFollowersAdapter.ViewHolder>(DIFF) {
    /**
     * Rows are matched by accountId, so an entry for the same account keeps its row. It is rebound
     * only when == on PendingFollower reports a difference.
     */
    private object DIFF : DiffUtil.ItemCallback<PendingFollower>() {
        override fun areItemsTheSame(
            oldItem: PendingFollower,
            newItem: PendingFollower,
        ) = oldItem.accountId == newItem.accountId

        override fun areContentsTheSame(
            oldItem: PendingFollower,
            newItem: PendingFollower,
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            FlowMenuProfileItemPendingRequestsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Placeholders not yet loaded come back as null, and such rows are skipped.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(
        val binding: FlowMenuProfileItemPendingRequestsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PendingFollower) {
            // Listeners are set again on every bind, so a recycled holder's lambdas capture the
            // current item rather than the one it showed before.
            binding.container.clickWithDebounce {
                profileClick(item.accountId)
            }
            binding.tvUserName.text = item.userName
            binding.tvUserInfo.text = item.userName
            val imageUrl = item.imageUrl
            // Coil uses the fallback drawable when imageUrl is null and the error drawable when
            // loading fails. Both show the sample user image, cropped to a circle like loaded
            // avatars.
            binding.imgUserAvater.load(imageUrl) {
                fallback(R.drawable.flow_menu_profile_sample_user)
                error(R.drawable.flow_menu_profile_sample_user)
                transformations(CircleCropTransformation())
            }
            binding.imgIsOnline.isVisible = item.isOnline
            binding.btnApprove.clickWithDebounce { approve(item.followId) }
            binding.btnDecline.clickWithDebounce { decline(item.followId) }
        }
    }
}
