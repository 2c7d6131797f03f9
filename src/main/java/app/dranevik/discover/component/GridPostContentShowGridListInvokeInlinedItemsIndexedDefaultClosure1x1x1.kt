/*
 * Computes a list slot's key by calling key with the index and items[index], so an index outside
 * the list throws.
 */
package app.dranevik.discover.component

class GridPostContentShowGridListInvokeInlinedItemsIndexedDefaultClosure1x1x1(
    val key: (index: Int, item: Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {
    override operator fun invoke(index: Int) = key(index, items[index])
}
