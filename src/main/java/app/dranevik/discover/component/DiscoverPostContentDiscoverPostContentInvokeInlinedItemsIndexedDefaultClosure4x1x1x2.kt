package app.dranevik.discover.component

class DiscoverPostContentDiscoverPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x1x2(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Always returns null; an index outside `items` still throws.
     */
    override fun invoke(index: Int): Any? {
        items[index] // the item is read, but no content type is given
        return null
    }
}
