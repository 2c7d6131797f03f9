/*
 * Maps any item to null, whatever its value.
 */
package app.dranevik.post.component

object TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
