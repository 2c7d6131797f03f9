/*
 * Maps an index to key(items[index]); an index outside items throws.
 */
package app.dranevik.gallery.ui.gallery.component

class GalleryWidgetsAlbumsGridInvokeInlinedItemsDefaultClosure1x2(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
