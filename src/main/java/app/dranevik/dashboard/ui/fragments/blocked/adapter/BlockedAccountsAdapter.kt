/*
 * Shows a paged list of blocked accounts, each row with a name, an online badge and a circular
 * avatar. The paging adapter hands loaded items to view holders, which pass the row's account id
 * to the profile or unblock callback on a debounced click. DIFF decides which rows are kept, moved
 * or rebound when a new page of data arrives.
 */
package app.dranevik.dashboard.ui.fragments.blocked.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.RecyclerItemBlockedAccountBinding
import app.dranevik.feature.profile.model.AccountFollowerUi
import coil.load
import coil.transform.CircleCropTransformation

class BlockedAccountsAdapter(
    private val profileClick: (Long) -> Unit,
    private val unblockClick: (Long) -> Unit,
) :
    PagingDataAdapter<AccountFollowerUi, BlockedAccountsAdapter.ViewHolder>(DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RecyclerItemBlockedAccountBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such a row is left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }


    private object DIFF : DiffUtil.ItemCallback<AccountFollowerUi>() {
        override fun areItemsTheSame(
            oldItem: AccountFollowerUi,
            newItem: AccountFollowerUi,
        ): Boolean {
            // Identity is the account id, so an account that shifts position is treated as a move,
            // not a removal and insert.
            return oldItem.accountId == newItem.accountId
        }

        /**
         * Only imageUrl and userName are compared; if both match, the row is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: AccountFollowerUi,
            newItem: AccountFollowerUi,
        ): Boolean =
            oldItem.imageUrl == newItem.imageUrl && oldItem.userName == newItem.userName

    }

    /**
     * Inner, so bind can reach the adapter's two callbacks.
     */
    inner class ViewHolder(val binding: RecyclerItemBlockedAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountFollowerUi) {
            binding.run {
                // Listeners are reset on every bind, so a recycled holder reports the id of its
                // current item.
                container.clickWithDebounce {
                    profileClick(item.accountId)
                }
                userName.text = item.userName
                cardIsOnline.visibility = if (item.isOnline) View.VISIBLE else View.GONE
                // fallback covers a null URL and error covers a failed load; both show the same
                // avatar drawable.
                imgUserAvater.load(item.imageUrl) {
                    fallback(R.drawable.avatar)
                    error(R.drawable.avatar)
                    transformations(CircleCropTransformation())
                }
                tvUnblock.clickWithDebounce {
                    unblockClick(item.accountId)
                }
            }
        }
    }
}
