/*
 * RecyclerView adapter that diffs ProfileActionsModel lists through ListAdapter and inflates one
 * binding per row. On a tap it passes the row's SelfActions to the callback given at construction,
 * and the owner updates the rows with submitList.
 */
package app.dranevik.coreui.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.bottomsheet.ProfileActionsModel
import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.coreui.databinding.FlowMenuProfileItemProfileActionBinding
import app.dranevik.coreui.extentions.clickWithDebounce

/**
 * The rows of the profile's own-actions sheet: icon and name; a tap gives the row's action.
 */
class SelfActionsDialogAdapter(
    private val onActionClick: (SelfActions) -> Unit,
) : ListAdapter<ProfileActionsModel, SelfActionsDialogAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: FlowMenuProfileItemProfileActionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FlowMenuProfileItemProfileActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        profileActionImage.setImageResource(item.actionIcon)
        profileActionName.setText(item.actionName)
        /**
         * The item is captured at bind time, so a recycled row reports the action it now shows.
         */
        container.clickWithDebounce { onActionClick(item.action) }
    }

    private object DIFF : DiffUtil.ItemCallback<ProfileActionsModel>() {
        /**
         * Two models with the same action count as the same row, whatever their icon or name.
         */
        override fun areItemsTheSame(oldItem: ProfileActionsModel, newItem: ProfileActionsModel) = oldItem.action == newItem.action
        /**
         * equals then decides whether a matched row needs rebinding, e.g. a changed icon for the
         * same action.
         */
        override fun areContentsTheSame(oldItem: ProfileActionsModel, newItem: ProfileActionsModel) = oldItem == newItem
    }
}
