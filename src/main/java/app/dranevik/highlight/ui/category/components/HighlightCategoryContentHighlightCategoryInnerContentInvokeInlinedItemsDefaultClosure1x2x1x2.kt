/*
 * Turns a per-item key function into an index-based one by looking up that index in the captured
 * items list.
 */
package app.dranevik.highlight.ui.category.components

class HighlightCategoryContentHighlightCategoryInnerContentInvokeInlinedItemsDefaultClosure1x2x1x2(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
