/*
 * Draws the leaderboard and copies its sponsor fields into the shared references only when a State
 * carries a leaderboard that differs from the last one seen.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import app.dranevik.coreui.diffing.ViewRenderer
import java.util.concurrent.atomic.AtomicReference

/**
 * Renders the leaderboard whenever it changes and records its sponsor settings.
 */
class LeaderboardListFragmentOnViewCreatedLambdaInlinedDiffDefaultClosure8x1(
    private val fragment: LeaderboardListFragment,
    private val enableSponsorRef: AtomicReference<Boolean?>,
    private val utilizeAdvertisementRef: AtomicReference<Boolean?>,
    private val trackingUrlRef: AtomicReference<String?>,
    private val sponsorLogoRef: AtomicReference<String?>,
) : ViewRenderer<LeaderboardListContract.State> {
    private var oldValue: Any? = null

    override fun render(model: LeaderboardListContract.State) {
        val newValue = model.leaderboard
        // A null oldValue counts as changed, so the first leaderboard, and any leaderboard that
        // follows a null one, is always drawn.
        val changed = oldValue == null || newValue != oldValue
        oldValue = newValue
        if (!changed || newValue == null) return
        fragment.renderLeaderBoard(newValue)
        // Throws if enableSponsor or utilizeAdvertisement is null, and by then drawing has already
        // happened.
        enableSponsorRef.set(newValue.enableSponsor!!)
        utilizeAdvertisementRef.set(newValue.utilizeAdvertisement!!)
        trackingUrlRef.set(newValue.trackingUrl)
        sponsorLogoRef.set(newValue.sponsorLogo)
    }
}
