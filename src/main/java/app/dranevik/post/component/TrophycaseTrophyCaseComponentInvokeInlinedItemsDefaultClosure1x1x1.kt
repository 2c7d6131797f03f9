package app.dranevik.post.component

object TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x1 : (Any?) -> Nothing? {
    /**
     * Always returns null, whatever the item.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
