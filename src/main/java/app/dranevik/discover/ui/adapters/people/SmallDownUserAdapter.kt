/*
 * Shows people records as compact rows in a RecyclerView, diffing new lists by record id and by
 * the fields the row displays. Each row shows a name, handle, avatar, verified badge, online dot
 * and a follow button whose style and click action depend on the follow status. Clicks go up to
 * the caller as account ids through the three constructor callbacks; the adapter changes no follow
 * state itself. The button changes only after the caller submits records with a new status.
 */
package app.dranevik.discover.ui.adapters.people

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.coreui.extentions.drawableRes
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.discover.R
import app.dranevik.discover.databinding.ItemPersonSmallDownBinding
import app.dranevik.feature.discover.model.Records
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar

class SmallDownUserAdapter(
    private val profileClick: (accountId: Long) -> Unit,
    private val followClick: (accountId: Long) -> Unit,
    private val unfollowClick: (accountId: Long) -> Unit,
) : ListAdapter<Records, SmallDownUserAdapter.ViewHolder>(DIFF) {

    private object DIFF : DiffUtil.ItemCallback<Records>() {
        override fun areItemsTheSame(
            oldItem: Records,
            newItem: Records
        ): Boolean {
            // Identity is the record id, so a record with the same id but changed fields is
            // updated in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Records,
            newItem: Records
        ): Boolean {
            // Only these six fields decide whether to rebind, so a change to accountId, isOwner or
            // verifiedAccountUrl alone does not refresh the row.
            return (
                    oldItem.socketStatus == newItem.socketStatus
                            && oldItem.profileImageUrl == newItem.profileImageUrl
                            && oldItem.userName == newItem.userName
                            && oldItem.handle == newItem.handle
                            && oldItem.followStatus == newItem.followStatus
                            && oldItem.verifiedAccount == newItem.verifiedAccount
                    )
        }
    }

    inner class ViewHolder(
        val binding: ItemPersonSmallDownBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            recordsModel: Records,
        ) = with(binding) {
            // Listeners are set again on every bind because holders are recycled, and each lambda
            // captures the record bound at that moment.
            container.clickWithDebounce {
                profileClick(recordsModel.accountId)
            }
            val atSign = "@"
            // For example, the handle "anna" is shown as "@anna".
            val handle = atSign + recordsModel.handle
            tvName.text = recordsModel.userName
            tvHandle.text = handle
            // Cleared on every bind so that a recycled row keeps no earlier text.
            distance.text = ""

            // The request targets the view directly, and the sample_person drawable is shown if
            // loading fails.
            val request = ImageRequest.Builder(personImage.context)
                .data(recordsModel.profileImageUrl)
                .target(personImage)
                .error(R.drawable.sample_person)
                .build()
            Coil.imageLoader(personImage.context).enqueue(request)
            imgVerified.isVisible = recordsModel.verifiedAccount
            // Badge visibility depends only on verifiedAccount. The URL only supplies the icon
            // image when it is present.
            recordsModel.verifiedAccountUrl?.let { icVerification ->
                imgVerified.loadImage(icVerification, R.drawable.ic_verified)
            }
            online.isVisible = recordsModel.socketStatus
            // Hidden on the owner's own row, so that row offers no follow action.
            btnFollow.isGone = recordsModel.isOwner
            // Any other status leaves the background, color and text from this holder's previous
            // bind.
            when (recordsModel.followStatus) {
                FollowStatus.FOLLOWER -> {
                    btnFollow.background = itemView.context.drawableRes(R.drawable.unfollow_button_profile_bg)
                    btnFollow.setTextColor(itemView.context.colorRes(R.color.black))
                    btnFollow.text = itemView.context.getString(R.string.unfollow)
                }
                FollowStatus.FOLLOW_REQUESTED -> {
                    btnFollow.background = itemView.context.drawableRes(R.drawable.unfollow_button_profile_bg)
                    btnFollow.setTextColor(itemView.context.colorRes(R.color.black))
                    btnFollow.text = itemView.context.getString(R.string.follow_requested)
                }
                FollowStatus.NOT_FOLLOWER -> {
                    btnFollow.setTextColor(itemView.context.colorRes(R.color.white))
                    btnFollow.background = itemView.context.drawableRes(R.drawable.follow_button_bg)
                    btnFollow.text = itemView.context.getString(R.string.follow)
                }
                else -> Unit
            }
            // Uses the status captured at bind time: FOLLOWER unfollows, NOT_FOLLOWER follows, and
            // a pending request only shows a message.
            btnFollow.clickWithDebounce {
                when (recordsModel.followStatus) {
                    FollowStatus.FOLLOWER -> {
                        unfollowClick(recordsModel.accountId)
                    }
                    FollowStatus.FOLLOW_REQUESTED -> {
                        itemView.apply {
                            val verifiedRequestMessage = resources.getString(R.string.follow_requested)
                            // The snackbar is anchored on the row view, and the keyboard is hidden
                            // first so it does not cover the message.
                            val snackbar = Snackbar.make(this, verifiedRequestMessage, Snackbar.LENGTH_LONG)
                            hideKeyboard()
                            snackbar.show()
                        }
                    }
                    FollowStatus.NOT_FOLLOWER -> {
                        followClick(recordsModel.accountId)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        return ViewHolder(
            ItemPersonSmallDownBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // A null item leaves the holder unbound.
        val recordsModel = getItem(position) ?: return
        holder.bind(recordsModel)
    }
}
