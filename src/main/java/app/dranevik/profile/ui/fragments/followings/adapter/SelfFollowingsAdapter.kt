/*
 * Shows a paged list of followed accounts, each row with name, online dot, round avatar and a
 * button that reports an unfollow. The paging base class supplies items, DIFF decides which rows
 * to rebind, and ViewHolder.bind fills a row and routes its two clicks to the constructor
 * callbacks.
 */
package app.dranevik.profile.ui.fragments.followings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemFollowingsBinding
import coil.load
import coil.transform.CircleCropTransformation

class SelfFollowingsAdapter(
    private val profileClick: (accountId: Long) -> Unit,
    private val unfollowClick: (AccountFollowerUi) -> Unit,
 ) : PagingDataAdapter<AccountFollowerUi, SelfFollowingsAdapter.ViewHolder>(
     DIFF,
 ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(
            FlowMenuProfileItemFollowingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
     )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // getItem gives null for a placeholder slot, and then the row is left as it was.
        val item = getItem(position) ?: return
        holder.bind(item = item)
    }

    private object DIFF : DiffUtil.ItemCallback<AccountFollowerUi>() {

        /**
         * Rows match by accountId alone, so a renamed account counts as changed, not as a new row.
         */
        override fun areItemsTheSame(
            oldItem: AccountFollowerUi,
            newItem: AccountFollowerUi,
        ): Boolean = oldItem.accountId == newItem.accountId

        override fun areContentsTheSame(
            oldItem: AccountFollowerUi,
            newItem: AccountFollowerUi,
        ): Boolean {
            // Only these five fields are compared; a change to any other field of
            // AccountFollowerUi does not rebind the row.
            return oldItem.imageUrl == newItem.imageUrl &&
                oldItem.userName == newItem.userName &&
                oldItem.isOnline == newItem.isOnline &&
                oldItem.followStatus == newItem.followStatus &&
                oldItem.isSelf == newItem.isSelf
        }
    }

    inner class ViewHolder(
        val binding: FlowMenuProfileItemFollowingsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AccountFollowerUi) {
            with(binding) {
                // Both listeners are set again on every bind, so a recycled row reports the item
                // it now shows.
                container.clickWithDebounce {
                    profileClick.invoke(item.accountId)
                }
                userName.text = item.userName
                imgIsOnline.isVisible = item.isOnline
                // The sample drawable is shown both when imageUrl is null (fallback) and when
                // loading fails (error).
                imgUserAvater.load(item.imageUrl) {
                    fallback(R.drawable.flow_menu_profile_sample_user)
                    error(R.drawable.flow_menu_profile_sample_user)
                    transformations(CircleCropTransformation())
                }
                followButton.clickWithDebounce {
                    unfollowClick.invoke(item)
                }
            }
        }
    }
}
