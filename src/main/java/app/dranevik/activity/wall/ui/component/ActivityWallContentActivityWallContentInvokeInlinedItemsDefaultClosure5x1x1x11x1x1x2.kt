/*
 * Turns a per-item key function into a position lookup: index i yields key(items[i]).
 */
package app.dranevik.activity.wall.ui.component

class ActivityWallContentActivityWallContentInvokeInlinedItemsDefaultClosure5x1x1x11x1x1x2(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
