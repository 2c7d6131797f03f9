package app.dranevik.profile.component

// All items share the same (null) content type.
class MentionsPostContentMentionsPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x2(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Reads the item only so an out-of-range index still throws; the content type returned is
     * always null.
     */
    override fun invoke(idx: Int): Any? {
        items[idx]
        return null
    }
}
