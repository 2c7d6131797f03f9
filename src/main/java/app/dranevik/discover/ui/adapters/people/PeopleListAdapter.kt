/*
 * Shows a paged list of people rows, each bound from a Records item, with a follow button whose
 * look and click action depend on the item's followStatus. Row and avatar clicks go to the
 * profileClick callback with the account id. A follow-button click goes to followClick or
 * unfollowClick with the account id and the private flag, while a pending request only shows a
 * snackbar. DIFF matches rows by id, so changed items rebind in place.
 */
package app.dranevik.discover.ui.adapters.people

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.coreui.extentions.drawableRes
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.discover.R
import app.dranevik.discover.databinding.ItemPersonSmallDownCircleBinding
import app.dranevik.feature.discover.model.Records
import coil.load
import com.google.android.material.snackbar.Snackbar
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The two follow callbacks take the account id plus the item's private flag; the adapter holds no
 * follow state itself, so a new status appears only when fresh paging data rebinds the row.
 */
class PeopleListAdapter (private val profileClick: (Long) -> Unit,val followClick: (Long,Boolean) -> Unit,val unfollowClick: (Long,Boolean) -> Unit):
    PagingDataAdapter<Records, PeopleListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemPersonSmallDownCircleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPersonSmallDownCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem yields null for a placeholder not yet loaded, and the row is then left unbound.
        val item = getItem(position) ?: return

        holder.binding.apply {

            tvName.text = item.userName
            tvHandle.text = "@${item.handle}"
            // The distance label is always blanked here, so a reused row never keeps an old value.
            tvDistance.text = ""

            // Each listed status sets background, text color and label together; any other status
            // changes none of the three.
            when (item.followStatus) {
                FollowStatus.FOLLOWER -> {
                    btnFollow.background = holder.itemView.context.drawableRes(R.drawable.unfollow_button_profile_bg)
                    btnFollow.setTextColor(holder.itemView.context.colorRes(R.color.black));
                    btnFollow.text = holder.itemView.context.getString(R.string.unfollow)
                }
                FollowStatus.NOT_FOLLOWER -> {
                    btnFollow.setTextColor(holder.itemView.context.colorRes(R.color.white));
                    btnFollow.background = holder.itemView.context.drawableRes(R.drawable.follow_button_bg)
                    btnFollow.text = holder.itemView.context.getString(R.string.follow)
                }
                FollowStatus.FOLLOW_REQUESTED -> {
                    btnFollow.background = holder.itemView.context.drawableRes(R.drawable.unfollow_button_profile_bg)
                    btnFollow.setTextColor(holder.itemView.context.colorRes(R.color.black));
                    btnFollow.text = holder.itemView.context.getString(R.string.follow_requested)
                }
                else -> {}
            }

            // The account owner gets no follow button at all.
            btnFollow.visibility = if (!item.isOwner) View.VISIBLE else View.GONE

            // The click reads the item captured at bind time, so it acts on the status that was
            // shown when the row was bound.
            btnFollow.clickWithDebounce() {
                when (item.followStatus) {
                    FollowStatus.FOLLOWER -> unfollowClick(item.accountId, item.private)
                    FollowStatus.NOT_FOLLOWER -> followClick(item.accountId,item.private)
                    FollowStatus.FOLLOW_REQUESTED -> {
                        // The keyboard is hidden before the snackbar is shown on the row's root
                        // view.
                        val snackbar = Snackbar.make(root, root.resources.getString(R.string.follow_requested), Snackbar.LENGTH_LONG)
                        root.hideKeyboard()
                        snackbar.show()
                    }
                    else -> {}
                }
            }

            imgUserAvater.load(item.profileImageUrl) {
                placeholder(R.drawable.avatar)
                error(R.drawable.avatar)
            }
            // The badge image is loaded only for a non-null URL; whether it shows is decided
            // separately by verifiedAccount below.
            item.verifiedAccountUrl?.let {
                imgVerified.loadImage(it, R.drawable.ic_verified)
            }
            imgVerified.visibility = if (item.verifiedAccount) View.VISIBLE else View.GONE
            online.visibility = if (item.socketStatus) View.VISIBLE else View.GONE
            container.clickWithDebounce() {
                profileClick.invoke(item.accountId)
            }
        }

    }

    private object DIFF : DiffUtil.ItemCallback<Records>() {
        /**
         * Rows count as the same entry when their id values match.
         */
        override fun areItemsTheSame(oldItem: Records, newItem: Records) = oldItem.id == newItem.id

        /**
         * Same-id rows rebind only when equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: Records, newItem: Records) = oldItem == newItem
    }
}
