package app.dranevik.media_center.ui.dashboard.custom_ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.media_center.data.UpComingEventsModelUi
import app.dranevik.media_center.databinding.ItemUpcomingEventsBinding
import com.bumptech.glide.Glide

/**
 * The private constructor makes fromUpcomingEvents the way to build one with a matching binding.
 */
class UpcomingEventsViewHolder<out T : ViewBinding> private constructor(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds upcoming events data to the ViewHolder's binding.
     *
     * @param channelDataModelUi The data model containing channel information.
     * @param itemClickListener Lambda function to handle item clicks.
     */
    fun bindUpcomingEventsData(channelDataModelUi: UpComingEventsModelUi, itemClickListener: (String) -> Unit) {
        // Only ItemUpcomingEventsBinding is handled; any other binding type leaves the row
        // unbound.
        when (binding) {
            is ItemUpcomingEventsBinding -> {
                binding.apply {
                    eventTitle.text = channelDataModelUi.title
                    eventDescription.text = channelDataModelUi.description
                    // Glide ties the load to the item view's context, so it is cancelled with that
                    // context's lifecycle.
                    Glide.with(itemView.context).load(channelDataModelUi.image).into(binding.upcomingEvent)
                    // Debounced so rapid repeat taps do not fire the listener several times.
                    container.clickWithDebounce {
                        // Throws NullPointerException on click when channelId is null, so every
                        // bound event is expected to carry one.
                        itemClickListener(channelDataModelUi.channelId!!)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates a new instance of the ViewHolder for upcoming events.
         *
         * @param parent The parent ViewGroup.
         * @return A ViewHolder instance.
         */
        fun fromUpcomingEvents(parent: ViewGroup): UpcomingEventsViewHolder<ItemUpcomingEventsBinding> {
            val binding =
                ItemUpcomingEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UpcomingEventsViewHolder(binding)
        }
    }
}
