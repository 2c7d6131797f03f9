package app.dranevik.post.ui.create.components

// Default content type: no item declares one.
object HighlightGroupComponentHighlightGroupComponentInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Any? {
    /**
     * Every item yields null, so all items share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
