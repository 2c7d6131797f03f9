/*
 * Binds one gallery preview row. It loads the media file into the image view with Coil, for photos
 * and videos alike. It then reports taps to the shared MediaItemEvents.
 */
package app.dranevik.gallery.ui.gallerypreview

import androidx.recyclerview.widget.RecyclerView

import app.dranevik.gallery.databinding.GalleryPreviewItemBinding
import app.dranevik.media.model.Media

import coil.load

class MediaHolder(
    val binding: GalleryPreviewItemBinding,
    private val events: MediaItemEvents
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GalleryItem) {
        when (item.media) {
            is Media.Photo -> binding.media.load(item.media.file)
            is Media.Video -> binding.media.load(item.media.file)
        }
        itemView.setOnClickListener {
            // The position is read when the tap happens, so it reflects moves since bind. It is -1
            // (NO_POSITION) if the row is no longer bound.
            events.onItemSelected(bindingAdapterPosition)
        }
    }
}
