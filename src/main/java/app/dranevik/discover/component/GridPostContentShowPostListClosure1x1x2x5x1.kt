/*
 * Forwards each link string unchanged to the onLinkPressed callback.
 */
package app.dranevik.discover.component

internal class GridPostContentShowPostListClosure1x1x2x5x1(
    val onLinkPressed: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(link: String) = onLinkPressed(link)
}
