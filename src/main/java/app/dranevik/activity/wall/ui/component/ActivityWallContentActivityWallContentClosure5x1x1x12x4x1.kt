/*
 * Passes each tapped link through unchanged.
 */
package app.dranevik.activity.wall.ui.component

/** Links in a media post's text, handed to the wall's link handler. */
internal class ActivityWallContentActivityWallContentClosure5x1x1x12x4x1(
    private val linkPressed: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(link: String) {
        // The link is neither filtered nor rewritten here.
        linkPressed(link)
    }
}
