/*
 * Shows OtherActionsModel entries as rows of a RecyclerView, each inflating the shared
 * profile-action item layout, and passes a row tap to the onClick lambda with that row's action.
 * Rows arrive through ListAdapter list submissions and are diffed by plain equality. The
 * ViewHolder is an inner class so it can read the adapter's Context to resolve the red colour.
 */
package app.dranevik.profile.ui.dialogs.actions.other.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.profile.R
import app.dranevik.profile.data.ui.OtherActionsModel
import app.dranevik.coreui.databinding.FlowMenuProfileItemProfileActionBinding
import app.dranevik.profile.ui.dialogs.actions.other.OtherActions

class OtherActionsDialogAdapter(
    private val context: Context,
    private val onClick: (OtherActions?) -> Unit
) : ListAdapter<OtherActionsModel, OtherActionsDialogAdapter.ViewHolder>(DIFF) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FlowMenuProfileItemProfileActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem is treated as nullable here, so a missing item leaves the holder unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Both checks use equals, so an item with any changed field counts as a different item and is
     * removed and re-inserted rather than updated in place.
     */
    private object DIFF : DiffUtil.ItemCallback<OtherActionsModel>() {
        override fun areItemsTheSame(
            oldItem: OtherActionsModel,
            newItem: OtherActionsModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OtherActionsModel,
            newItem: OtherActionsModel
        ): Boolean = oldItem == newItem

    }

    inner class ViewHolder(val binding: FlowMenuProfileItemProfileActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OtherActionsModel) {
            with(binding) {
                // A disabled action keeps its slot in the list, but its row container is hidden.
                container.isVisible = item.isActionEnable
                // Only the block-user and report-user actions get the red tint, applied to both
                // the icon and the label.
                if (item.actionName == R.string.flow_menu_profile_block_user ||
                    item.actionName == R.string.flow_menu_profile_report_user
                ) {
                    // SRC_IN keeps the icon's shape but replaces its colours with red.
                    profileActionImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.red),
                        PorterDuff.Mode.SRC_IN
                    )
                    profileActionName.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                profileActionImage.setImageResource(item.actionIcon)
                profileActionName.setText(item.actionName)
                // The action may be null and is passed to onClick unchanged.
                container.setOnClickListener { onClick(item.action) }
            }
        }
    }
}
