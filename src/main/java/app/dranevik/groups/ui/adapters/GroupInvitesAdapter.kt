/*
 * Binds group invitations to rows showing title, optional tagline, member count and image. Row,
 * join and delete taps go to three callbacks supplied by the owner. Items arrive through
 * ListAdapter submissions and are diffed with DIFF; every bind reattaches the listeners, so a
 * recycled row reports the item it currently shows.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.groups.model.GroupModel
import app.dranevik.groups.R
import app.dranevik.groups.databinding.ItemGroupInviteBinding

import coil.Coil
import coil.request.ImageRequest

class GroupInvitesAdapter(private val groupClick: (GroupModel) -> Unit,private val joinListener: (GroupModel) -> Unit,private val deleteListener: (GroupModel) -> Unit) :
    ListAdapter<GroupModel, GroupInvitesAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemGroupInviteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemGroupInviteBinding.inflate( LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            container.setOnClickListener {
                groupClick(item)
            }
            groupName.text = item.groupTitle
            // The else branch must set the view visible again because a recycled row may have been
            // hidden for an earlier item.
            if (item.groupTagline.isNullOrEmpty()) {
                groupDescription.isVisible = false
            } else {
                groupDescription.isVisible = true
                groupDescription.text = item.groupTagline
            }
            // The singular string is chosen when the count is at most one, with a missing count
            // taken as zero for that test; for example 1 gives "1 member" and 5 gives "5 members".
            membersCount.text = if ((item.membersCount?:0) <= 1)  "${item.membersCount} ${groupName.context.getString(R.string.member)}" else "${item.membersCount} ${groupName.context.getString(R.string.members)}"
            // Coil's shared loader for this context loads the image asynchronously into
            // groupImage.
            Coil.imageLoader(groupImage.context).enqueue(
                ImageRequest.Builder(groupImage.context).data(item.groupImage).target(groupImage).build()
            )
            deleteInvite.clickWithDebounce {
                deleteListener(item)
            }
            joinButton.clickWithDebounce {
                joinListener(item)
            }
        }
    }

    /**
     * Both checks use full equality, so a changed field makes DiffUtil treat the entry as removed
     * and re-added rather than updated.
     */
    private object DIFF : DiffUtil.ItemCallback<GroupModel>() {
        override fun areItemsTheSame(oldItem: GroupModel, newItem: GroupModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GroupModel, newItem: GroupModel): Boolean {
            return oldItem == newItem
        }
    }

}
