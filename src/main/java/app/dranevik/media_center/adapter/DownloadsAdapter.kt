/*
 * Shows paged download entries, each row with the channel name, the description and a medium cover
 * image loaded by Glide. Pages arrive through PagingDataAdapter, which compares items with DIFF.
 * onCreateViewHolder inflates ItemDownloadsBinding, and onBindViewHolder passes each loaded item
 * to ViewHolder.bind. The injectable no-argument constructor supplies a click listener that does
 * nothing.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.media_center.databinding.ItemDownloadsBinding

import com.bumptech.glide.Glide
import javax.inject.Inject

class DownloadsAdapter(private val itemClickListener: ((Int) -> Unit)) :
    PagingDataAdapter<ViewLibraryUi, DownloadsAdapter.ViewHolder>(DIFF) {
    /**
     * An instance built for injection ignores taps, because its listener is an empty lambda.
     */
    @Inject constructor() : this({})


    /**
     * Both checks use equals, so an item whose fields change counts as a different item rather
     * than the same item with new contents.
     */
    private object DIFF : DiffUtil.ItemCallback<ViewLibraryUi>() {
        override fun areItemsTheSame(
            oldItem: ViewLibraryUi,
            newItem: ViewLibraryUi
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ViewLibraryUi,
            newItem: ViewLibraryUi
        ): Boolean {
            return oldItem == newItem
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDownloadsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet; such a row is left
        // unbound.
        val item  = getItem(position)?: return
        holder.bind(item)
    }


    inner class ViewHolder(val binding: ItemDownloadsBinding ) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: ViewLibraryUi) {
            binding.downloadItemName.text = item.channelName
            binding.downloadItemDesc.text = item.description
            Glide.with(itemView.context).load(item.coverImage?.mediumUrl).into(binding.downloadItemImage)

            // The listener receives the fixed value 1 whichever row is tapped.
            binding.container.clickWithDebounce {
                itemClickListener(1)
            }
        }

    }
}
