package app.dranevik.groups.ui.fragments.group.component

class GroupContentGroupLazyContentInvokeInlinedItemsIndexedDefaultClosure1x2(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Always returns null, so every row shares the default content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is given.
        items[index]
        return null
    }
}
