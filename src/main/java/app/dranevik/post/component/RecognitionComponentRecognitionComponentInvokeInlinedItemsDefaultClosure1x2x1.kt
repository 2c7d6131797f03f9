package app.dranevik.post.component

/** Default content type for list items: always null. */
object RecognitionComponentRecognitionComponentInvokeInlinedItemsDefaultClosure1x2x1 : (Any?) -> Nothing? {
    /**
     * Returning null gives every item the same content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
