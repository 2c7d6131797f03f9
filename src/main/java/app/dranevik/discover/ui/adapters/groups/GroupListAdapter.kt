/*
 * Binds paged group records into small group rows. Each row shows the title, an optional tagline,
 * a member count prefixed by the group's visibility, and an image with a fallback drawable. On
 * each bind, all five action views are hidden first, and then at most one is shown, based on the
 * owner, admin, join-request and membership flags. Taps on the row, leave button and join button
 * go to the constructor callbacks, which decide what each action does. Paging matches rows by
 * record id and rebinds them when the records are unequal.
 */
package app.dranevik.discover.ui.adapters.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.discover.R
import app.dranevik.discover.databinding.ItemGroupSmallDownBinding
import app.dranevik.feature.discover.model.Records

import coil.load

/**
 * The three callbacks are the only way this adapter reports user actions, and nothing here changes
 * the paged data. The host must submit new data for a leave or join to show up.
 */
class GroupListAdapter(
    private val groupClick: (groupId: Long, memberRole: String, status: String?) -> Unit,
    private val leaveClick: (groupId: Long, isApplicableForJoinButton: Boolean, position: Int) -> Unit,
    private val joinClick: (groupId: Long, groupType: String, groupCode: String, isApplicableForJoinButton: Boolean, position: Int) -> Unit
) : PagingDataAdapter<Records, GroupListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemGroupSmallDownBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGroupSmallDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagingDataAdapter returns null for placeholders that are not yet loaded. Such rows are
        // skipped, so a recycled view keeps whatever it last showed.
        getItem(position)?.let { item ->
            holder.binding.apply {


                groupName.text = item.groupTitle

                // The text is cleared as well as hidden, so a recycled row never keeps another
                // group's tagline.
                if (item.groupTagline.isNullOrEmpty()) {
                    groupDescription.visibility = View.GONE
                    groupDescription.text = ""
                } else {
                    groupDescription.visibility = View.VISIBLE
                    groupDescription.text = item.groupTagline
                }
                // A null totalMembers counts as zero for the singular or plural choice. For
                // example, 1 gives "1 member", and 5 members with groupType " Private " gives
                // "Private :5 members", because the type is lowercased and trimmed before
                // matching.
                membersCount.text = buildString {
                    when {
                        item.totalMembers ?:0 <= 1 -> {
                            append(item.totalMembers)
                                    append(" ")
                                    append(container.context.getString(R.string.member))
                        }
                        else -> {
                            append(item.totalMembers)
                                    append(" ")
                                    append(container.context.getString(R.string.members))
                        }
                    }
                    when {
                        item.groupType?.lowercase()?.trim() == "private" -> {
                            insert(0, "Private :")
                        }
                        item.groupType?.lowercase()?.trim() == "secret" -> {
                            insert(0, "Secret :")
                        }
                    }
                }
                groupImage.load(item.groupImage) {
                    error(R.drawable.sample_group_image)
                }
                container.clickWithDebounce {
                    groupClick.invoke(item.groupId,item.memberRole,item.status)
                }

                // Rows are recycled, so every action view is reset to hidden before the branches
                // below show at most one of them.
                leaveButton.visibility = View.GONE
                joinButton.visibility = View.GONE
                joinRequestedButton.visibility = View.GONE
                adminButton.visibility = View.GONE
                ownerOwner.visibility = View.GONE

                // Owner takes precedence over admin, and only viewers who are neither get a
                // requested, leave or join view. In this branch groupType must equal "private"
                // exactly, without the lowercasing used for the label.
                if (item.isOwner || item.isAdmin == true) {
                    if (item.isOwner) {
                        ownerOwner.visibility = View.VISIBLE
                    } else {
                        adminButton.visibility = if (item.isAdmin!!) View.VISIBLE else View.GONE
                    }
                } else {
                    when {
                        item.groupType == "private" && item.isJoinRequested == true -> {
                            joinRequestedButton.visibility = View.VISIBLE
                        }
                        item.isMember == true -> {
                            leaveButton.visibility = View.VISIBLE
                        }
                        else -> {
                            joinButton.visibility = View.VISIBLE
                        }
                    }
                }

                // The flag is true only for a private group whose groupCode is the empty string; a
                // null code gives false. bindingAdapterPosition is read at tap time, so it
                // reflects moves made after binding.
                leaveButton.clickWithDebounce {
                    leaveClick.invoke(item.groupId,item.groupType == "private" && item.groupCode == "",holder.bindingAdapterPosition)
                }

                joinButton.clickWithDebounce {
                    joinClick.invoke(item.groupId, item.groupType ?: "", item.groupCode ?: "", item.groupType == "private" && item.groupCode == "", holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Items are the same when their ids match, and any inequality between the two Records causes a
     * rebind.
     */
    private object DIFF : DiffUtil.ItemCallback<Records>() {
        override fun areItemsTheSame(oldItem: Records, newItem: Records): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Records, newItem: Records): Boolean = oldItem == newItem
    }

}
