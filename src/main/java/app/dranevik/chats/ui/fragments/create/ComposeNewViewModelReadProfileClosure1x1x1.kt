/*
 * Builds an Orbit reducer that copies the current state with userRole taken from the given
 * profile's userRoles, leaving every other field as it was.
 */
package app.dranevik.chats.ui.fragments.create

import app.dranevik.feature.profile.model.Profile
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ComposeNewViewModelReadProfileClosure1x1x1(
    private val profile: Profile,
) : (SimpleContext<ComposeNewContract.State>) -> ComposeNewContract.State {
    override fun invoke(context: SimpleContext<ComposeNewContract.State>): ComposeNewContract.State =
        context.state.copy(
            userRole = profile.userRoles,
        )
}
