/*
 * Pages AccountFollowerUi rows for picking people to tag. Each row shows an online badge, the name
 * and handle, a circular avatar and a radio icon that is on when the person is in taggedList.
 * Paging supplies the items and DIFF decides which rows are rebound. taggedList is checked only at
 * bind time, so after the caller changes it the affected rows must be rebound before their icons
 * update. A tap passes the row's item to onItemClick.
 */
package app.dranevik.createpost.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.createpost.R
import app.dranevik.createpost.databinding.ItemTagPeopleBinding
import app.dranevik.feature.profile.model.AccountFollowerUi
import coil.load
import coil.transform.CircleCropTransformation

class TagPeopleAdapter(
    val taggedList: ArrayList<AccountFollowerUi>,
    private val onItemClick: (AccountFollowerUi) -> Unit
) : PagingDataAdapter<AccountFollowerUi, TagPeopleAdapter.ViewHolder>(DIFF) {

    /**
     * Two rows are the same account when their accountId values match.
     */
    private object DIFF : DiffUtil.ItemCallback<AccountFollowerUi>() {

        override fun areItemsTheSame(
            oldItem: AccountFollowerUi,
            newItem: AccountFollowerUi
        ): Boolean {
            return oldItem.accountId == newItem.accountId
        }

        override fun areContentsTheSame(
            oldItem: AccountFollowerUi,
            newItem: AccountFollowerUi
        ): Boolean {

            // Contents count as equal when these five fields match. Neither handle nor membership
            // in taggedList is compared, so a change to only those does not make a diff rebind the
            // row.
            return oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.userName == newItem.userName &&
                    oldItem.isOnline == newItem.isOnline &&
                    oldItem.followStatus == newItem.followStatus &&
                    oldItem.isSelf == newItem.isSelf
        }
    }

    inner class ViewHolder(private val binding: ItemTagPeopleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(item: AccountFollowerUi) {

            with(binding) {
                cardIsOnline.isVisible = item.isOnline
                textFullname.text = item.userName
                textUsername.text = item.handle
                // Coil shows the avatar drawable through fallback when imageUrl is null and
                // through error when loading fails. Every image is cropped to a circle.
                userImageView.load(item.imageUrl) {
                    fallback(R.drawable.avatar)
                    error(R.drawable.avatar)
                    transformations(CircleCropTransformation())
                }
                checkboxImageView.setImageDrawable(
                    if (taggedList.contains(item)) {
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_radio_button_on)
                    } else {
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_radio_button_off)
                    }
                )


                itemView.clickWithDebounce { onItemClick(item) }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemTagPeopleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder when paging placeholders are enabled. In that
        // case the holder keeps whatever it was last bound to.
        val item = getItem(position) ?: return
        holder.bindViews(item)
    }
}
