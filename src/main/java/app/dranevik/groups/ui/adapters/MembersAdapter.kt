/*
 * Shows a group's members as rows with name, handle, avatar, online dot and an action label, from
 * a list submitted to the ListAdapter. The constructor's action picks the mode. In ACTION_HANDOFF
 * mode, non-owner rows get a tappable handoff button that calls the listener set through
 * setHandoffListener. In other modes the label only marks admins and owners. Tapping a row's
 * parent view passes that member to onMemberClicked, and rows are diffed by full equality of
 * GroupMemberModel.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.convertToHandle
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.profile.api.network.response.account.SocketStatus
import app.dranevik.groups.R
import app.dranevik.groups.databinding.ItemMemberBinding
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

class MembersAdapter(
    val action: GroupMembersActions = GroupMembersActions.ACTION_VIEW,
    private val onMemberClicked:(GroupMemberModel) -> Unit
) : ListAdapter<GroupMemberModel, MembersAdapter.ViewHolder>(DIFF) {

    /**
     * Starts as a no-op, so handoff taps do nothing until setHandoffListener is called.
     */
    private var onHandoffClicked: (GroupMemberModel) -> Unit = {}

    /**
     * The handoff click lambda reads onHandoffClicked when tapped, not when bound, so replacing it
     * also takes effect for rows already on screen.
     */
    fun setHandoffListener(handoff: (GroupMemberModel) -> Unit) {
        onHandoffClicked = handoff
    }

    class ViewHolder(val binding: ItemMemberBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMemberBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position) ?: return

        holder.binding.apply {

            userName.text = item.userName
            userInfo.text = item.handle?.convertToHandle()

            when (action) {
                GroupMembersActions.ACTION_HANDOFF -> {
                    root.context.apply {

                        tvAction.visibility = View.VISIBLE
                        // Owners cannot be handed off. The button shows the admin string on a grey
                        // background, and its listener is cleared so a recycled row does not keep
                        // a handoff click from a previous member.
                        if (item.memberRole == "owner") {
                            tvAction.text = getString(R.string.admin)
                            tvAction.setBackgroundResource(R.drawable.rounded_bg_5dp_gray)
                            tvAction.setOnClickListener(null)
                            tvAction.isClickable = false
                        } else {
                            tvAction.text = holder.itemView.context.getString(R.string.handoff)
                            tvAction.setBackgroundResource(R.drawable.unfollow_button_bg)
                            tvAction.clickWithDebounce { onHandoffClicked(item) }
                        }
                    }
                }
                else -> {
                    // Outside handoff mode the label is only a badge. The admin and owner roles
                    // show their string, and any other role, including null, hides it.
                    tvAction.setBackgroundResource(R.drawable.rounded_bg_5dp_gray)

                    if (item.memberRole == "admin") {
                        tvAction.text = root.context.getString(R.string.admin)
                        tvAction.visibility = View.VISIBLE
                    } else if (item.memberRole == "owner") {
                        tvAction.text = root.context.getString(R.string.owner)
                        tvAction.visibility = View.VISIBLE
                    } else {
                        tvAction.visibility = View.GONE
                    }
                }
            }

            // The dot shows only when socketStatus equals the name of SocketStatus.ACTIVE or
            // SocketStatus.inactive; any other string or null hides it.
            imgIsOnline.visibility = if (
                setOf(SocketStatus.ACTIVE.name, SocketStatus.inactive.name)
                    .contains(item.socketStatus)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Loads userImage into the avatar, circle-cropped, falling back to the avatar drawable
            // when the load fails.
            val loader = Coil.imageLoader(imgUserAvater.context)
            val request = ImageRequest.Builder(imgUserAvater.context)
                .data(item.userImage)
                .target(imgUserAvater)
                .error(R.drawable.avatar)
                .transformations(CircleCropTransformation())
                .build()
            loader.enqueue(request)

            parent.clickWithDebounce { onMemberClicked(item) }
        }
    }

    companion object {
        /**
         * Both callbacks use full equality, so a member with any changed field counts as a
         * different item and is replaced rather than rebound in place.
         */
        private val DIFF = object : DiffUtil.ItemCallback<GroupMemberModel>() {
            override fun areItemsTheSame(
                oldItem: GroupMemberModel,
                newItem: GroupMemberModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GroupMemberModel,
                newItem: GroupMemberModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
