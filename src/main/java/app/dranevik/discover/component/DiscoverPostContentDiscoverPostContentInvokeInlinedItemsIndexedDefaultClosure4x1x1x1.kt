/*
 * Turns an index into a lazy-list key by passing both the index and items[index] to key.
 */
package app.dranevik.discover.component

class DiscoverPostContentDiscoverPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x1x1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
