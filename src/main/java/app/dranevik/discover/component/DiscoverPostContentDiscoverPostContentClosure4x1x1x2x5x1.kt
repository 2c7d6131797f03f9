/*
 * Wraps a link handler as a one-argument function and passes each link string unchanged to
 * onLinkPressed.
 */
package app.dranevik.discover.component

internal class DiscoverPostContentDiscoverPostContentClosure4x1x1x2x5x1(
    private val onLinkPressed: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(link: String) {
        onLinkPressed(link)
    }
}
