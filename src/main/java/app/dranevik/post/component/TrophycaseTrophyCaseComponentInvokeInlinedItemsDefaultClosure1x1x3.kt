/*
 * Turns a per-item content-type function into a lookup by index over items.
 */
package app.dranevik.post.component

class TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
