/*
 * Shows group menu entries as tappable titles and passes the tapped entry to a single listener.
 * Entries come from ListAdapter submissions and are compared with DIFF.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.groups.databinding.ItemActionMenuBinding

class GroupMenusAdapter(private val listener: (GroupMenuItem) -> Unit) :
    ListAdapter<GroupMenuItem, GroupMenusAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemActionMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemActionMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            itemName.text = item.title
            // Only the title view receives the click, through clickWithDebounce. The handler is
            // replaced on every bind, so a recycled row reports its current entry.
            itemName.clickWithDebounce {
                listener(item)
            }
        }
    }

    /**
     * Equality serves for both identity and content, so any edited entry is seen as a different
     * entry.
     */
    private object DIFF : DiffUtil.ItemCallback<GroupMenuItem>() {
        override fun areItemsTheSame(oldItem: GroupMenuItem, newItem: GroupMenuItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GroupMenuItem, newItem: GroupMenuItem): Boolean {
            return oldItem == newItem
        }
    }

}
