/*
 * Turns a list index into the content type of items[index]; the result may be null.
 */
package app.dranevik.post.component

class RecognitionComponentRecognitionComponentInvokeInlinedItemsDefaultClosure1x2x3(private
    val contentType: (Any?) -> Any?, private val items: List<*>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
