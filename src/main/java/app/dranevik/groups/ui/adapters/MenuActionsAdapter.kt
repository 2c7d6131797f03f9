/*
 * Lists the actions available for a member as tappable text rows, submitted through the
 * ListAdapter. Each row's label is chosen from its MenuActionType, and the delete action is tinted
 * red. A tap passes only the action type to the listener given to the constructor.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.groups.R
import app.dranevik.groups.data.MenuAction
import app.dranevik.groups.data.MenuActionType
import app.dranevik.groups.databinding.ItemActionMenuBinding

class MenuActionsAdapter(private val listener:(MenuActionType)-> Unit): ListAdapter<MenuAction, MenuActionsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(var binding: ItemActionMenuBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemActionMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {

            when(item.actionType) {
                // Only the delete action sets a text color; other types leave the color as it is.
                MenuActionType.ACTION_DELETE -> itemName.setTextColor(ResourcesCompat.getColor(root.context.resources, R.color.error_red_500, null))
                else -> {}
            }

            // Because it is used as an expression, this when must cover every MenuActionType, so
            // adding a type fails to compile until a label is added here.
            itemName.text = when(item.actionType) {
                MenuActionType.ACTION_MAKE_ADMIN -> "Make Group Admin"
                MenuActionType.ACTION_REMOVE_ADMIN -> "Remove Group Admin"
                MenuActionType.ACTION_DELETE -> "Remove From Group"
                MenuActionType.ACTION_VIEW_PROFILE -> "View Profile"
            }

            // The listener gets no member and no position, only the action type of the tapped row.
            itemName.clickWithDebounce {
                listener(item.actionType)
            }
        }
    }

    companion object {
        /**
         * Items compare by full equality of MenuAction, both for identity and for contents.
         */
        private val DIFF = object : DiffUtil.ItemCallback<MenuAction>() {
            override fun areItemsTheSame(
                oldItem: MenuAction,
                newItem: MenuAction
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MenuAction,
                newItem: MenuAction
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
