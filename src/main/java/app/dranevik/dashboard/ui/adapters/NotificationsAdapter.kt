/*
 * Shows notification settings as rows with a switch and reports each switch change to the caller.
 * Each bind sets the row's name and switch state from a NotificationModel, removing the switch
 * listener before the state is set and attaching a new one after. When the user toggles a switch,
 * onClick receives the row's notificationType and the new checked value. The adapter never edits
 * its own list, so the switch stays as the user left it until a new list is submitted.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.dashboard.databinding.ItemNotificationBinding
import app.dranevik.feature.profile.model.NotificationModel
import app.dranevik.feature.profile.model.NotificationType

class NotificationsAdapter(
    private val onClick: (Pair<NotificationType, Boolean>) -> Unit,
) : ListAdapter<NotificationModel, NotificationsAdapter.ViewHolder>(DIFF) {
    /**
     * Whole-model equality serves both checks, so a flipped isEnabled makes the row a different
     * item that is replaced rather than updated in place.
     */
    private object DIFF : DiffUtil.ItemCallback<NotificationModel>() {
        override fun areItemsTheSame(
            oldItem: NotificationModel,
            newItem: NotificationModel,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationModel,
            newItem: NotificationModel,
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class ViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationModel) = with(binding) {
            notificationName.text = item.name
            // The listener from the row's previous bind is cleared before isChecked is set, so no
            // change is sent for the old item before the new listener is set.
            notificationState.setOnCheckedChangeListener(null)
            notificationState.isChecked = item.isEnabled
            // The lambda captures the item bound just now, so a recycled row reports the type of
            // its current notification and not that of an earlier one.
            notificationState.setOnCheckedChangeListener { _, isChecked ->
                onClick(Pair(item.notificationType, isChecked))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
