/*
 * Forwards each side effect, unchanged, to the fragment's handler; the call runs in the caller's
 * coroutine and finishes before invoke returns.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.media_center.ui.dashboard.MediaDashboardContract.SideEffect

// Suspend adapter for a reference to MediaDashboardFragment.handleSideEffect.
internal class MediaDashboardFragmentOnViewCreatedClosure3(private val fragment: MediaDashboardFragment) :
    suspend (SideEffect) -> Unit {
    override suspend operator fun invoke(sideEffect: SideEffect) {
        fragment.handleSideEffect(sideEffect)
    }
}
