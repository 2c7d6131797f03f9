/*
 * Shows group records as paged rows built on the person search-result layout: the title goes in
 * the name slot and the member count in the username slot. The online indicator is always hidden,
 * and the avatar drawable is used while the image loads and when it fails. Row taps and the clear
 * control pass the record's string id and the bind-time position to the host callbacks, which
 * handle any removal or update.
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
import app.dranevik.discover.databinding.ItemSearchResultPersonBinding
import app.dranevik.feature.discover.model.Records

import coil.load

class RecentGroupListAdapter(
    private val removeClick: (id: String, position: Int) -> Unit,
    private val updateClick: (id: String, groupId: Long, memberRole: String, status: String?, position: Int) -> Unit
) : PagingDataAdapter<Records, RecentGroupListAdapter.ViewHolder>(DIFF) {
    class ViewHolder(val binding: ItemSearchResultPersonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchResultPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.binding.apply {
                personName.text = item.groupTitle
                // Private groups are labelled by their code: a null or empty code gives "Private
                // :", and any other code gives "Secret :". So 3 members with a code reads "Secret
                // :3 members", and other group types get no prefix. The !! cannot throw, because
                // the first branch already took the null case.
                personUsername.text = buildString {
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
                        item.groupType == "private" && item.groupCode.isNullOrEmpty() -> {
                            insert(0, "Private :")
                        }
                        item.groupType == "private" && item.groupCode!!.isNotEmpty() -> {
                            insert(0, "Secret :")
                        }
                    }
                }
                // The reused person layout has an online badge, which has no meaning for a group,
                // so it is hidden on every bind.
                imgIsOnline.visibility = View.GONE
                imgUserAvater.load(item.groupImage) {
                    placeholder(R.drawable.avatar)
                    error(R.drawable.avatar)
                }

                container.clickWithDebounce {
                    // position is the index captured at bind time, not the holder's current one,
                    // so it can differ from the row's place if items move before the tap.
                    updateClick.invoke(item.id, item.groupId, item.memberRole, item.status, position)
                }

                clear.clickWithDebounce {
                    removeClick.invoke(item.id, position)
                }
            }
        }
    }

    /**
     * Rows are matched by record id and rebound when the Records are unequal, the same as in the
     * other group adapter.
     */
    private object DIFF : DiffUtil.ItemCallback<Records>() {
        override fun areItemsTheSame(oldItem: Records, newItem: Records): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Records, newItem: Records): Boolean = oldItem == newItem
    }

}
