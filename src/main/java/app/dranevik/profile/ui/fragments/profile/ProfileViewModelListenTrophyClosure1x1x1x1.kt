/*
 * Reducer object that returns a copy of the current profile state with trophyWL set to the held
 * trophy, leaving every other state field unchanged.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.whitelabel.onboarding.model.Trophy
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Puts the given trophy into the profile state
internal class ProfileViewModelListenTrophyClosure1x1x1x1(
    private val actions: Trophy,
) : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {

    override fun invoke(
        context: SimpleContext<ProfileContract.State>,
    ): ProfileContract.State = context.state.copy(
        trophyWL = actions,
    )
}
