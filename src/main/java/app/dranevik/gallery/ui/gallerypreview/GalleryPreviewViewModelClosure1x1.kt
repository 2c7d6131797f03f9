/*
 * A suspending check that is true only for counts above zero.
 */
package app.dranevik.gallery.ui.gallerypreview

internal class GalleryPreviewViewModelClosure1x1 : suspend (Int) -> Boolean {

    override suspend fun invoke(count: Int): Boolean {
        return count > 0
    }
}
