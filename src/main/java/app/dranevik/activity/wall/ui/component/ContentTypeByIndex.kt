/*
 * Turns a per-item content-type function into a position lookup: index i yields
 * contentType(items[i]).
 */
package app.dranevik.activity.wall.ui.component

class ContentTypeByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
