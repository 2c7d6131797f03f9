/*
 * Turns a list index into a key by applying the key function to the element at that index.
 */
package app.dranevik.discover.component

class GridPostContentShowGridListInvokeInlinedItemsDefaultClosure1x1x1x1x1x2(

    private val key: (Any?) -> Any,

    private val items: List<Any?>

) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
