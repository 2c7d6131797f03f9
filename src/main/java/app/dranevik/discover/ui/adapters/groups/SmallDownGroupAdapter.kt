/*
 * Renders group records as compact list rows showing the title, an optional description, a member
 * count with a privacy prefix, an image and action buttons chosen from the record's role and
 * membership flags. ListAdapter diffs each submitted list with DIFF, and onBindViewHolder passes
 * each record to ViewHolder.bind. Because holders are recycled, bind first hides every action
 * button and then shows only those the record calls for. Clicks go to the four constructor
 * callbacks, which receive ids and a flag for private groups with an empty code.
 */
package app.dranevik.discover.ui.adapters.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.discover.R
import app.dranevik.discover.databinding.ItemGroupSmallDownBinding
import app.dranevik.feature.discover.model.Records
import coil.load
import timber.log.Timber

/**
 * Only joinClick also receives the row's adapter position.
 */
class SmallDownGroupAdapter(
    private val groupClick: ((groupId: Long, role: String, status: String?) -> Unit),
    private val leaveClick: ((groupId: Long, isPrivateWithoutCode: Boolean) -> Unit),
    private val pendingRequestClick: ((groupId: Long, memberId: Long, isPrivateWithoutCode: Boolean) -> Unit),
    private val joinClick: ((groupId: Long, type: String, code: String,isPrivateWithoutCode: Boolean, position: Int) -> Unit),
) : ListAdapter<Records, SmallDownGroupAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGroupSmallDownBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position) ?: return
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemGroupSmallDownBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Records) {
            binding.groupName.text = item.groupTitle


            // The tagline wins over the subtitle whenever it is non-null, so an empty tagline
            // hides the description even if a subtitle exists.
            val description = item.groupTagline ?: item.groupSubTitle
            if (description.isNullOrEmpty()) {
                binding.groupDescription.isVisible = false
                // Clearing the text keeps a recycled row from showing an earlier record's
                // description.
                binding.groupDescription.text = ""
            } else {
                binding.groupDescription.isVisible = true
                binding.groupDescription.text = item.groupTagline ?: item.groupSubTitle
            }
            // A count of 0, 1 or null takes the singular label, and 5 takes the plural one.
            var count = if ((item.totalMembers ?: 0) <= 1) {
                "${item.totalMembers} ${binding.container.context.getString(R.string.member)}"
            } else {
                "${item.totalMembers} ${binding.container.context.getString(R.string.members)}"

            }
            // The type is lowercased and trimmed before matching, so " Private " prefixes "Private
            // :", while a null or other type leaves the count unchanged.
            count = if (item.groupType?.lowercase()?.trim().equals("private")) {
                "Private :${count}"
            } else if (item.groupType?.lowercase()?.trim().equals("secret")) {
                "Secret :${count}"
            } else {
                count
            }
            binding.membersCount.text = count
            binding.groupImage.load(item.groupImage) {
                placeholder(R.drawable.sample_group_image)
                error(R.drawable.sample_group_image)
            }

            binding.container.clickWithDebounce {
                groupClick(
                    item.groupId,
                    item.memberRole,
                    item.status
                )
            }

            // Every button is hidden first so that the branches below only need to turn on the
            // ones they want.
            binding.leaveButton.isVisible = false
            binding.joinButton.isVisible = false
            binding.joinRequestedButton.isVisible = false
            binding.adminButton.isVisible = false
            binding.ownerOwner.isVisible = false

            if (item.isOwner) {
                binding.ownerOwner.isVisible = true
            } else if (item.isAdmin == true) {
                binding.adminButton.isVisible = true
            } else {
                // Unlike the prefix check above, this compares the raw type exactly, so "Private"
                // with a pending request still gets join or leave.
                if (!(item.groupType=="private"&&(item.isJoinRequested==true))) {
                    binding.joinRequestedButton.isVisible=false

                    binding.leaveButton.isVisible = item.isMember == true
                    binding.joinButton.isVisible = item.isMember != true
                }
                else{
                    binding.joinRequestedButton.isVisible = true
                    binding.leaveButton.isVisible=false
                    binding.joinButton.isVisible=false
                }
                // A member who has left the group can join it again
                if(item.isMember==true){
                    // This runs after the branch above, so it also shows join when the
                    // join-requested button is already visible.
                    if(item.status=="left") {
                        binding.joinButton.isVisible = true
                        binding.leaveButton.isVisible = false
                    }
                }
            }
            binding.joinRequestedButton.clickWithDebounce {
                Timber.tag("DiscoverDebug").d("inside adapter, absolute position: ${absoluteAdapterPosition}")
                // The flag is true only when the type is exactly "private" and the code equals the
                // empty string, and a null code gives false.
                pendingRequestClick.invoke(item.groupId, item.memberId,item.groupType=="private"&&item.groupCode=="") }
            binding.leaveButton.clickWithDebounce {
                Timber.tag("DiscoverDebug").d("inside adapter, absolute position: ${absoluteAdapterPosition}")
                leaveClick.invoke(item.groupId,item.groupType=="private"&&item.groupCode=="")}
            binding.joinButton.clickWithDebounce {
                Timber.tag("DiscoverDebug").d("inside adapter, absolute position: ${absoluteAdapterPosition}")
                // The position is read at click time rather than at bind time, and it is
                // RecyclerView.NO_POSITION if the row has already been removed.
                joinClick.invoke(
                    item.groupId,
                    item.groupType ?: "",
                    item.groupCode ?: "",
                    item.groupType=="private"&&item.groupCode=="",
                    this.absoluteAdapterPosition,
                )
            }
        }
    }

    /**
     * Rows are matched by id and rebound whenever Records equality reports a change.
     */
    private object DIFF : DiffUtil.ItemCallback<Records>() {
        override fun areItemsTheSame(
            oldItem: Records,
            newItem: Records
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Records,
            newItem: Records
        ): Boolean = oldItem == newItem
    }
}
