/*
 * Shows a paged list of followers, one row each with name, avatar and online dot, and reports taps
 * back through two callbacks. PagingDataAdapter feeds rows from PagingData and uses DIFF to decide
 * which rows need rebinding. ViewHolder.bind fills the row and sets the listeners, passing the
 * current item to them.
 */
package app.dranevik.profile.ui.fragments.followers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemFollowersBinding
import coil.load
import coil.transform.CircleCropTransformation

/**
 * Paged rows of one's own followers: a tap opens the follower's profile, the remove button asks to
 * remove the follower.
 */
class SelfFollowersAdapter(
    private val onProfileClick: (accountId: Long) -> Unit,
    private val onRemoveClick: (AccountFollowerUi) -> Unit,
) : PagingDataAdapter<AccountFollowerUi, SelfFollowersAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        FlowMenuProfileItemFollowersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a row whose data is not loaded yet, and such a row is left
        // unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    private object DIFF : DiffUtil.ItemCallback<AccountFollowerUi>() {
        /**
         * Rows are matched by accountId, so a follower stays in the same row when its other fields
         * change.
         */
        override fun areItemsTheSame(oldItem: AccountFollowerUi, newItem: AccountFollowerUi) =
            oldItem.accountId == newItem.accountId

        /**
         * Only these three fields count as content. A change to any other field of
         * AccountFollowerUi does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: AccountFollowerUi, newItem: AccountFollowerUi) =
            oldItem.imageUrl == newItem.imageUrl && oldItem.userName == newItem.userName &&
                oldItem.isOnline == newItem.isOnline
    }

    inner class ViewHolder(val binding: FlowMenuProfileItemFollowersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AccountFollowerUi) = with(binding) {
            // Listeners are set again on every bind because holders are recycled; otherwise a
            // recycled row would report the account it showed earlier.
            container.clickWithDebounce { onProfileClick(item.accountId) }
            userName.text = item.userName
            imgIsOnline.isVisible = item.isOnline
            // fallback covers a null imageUrl and error covers a failed load. Both show the sample
            // avatar, cropped to a circle like a real one.
            imgUserAvater.load(item.imageUrl) {
                fallback(R.drawable.flow_menu_profile_sample_user)
                error(R.drawable.flow_menu_profile_sample_user)
                transformations(CircleCropTransformation())
            }
            btnRemove.clickWithDebounce { onRemoveClick(item) }
        }
    }
}
