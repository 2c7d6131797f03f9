/*
 * Immutable value pairing a Media with a selected flag and caption; data-class equality compares
 * all three fields.
 */
package app.dranevik.gallery.ui.gallerypreview

import app.dranevik.media.model.Media

data class GalleryItem(
    val media: Media,
    val selected: Boolean,
    val caption: String,
)
