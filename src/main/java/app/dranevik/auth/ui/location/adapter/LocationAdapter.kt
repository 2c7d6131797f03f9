package app.dranevik.auth.ui.location.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.auth.databinding.FlowAuthItemLocationBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.profile.model.LocationModel

/**
 * Place suggestions: name, address line and a tick on the selected one. A click reports the
 * place.
 */
class LocationAdapter(
    private val onClick: (LocationModel) -> Unit
) : ListAdapter<LocationModel, LocationAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FlowAuthItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: FlowAuthItemLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LocationModel) = with(binding) {
            tvLocationName.text = item.primaryName
            tvLocationAddress.text = item.secondaryName
            tvLocationAddress.isVisible = item.secondaryName.isNotEmpty()
            imgSelected.isVisible = item.isSelected
            container.clickWithDebounce { onClick(item) }
        }
    }

    private object DIFF : DiffUtil.ItemCallback<LocationModel>() {
        override fun areItemsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean =
            oldItem == newItem
    }
}
