/*
 * Turns a key function of index and item into one of index alone by looking the item up in items,
 * and an index out of range throws.
 */
package app.dranevik.groups.ui.fragments.group.component

class GroupContentGroupLazyContentInvokeInlinedItemsIndexedDefaultClosure1x1(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(
            index,
            items[index],
        )
    }
}
