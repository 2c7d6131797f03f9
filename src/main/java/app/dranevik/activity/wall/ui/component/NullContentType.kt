/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package app.dranevik.activity.wall.ui.component

object NullContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
