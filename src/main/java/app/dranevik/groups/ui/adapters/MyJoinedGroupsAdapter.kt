/*
 * Shows the user's joined groups from paged data as cards with title, tagline, member count, image
 * and role badge. A card tap passes groupId, memberRole and memberStatus to groupClick. For plain
 * members, a leave button passes groupId and memberId to leaveClick, while admin and owner rows
 * show a badge instead. Diffing keys items by groupId and rebinds a row when any listed display
 * field changes.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.groups.model.GroupModel
import app.dranevik.groups.R
import app.dranevik.groups.databinding.ItemMyJoinedGroupBinding
import coil.Coil
import coil.request.ImageRequest

class MyJoinedGroupsAdapter(
    private val groupClick: (Long, String, String?) -> Unit,
    private val leaveClick: (Long, Long) -> Unit
) : PagingDataAdapter<GroupModel, MyJoinedGroupsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemMyJoinedGroupBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyJoinedGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // PagingDataAdapter returns null for placeholder positions, and those positions are left
        // unbound here.
        val item = getItem(position) ?: return

        holder.binding.apply {

            groupName.text = item.groupTitle

            // Both a null and an empty tagline hide the description row.
            if (item.groupTagline.isNullOrEmpty()) {
                groupDescription.visibility = View.GONE
            } else {

                groupDescription.visibility = View.VISIBLE
                groupDescription.text = item.groupTagline
            }

            // A count of 0 or 1, or a null count, takes the singular string. For example, 5 gives
            // "5 " followed by the plural members string.
            membersCount.text =
                if ((item.membersCount ?: 0) <= 1) "${item.membersCount} ${container.context.getString(R.string.member)}" else
                    "${item.membersCount} ${container.context.getString(R.string.members)}"

            Coil.imageLoader(groupImage.context).enqueue(
                ImageRequest.Builder(groupImage.context)
                    .data(item.groupImage)
                    .target(groupImage)
                    .build()
            )

            container.clickWithDebounce {
                groupClick.invoke(
                    item.groupId,
                    item.memberRole,
                    item.memberStatus
                )
            }

            // Roles decide the trailing controls: "admin" or "owner" shows the badge, "member"
            // shows the leave button, and any other role or null shows neither.
            val isAdminOrOwner = (item.memberRole == "admin") || (item.memberRole == "owner")
            txtAdmin.visibility = if (isAdminOrOwner) View.VISIBLE else View.GONE

            val isMember = (item.memberRole == "member")
            leaveButton.visibility = if (isMember) View.VISIBLE else View.GONE

            // The badge text is replaced with the owner string only for owners; admins keep
            // whatever text the badge already has.
            if (item.memberRole == "owner") {
                txtAdmin.text = container.context.getString(R.string.owner)
            }

            leaveButton.clickWithDebounce {
                leaveClick.invoke(
                    item.groupId,
                    item.memberId
                )
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<GroupModel>() {
            override fun areItemsTheSame(
                oldItem: GroupModel,
                newItem: GroupModel
            ): Boolean {
                // Identity is the group id, so the same group with changed fields is updated in
                // place rather than removed and reinserted.
                return oldItem.groupId == newItem.groupId
            }

            override fun areContentsTheSame(
                oldItem: GroupModel,
                newItem: GroupModel
            ): Boolean {
                // Only these fields decide whether a row rebinds; a change in any other GroupModel
                // field, such as memberId, does not.
                return oldItem.groupImage == newItem.groupImage &&
                        oldItem.groupTitle == newItem.groupTitle &&
                        oldItem.groupSubTitle == newItem.groupSubTitle &&
                        oldItem.groupTagline == newItem.groupTagline &&
                        oldItem.memberRole == newItem.memberRole &&
                        oldItem.membersCount == newItem.membersCount &&
                        oldItem.memberStatus == newItem.memberStatus
            }
        }
    }
}
