/*
 * Shows a paged list of users, each with an avatar, an online dot and one button that reads as
 * joined, invite or uninvite. The adapter tracks the invite state itself: a button press calls the
 * matching callback, changes the mutable invitedList and the item's memberStatus, reports the list
 * through onInvitedListChange and rebinds that row so the button redraws. Members pass straight
 * through, and only the button path writes state.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.feature.profile.api.network.response.account.SocketStatus
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.groups.R
import app.dranevik.groups.databinding.ItemMyUsersBinding
import coil.load
import coil.transform.CircleCropTransformation

class MyUsersAdapter(
    private val onInvitedListChange: (ArrayList<AccountGetUserModel>) -> Unit,
    private val onMemberClicked: (AccountGetUserModel) -> Unit,
) : PagingDataAdapter<AccountGetUserModel, MyUsersAdapter.ViewHolder>(DIFF) {

    /**
     * The primary constructor leaves these as no-ops; only the secondary constructor gives them
     * real callbacks.
     */
    private var onInvite: ((AccountGetUserModel) -> Unit) = {}
    private var onUnInvite: ((AccountGetUserModel) -> Unit) = {}
    /**
     * When false, every bound row hides the action button.
     */
    private var enableButtons = true
    /**
     * onInvitedListChange receives this same list object, not a copy, so the caller sees later
     * changes to it.
     */
    var invitedList = arrayListOf<AccountGetUserModel>()

    /**
     * This constructor is for callers that need the invite callbacks or want the buttons hidden;
     * it sets these fields after the primary constructor has run.
     */
    constructor(
        onInvitedListChange: (ArrayList<AccountGetUserModel>) -> Unit,
        onMemberClicked: (AccountGetUserModel) -> Unit,
        onInvite: (AccountGetUserModel) -> Unit,
        onUnInvite: (AccountGetUserModel) -> Unit,
        enableButtons: Boolean
    ) : this(onInvitedListChange, onMemberClicked) {
        this.enableButtons = enableButtons
        this.onInvite = onInvite
        this.onUnInvite = onUnInvite
    }

    class ViewHolder(val binding: ItemMyUsersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // A row counts as invited if it was invited in this adapter or the server already marks it
        // invited.
        val isInvited = invitedList.contains(item).or(item.memberStatus == MemberStatus.INVITED.status)
        val isMember = item.memberStatus == MemberStatus.MEMBER.status

        holder.binding.apply {
            userName.text = item.userName
            userInfo.text = item.handle

            parentLayout.clickWithDebounce { onMemberClicked(item) }

            imgUserAvater.load(item.image) {
                crossfade(true)
                error(R.drawable.avatar)
                placeholder(R.drawable.avatar)
                transformations(CircleCropTransformation())
            }
            // The online status matches either spelling of the active enum constant's name.
            if (setOf(SocketStatus.ACTIVE.name, SocketStatus.active.name)
                .contains(item.socketStatus)
            ) {
                imgIsOnline.visibility = View.VISIBLE
            } else {
                imgIsOnline.visibility = View.GONE
            }

            // Members get the joined label. Pressing it does nothing, because the click handler
            // below skips members.
            if (isMember) {
                approveButton.text = holder.itemView.context.getString(R.string.joined)
                approveButton.setTextColor(ContextCompat.getColor(parentLayout.context, R.color.white))
                approveButton.setBackgroundResource(R.drawable.approve_button_bg)
            } else {
                if (!isInvited) {
                    approveButton.text = holder.itemView.context.getString(R.string.invite)
                    approveButton.setTextColor(ContextCompat.getColor(parentLayout.context, R.color.white))
                    approveButton.setBackgroundResource(R.drawable.approve_button_bg)
                } else {
                    approveButton.text = holder.itemView.context.getString(R.string.uninvite)
                    approveButton.setTextColor(ContextCompat.getColor(parentLayout.context, R.color.blackWhite))
                    approveButton.setBackgroundResource(R.drawable.unfollow_button_bg)
                }
            }
        }
        // The button is only hidden here, never shown again, so recycled rows keep it hidden for
        // this whole adapter.
        if (!this.enableButtons) {
            holder.binding.approveButton.visibility = View.GONE
        }
        // isMember, isInvited and position are fixed when the row binds. The rebind at the end
        // recomputes them from the changed memberStatus and invitedList.
        holder.binding.approveButton.clickWithDebounce {
            if (!isMember) {
                if (!isInvited) {
                    onInvite(item)
                    // This check stops a second press on a stale row from adding the same user to
                    // the list twice.
                    if (!invitedList.contains(item)) {
                        invitedList.add(item)
                    }
                    item.memberStatus = MemberStatus.INVITED.status
                } else {
                    onUnInvite(item)
                    invitedList.remove(item)
                    // Clearing the status stops the server's INVITED value from making the row
                    // show uninvite again after the rebind.
                    item.memberStatus = null
                }
                onInvitedListChange(invitedList)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Both checks use full equality, so any change to a field, memberStatus included, counts as a
     * different item.
     */
    private object DIFF : DiffUtil.ItemCallback<AccountGetUserModel>() {
        override fun areItemsTheSame(oldItem: AccountGetUserModel, newItem: AccountGetUserModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AccountGetUserModel, newItem: AccountGetUserModel): Boolean {
            return oldItem == newItem
        }
    }
}
