/*
 * Immutable preview state holding the media list, an optional selected item and a caption.
 */
package app.dranevik.gallery.ui.gallerypreview

public data class GalleryPreviewState(
  public val medias: List<GalleryItem>,
  public val selectedMedia: GalleryItem?,
  public val caption: String,
)
