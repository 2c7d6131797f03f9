/*
 * Suspending state consumer that hands each ProfileContract.State it receives to the given
 * ViewRenderer for drawing.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.coreui.diffing.ViewRenderer

internal class ProfileFragmentOnViewCreatedClosure2(private val receiver: ViewRenderer<ProfileContract.State>) : suspend (ProfileContract.State) -> Unit {
    override suspend fun invoke(state: ProfileContract.State) {
        receiver.render(state)
    }
}
