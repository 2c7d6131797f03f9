/*
 * Shows paged portal items as list rows and reports the row the user picks back to the caller.
 * Paging supplies the items, and DIFF compares them by equality. Each ViewHolder fills its row's
 * text, starts loading the icon in the background, and wires a debounced select button. That
 * button shows a spinner and then calls openClick.
 */
package app.dranevik.portal.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.application.R
import app.dranevik.application.databinding.RecyclerAppItemBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.portal.socket.response.PortalItem

import coil.Coil
import coil.request.ImageRequest

class AppListAdapter(private val openClick: (PortalItem) -> Unit) : PagingDataAdapter<PortalItem, AppListAdapter.ViewHolder>(DIFF) {

    private object DIFF : DiffUtil.ItemCallback<PortalItem>() {
        /**
         * Both checks use equals, so DiffUtil treats any item that compares unequal as removed and
         * re-added, not updated in place.
         */
        override fun areItemsTheSame(oldItem: PortalItem, newItem: PortalItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PortalItem, newItem: PortalItem) = oldItem == newItem
    }

    inner class ViewHolder(val binding: RecyclerAppItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PortalItem) = with(binding) {
            this.appName.text = item.appName
            this.appDescription.text = item.appDescription
            this.numUsers.text = "${item.totalUser} Members"

            // Loads the icon into imgAppIcon with an 800 ms crossfade and falls back to the white
            // logo if loading fails.
            val request = ImageRequest.Builder(itemView.context)
                .data(item.appImageUrl)
                .crossfade(800)
                .target(this.imgAppIcon)
                .error(R.drawable.app_white_logo)
                .build()
            Coil.imageLoader(itemView.context).enqueue(request)

            selectButton.clickWithDebounce(2000) {
                this.circularProgress.visibility = View.VISIBLE
                openClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RecyclerAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders, and those rows are not bound, so a recycled
        // holder keeps its previous content.
        getItem(position)?.let { holder.bind(it) }
    }

}
