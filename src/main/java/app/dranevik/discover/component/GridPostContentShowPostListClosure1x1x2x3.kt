/*
 * Accepts a link string and ignores it, so invoking it changes nothing.
 */
package app.dranevik.discover.component

internal object GridPostContentShowPostListClosure1x1x2x3 : (String) -> Unit {
    override fun invoke(link: String) {}
}
