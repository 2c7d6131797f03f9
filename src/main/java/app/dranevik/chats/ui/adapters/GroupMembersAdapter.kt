/*
 * Lists group participants with name, a handle prefixed by role, an online dot, an avatar and a
 * follow button. ListAdapter compares submitted lists through DIFF, matching rows by accountId and
 * rebinding them when the participant value differs. Taps on the row and on the follow button both
 * go to participantClick with the holder's position, a flag that is true only for the follow
 * button, and the participant. The follow button is hidden on the row whose accountId matches
 * accountSource.
 */
package app.dranevik.chats.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.chats.R
import app.dranevik.chats.databinding.ItemGroupMemberBinding
import app.dranevik.core.status.UserActiveStatus
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role
import com.bumptech.glide.Glide

class GroupMembersAdapter(
    private val accountSource: AccountSource? = null,
    private val participantClick: (Int, Boolean, Participants) -> Unit,
) : ListAdapter<Participants, GroupMembersAdapter.ViewHolder>(DIFF) {
    /**
     * Rows count as the same participant when accountId matches, and are rebound only when
     * equality on the whole Participants value fails, for example after is_following changes.
     */
    private object DIFF : DiffUtil.ItemCallback<Participants>() {
        override fun areItemsTheSame(oldItem: Participants, newItem: Participants): Boolean {
            return oldItem.accountId == newItem.accountId
        }

        override fun areContentsTheSame(oldItem: Participants, newItem: Participants): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: ItemGroupMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(item: Participants) {
            binding.userName.text = item.name
            // Admins and owners get a role prefix, so an admin with handle x shows "admin - @x";
            // every other role shows just "@x".
            binding.userInfo.text = when (item.role) {
                Role.ADMIN -> "admin - @${item.handle}"
                Role.OWNER -> "owner - @${item.handle}"
                else -> "@${item.handle}"
            }
            // handle members socket status
            if (item.socketStatus == UserActiveStatus.ACTIVE.status) {
                binding.imgIsOnline.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.active
                    )
                )
            } else {
                binding.imgIsOnline.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.offline
                    )
                )
            }

            // Glide shows the avatar drawable while loading and when the load fails, and crops the
            // result to a circle.
            Glide.with(itemView.context).load(item.avatar)
                .error(R.drawable.avatar)
                .circleCrop()
                .placeholder(R.drawable.avatar)
                .into(binding.imgUserAvater)

            binding.root.setOnClickListener {
                // position is the holder's position read when the click happens; false marks a tap
                // on the row itself.
                participantClick.invoke(position, false, item)
            }

            binding.tvFollowUnfollow.setOnClickListener {
                participantClick.invoke(position, true, item)
            }

            // item.accountId is widened to Long for the comparison. With no accountSource the left
            // side is null and never matches, so the button stays visible on every row.
            if (accountSource?.accountId == item.accountId.toLong()) {
                binding.tvFollowUnfollow.visibility = View.GONE
            } else {
                binding.tvFollowUnfollow.visibility = View.VISIBLE
            }
            // Owner rows skip this block, so their button text, color and background are not set
            // here.
            if (item.role != Role.OWNER)
                when (item.is_following) {
                    true -> {
                        binding.tvFollowUnfollow.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.black
                            )
                        )
                        binding.tvFollowUnfollow.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.unfollow_button_bg
                        )
                        binding.tvFollowUnfollow.text =
                            binding.root.context.getString(R.string.following)
                    }

                    // A missing following flag is treated like not following and gets the Follow
                    // style.
                    false, null -> {
                        binding.tvFollowUnfollow.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        binding.tvFollowUnfollow.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.follow_button_bg
                        )
                        binding.tvFollowUnfollow.text =
                            binding.root.context.getString(R.string.follow)
                    }
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGroupMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind sets every view and listener again, so a recycled holder reports the
        // participant it currently shows.
        getItem(position)?.let { holder.bindData(it) }
    }
}
