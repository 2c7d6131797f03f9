/*
 * Maps a grid index to the content type of the item at that index, and that type may be null.
 */
package app.dranevik.highlight.ui.category.components

class HighlightCategoryContentHighlightCategoryInnerContentInvokeInlinedItemsDefaultClosure1x2x1x4(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
