/*
 * Shows a paged list of follower accounts, each with an avatar, a name, an online indicator and a
 * follow button styled by follow status. PagingDataAdapter supplies items page by page, and
 * onBindViewHolder skips any position whose item is still null. DIFF matches rows by accountId and
 * compares every displayed field, so a change in follow state or presence rebinds only that row. A
 * tap on the row passes the account id to profileClick, and a tap on the button passes the whole
 * item to followClick. The follow action itself is left to the caller.
 */
package app.dranevik.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemGeneralFollowersBinding
import coil.load
import coil.transform.CircleCropTransformation
import timber.log.Timber

class GeneralFollowersAdapter(
    private val profileClick: (Long) -> Unit,
    private val followClick: (AccountFollowerUi) -> Unit,
) : PagingDataAdapter<AccountFollowerUi, GeneralFollowersAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FlowMenuProfileItemGeneralFollowersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // A null item is a placeholder for data not yet loaded; bind is not called, so the holder
        // keeps whatever it showed before.
        val item = getItem(position) ?: return

        holder.bind(item)


    }

    inner class ViewHolder(val binding: FlowMenuProfileItemGeneralFollowersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountFollowerUi) {
            with(binding) {

                // Listeners are set again on every bind so that a recycled row reports the account
                // it now shows.
                container.clickWithDebounce {
                    profileClick.invoke(item.accountId)

                }

                userName.text = item.userName
                // Coil shows the sample user drawable when imageUrl is null (fallback) or when
                // loading fails (error), and crops the avatar to a circle.
                imgUserAvater.load(item.imageUrl) {
                    fallback(R.drawable.flow_menu_profile_sample_user)
                    error(R.drawable.flow_menu_profile_sample_user)
                    transformations(CircleCropTransformation())
                }
                Timber.tag("GeneralFollowers").d("Is Self -> ${item.isSelf}, AccountId -> ${item.accountId}")
                // The follow button is hidden for the viewer's own account, and the online
                // indicator follows isOnline.
                btnFollow.isVisible = !item.isSelf
                imgIsOnline.isVisible = item.isOnline
                btnFollow.clickWithDebounce {
                    followClick.invoke(item)
                }

                // FOLLOWER and FOLLOW_REQUESTED share the outlined background and grey text and
                // differ only in label; NOT_FOLLOWER gets the filled background with white text.
                // Any other status leaves the background, text color and label as the previous
                // bind set them.
                when (item.followStatus) {
                    FollowStatus.FOLLOWER -> {
                        btnFollow.background = AppCompatResources.getDrawable(btnFollow.context, R.drawable.unfollow_button_bg)
                        btnFollow.setTextColor(btnFollow.context.colorRes(R.color.tags_title_text))
                        btnFollow.text = btnFollow.context.getString(R.string.following)
                    }
                    FollowStatus.NOT_FOLLOWER -> {
                        btnFollow.setTextColor(btnFollow.context.colorRes(R.color.white))
                        btnFollow.background =
                            AppCompatResources.getDrawable(btnFollow.context, R.drawable.flow_menu_profile_follow_btn_bg)
                        btnFollow.text = btnFollow.context.getString(R.string.flow_menu_profile_follow)
                    }
                    FollowStatus.FOLLOW_REQUESTED -> {
                        btnFollow.background = AppCompatResources.getDrawable(btnFollow.context, R.drawable.unfollow_button_bg)
                        btnFollow.setTextColor(btnFollow.context.colorRes(R.color.tags_title_text))
                        btnFollow.text = btnFollow.context.getString(R.string.follow_requested)
                    }
                    else -> {}
                }


            }
        }
    }


    private object DIFF : DiffUtil.ItemCallback<AccountFollowerUi>() {
        override fun areItemsTheSame(oldItem: AccountFollowerUi, newItem: AccountFollowerUi) =
            oldItem.accountId == newItem.accountId

        /**
         * Because followStatus and isSelf are compared, a new page item with a changed status
         * after followClick rebinds that row and restyles its button.
         */
        override fun areContentsTheSame(
            oldItem: AccountFollowerUi,
            newItem: AccountFollowerUi
        ) =
            oldItem.imageUrl == newItem.imageUrl && oldItem.userName == newItem.userName && oldItem.isOnline == newItem.isOnline && oldItem.followStatus == newItem.followStatus && oldItem.isSelf == newItem.isSelf
    }
}
