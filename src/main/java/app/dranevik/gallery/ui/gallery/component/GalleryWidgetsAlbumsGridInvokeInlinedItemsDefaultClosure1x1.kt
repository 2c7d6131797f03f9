/*
 * Returns null for every item it is given, ignoring the item.
 */
package app.dranevik.gallery.ui.gallery.component

object GalleryWidgetsAlbumsGridInvokeInlinedItemsDefaultClosure1x1 : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
