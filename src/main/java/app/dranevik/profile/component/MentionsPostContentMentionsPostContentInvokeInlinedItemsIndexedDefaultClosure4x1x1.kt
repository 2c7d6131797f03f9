/*
 * Builds a lazy-list key from an index and the item at that index.
 */
package app.dranevik.profile.component

class MentionsPostContentMentionsPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
