/*
 * Shows people records as profile cards in a RecyclerView, sizing each card and its text from the
 * layout string given at construction. ListAdapter compares submitted lists through DIFF.
 * onBindViewHolder passes each record to ViewHolder.bind. bind fills in the name, handle, verified
 * badge, avatar and online dot, and sends taps to the three callbacks the caller supplied. The
 * follow button is styled and wired from the record's followStatus, and only in the "large 1:1"
 * layout and the fallback layout.
 */
package app.dranevik.discover.ui.adapters.people

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.coreui.extentions.drawableRes
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.discover.R
import app.dranevik.discover.databinding.ItemOthersPersonBinding
import app.dranevik.feature.discover.model.Records
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * layout selects the size variant, and each callback receives the record's accountId, so the
 * caller decides what a tap leads to.
 */
class GridUserAdapter(
    private val layout: String,
    val profileClick:(id:Long)->Unit,
    val followClick:(id:Long)->Unit,
    val unfollowClick:(id:Long)->Unit
) : ListAdapter<Records, GridUserAdapter.ViewHolder>(DIFF) {

    /**
     * Rows are matched by id, not accountId, and contents by Records equality, so a change in any
     * field, such as followStatus, causes that row to be bound again.
     */
    private object DIFF : DiffUtil.ItemCallback<Records>() {
        override fun areItemsTheSame(oldItem: Records, newItem: Records): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Records, newItem: Records): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOthersPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ItemOthersPersonBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * with(binding) gives the body direct access to the view properties of the inflated item.
         */
        fun bind(item: Records) = with(binding) {
            // Card size, text sizes and follow button visibility depend on the layout variant
            val screenSize: Int
            val nameSize: Int
            val handleSize: Int
            val isFollowState: Boolean
            // The strings are compared exactly, so any other value goes to the else branch;
            // "small", for example, gets the 80 card with the follow button in use.
            if (layout == "large 1:1") {
                screenSize = R.dimen._160adp
                nameSize = R.dimen._14adp
                handleSize = R.dimen._10adp
                isFollowState = true
            } else if (layout == "medium 1:1") {
                screenSize = R.dimen._120adp
                nameSize = R.dimen._12adp
                handleSize = R.dimen._9adp
                isFollowState = false
            } else {
                screenSize = R.dimen._80adp
                nameSize = R.dimen._10adp
                handleSize = R.dimen._8adp
                isFollowState = true
            }
            // The card's existing layoutParams are changed in place, and width and height come
            // from the same dimen, so the card is always square.
            cardProfile.layoutParams.apply {
                this.width = cardProfile.context.resources.getDimensionPixelOffset(screenSize)
                this.height = cardProfile.context.resources.getDimensionPixelOffset(screenSize)
            }
            // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the value from being
            // scaled a second time as sp.
            tvName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                cardProfile.context.resources.getDimension(nameSize)
            )
            tvHandle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                cardProfile.context.resources.getDimension(handleSize)
            )
            verified.isVisible = item.verifiedAccount
            item.verifiedAccountUrl?.let { verified.loadImage(it, R.drawable.ic_verified) }
            tvName.text = item.userName
            tvHandle.text = "@${item.handle}"
            container.clickWithDebounce {
                profileClick(item.accountId)
            }
            // Coil loads the avatar into imgProfile and shows sample_person if the request fails.
            Coil.imageLoader(imgProfile.context).enqueue(
                ImageRequest.Builder(imgProfile.context)
                    .data(item.profileImageUrl)
                    .target(imgProfile)
                    .error(R.drawable.sample_person)
                    .build()
            )

            cardOnline.isVisible = item.socketStatus

            // Only the large and fallback variants touch btnFollow, and it is hidden when the card
            // shows the owner's own account.
            if (isFollowState) {
                btnFollow.isGone = item.isOwner
                Timber.tag("DiscoverPeopleDebug").d("AccountId -> ${item.accountId} \n Follow Status -> ${item.followStatus}")
                // FOLLOWER and FOLLOW_REQUESTED share the outlined unfollow background with black
                // text, and only the label differs; NOT_FOLLOWER gets the filled follow background
                // with white text.
                when(item.followStatus) {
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
                }

                // The lambda captures this bound item, so a tap acts on the status the row was
                // bound with; a new status takes effect only after a new list is submitted and the
                // row is bound again.
                btnFollow.clickWithDebounce {
                    when(item.followStatus) {
                        FollowStatus.FOLLOWER -> {
                            unfollowClick(item.accountId)
                        }
                        FollowStatus.FOLLOW_REQUESTED -> {
                            // A pending request has no callback, so a tap only hides the keyboard
                            // and then shows a long snackbar restating that the request is
                            // pending.
                            val snackBar = Snackbar.make(itemView, itemView.resources.getString(R.string.follow_requested), Snackbar.LENGTH_LONG)
                            itemView.hideKeyboard()
                            snackBar.show()
                        }
                        FollowStatus.NOT_FOLLOWER -> {
                            followClick(item.accountId)
                        }
                    }
                }
            }
        }
    }
}
