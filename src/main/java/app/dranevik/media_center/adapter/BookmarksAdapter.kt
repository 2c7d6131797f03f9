/*
 * ListAdapter of bookmarked library items: submitList diffs through DIFF, keyed by channelId, and
 * each row binds its texts, loads the cover through Glide and forwards taps on its container to
 * the callback given at construction.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.media_center.databinding.ItemBookmarkBinding
import com.bumptech.glide.Glide

/**
 * Bookmarked library items: cover, name and description; a tap hands the item to onItemClick.
 */
class BookmarksAdapter(
    private val onItemClick: (ViewLibraryUi) -> Unit
) : ListAdapter<ViewLibraryUi, BookmarksAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            bookmarkItemName.text = item.channelName
            bookmarkItemDesc.text = item.description
            // With a null coverImage or largeUrl, Glide gets a null model, and no placeholder or
            // error image is set here.
            Glide.with(root.context).load(item.coverImage?.largeUrl).into(bookmarkItemImage)
            container.setOnClickListener { onItemClick(item) }
        }
    }

    class ViewHolder(val binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root)

    private object DIFF : DiffUtil.ItemCallback<ViewLibraryUi>() {
        /**
         * Matching on channelId makes an edited bookmark with the same id update its row instead
         * of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ViewLibraryUi, newItem: ViewLibraryUi) = oldItem.channelId == newItem.channelId

        override fun areContentsTheSame(oldItem: ViewLibraryUi, newItem: ViewLibraryUi) = oldItem == newItem
    }
}
