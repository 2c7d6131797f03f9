/*
 * Reads the sponsor tracking link from the state at tap time and forwards it as a SponsorLinks
 * intent.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.activity.wall.ui.ActivityWallContract

/** The "Sponsored by" row opens the sponsor's tracking link. */
internal class ActivityWallContentActivityWallContentClosure5x1x1x3x1x3x1(
    private val state: ActivityWallContract.State,
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null recognition, setting or link, or an empty link on the next line, sends nothing.
        val link = state.recognition?.setting?.trackingUrl ?: return
        if (link.isNotEmpty()) dispatch(ActivityWallContract.Intent.SponsorLinks(link))
    }
}
