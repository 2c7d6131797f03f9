/*
 * Lists pending join requests with the requester's name, handle, online dot and avatar. Each row
 * has approve and decline buttons that pass the event to the owner. Approve sends the whole member
 * model and decline sends only its memberId. The adapter keeps no state beyond the submitted list.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.status.UserActiveStatus
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.convertToHandle
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.groups.databinding.ItemPendingRequestsBinding
import coil.load
import coil.transform.CircleCropTransformation

class PendingRequestAdapter(
    private val approveClicked: (GroupMemberModel) -> Unit,
    private val declineClicked: (Long) -> Unit,
) : ListAdapter<GroupMemberModel, PendingRequestAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemPendingRequestsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPendingRequestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        holder.binding.apply {
            userName.text = item.userName

            // A null handle leaves the text empty, because convertToHandle is skipped.
            userInfo.text = item.handle?.convertToHandle()

            // The dot shows only when socketStatus equals the ACTIVE status value exactly.
            imgIsOnline.isVisible = item.socketStatus == UserActiveStatus.ACTIVE.status
            // If the load fails, the sample group image appears. No placeholder is set, so a
            // recycled view can show the old image until the load finishes.
            imgUserAvater.load(item.userImage) {
                transformations(CircleCropTransformation())
                error(app.dranevik.coreui.R.drawable.sample_group_image)
            }

            btnApprove.clickWithDebounce { approveClicked(item) }
            // Decline passes only the id, so the receiver has to identify the request by memberId
            // alone.
            btnDecline.clickWithDebounce { declineClicked(item.memberId) }
        }
    }

    /**
     * Both checks compare with equality, so a changed field counts as a removed item plus an added
     * one.
     */
    private object DIFF : DiffUtil.ItemCallback<GroupMemberModel>() {
        override fun areItemsTheSame(oldItem: GroupMemberModel, newItem: GroupMemberModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GroupMemberModel, newItem: GroupMemberModel): Boolean {
            return oldItem == newItem
        }
    }
}
