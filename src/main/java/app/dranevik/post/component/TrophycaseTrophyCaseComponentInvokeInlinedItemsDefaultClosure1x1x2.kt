/*
 * Turns a per-item key function into a lookup by index; an index outside items throws.
 */
package app.dranevik.post.component

class TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
