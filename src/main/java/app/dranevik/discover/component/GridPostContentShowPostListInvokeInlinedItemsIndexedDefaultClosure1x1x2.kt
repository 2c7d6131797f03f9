/*
 * Reads items[index] so that an index outside the list throws, then returns null for every valid
 * index.
 */
package app.dranevik.discover.component

class GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x2(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
