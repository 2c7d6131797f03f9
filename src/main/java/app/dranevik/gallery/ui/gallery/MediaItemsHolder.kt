package app.dranevik.gallery.ui.gallery

import app.dranevik.gallery.ui.gallerypreview.GalleryItem

import javax.inject.Inject
import javax.inject.Singleton

// Este holder es como un registro de las imagenes que el usuario selecciono, esta anotado singleton ya que siempre
// existe una sola instancia de cualquier clase anotada con este tipo de anotacion
@Singleton
class MediaItemsHolder @Inject constructor() {
  /**
   * This list is mutable and shared, so every screen that injects the holder sees the same
   * changes.
   */
  val medias: MutableList<GalleryItem> = mutableListOf()
}
