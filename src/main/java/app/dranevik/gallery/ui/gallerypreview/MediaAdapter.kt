/*
 * Shows a list of GalleryItem in a RecyclerView. Each row is a MediaHolder built on an inflated
 * item binding, and every holder shares the one MediaItemEvents, so row taps reach the same
 * listener. When a new list is submitted, items with the same media id count as the same row, and
 * a row is rebound only when its item is no longer equal.
 */
package app.dranevik.gallery.ui.gallerypreview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.dranevik.gallery.databinding.GalleryPreviewItemBinding

class MediaAdapter(private val events: MediaItemEvents) :
    ListAdapter<GalleryItem, MediaHolder>(Differ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        return MediaHolder(
            GalleryPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            events
        )
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun getItemCount(): Int = currentList.size

    private object Differ : DiffUtil.ItemCallback<GalleryItem>() {

        override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            return oldItem.media.id == newItem.media.id
        }

        override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            return oldItem == newItem
        }

    }
}
