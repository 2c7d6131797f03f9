package app.dranevik.activity.wall.ui.component.adv

// Maps an item index to the key computed for the item at that index.
class StoriesComponentStoriesComponentInvokeInlinedItemsDefaultClosure1x1x2(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    /**
     * Throws for an index outside the list; the key function receives the element, not the index.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
