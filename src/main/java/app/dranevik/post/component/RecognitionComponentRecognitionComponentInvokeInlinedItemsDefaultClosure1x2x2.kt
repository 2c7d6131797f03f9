/*
 * Turns a list index into the key of items[index]; an out-of-range index throws.
 */
package app.dranevik.post.component

class RecognitionComponentRecognitionComponentInvokeInlinedItemsDefaultClosure1x2x2(private val
    key: (Any?) -> Any, private val items: List<*>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
