/*
 * Turns a list index into a lazy-list key by applying key to items[index].
 */
package app.dranevik.discover.component

class DiscoverPostContentDiscoverPostContentInvokeInlinedItemsDefaultClosure4x1x1x1x1x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
