/*
 * Maps an index to contentType(items[index]), which may be null; an index outside items throws.
 */
package app.dranevik.gallery.ui.gallery.component

class GalleryWidgetsAlbumsGridInvokeInlinedItemsDefaultClosure1x3(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
