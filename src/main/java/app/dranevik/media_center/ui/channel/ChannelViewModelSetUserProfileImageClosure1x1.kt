/*
 * Coroutine body that reads the current account's profile through the view model's read-profile
 * use case. It then stores the profile in the channel state through the captured Orbit syntax.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.profile.model.Profile
import app.dranevik.media_center.ui.channel.ChannelContract.SideEffect
import app.dranevik.media_center.ui.channel.ChannelContract.State
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ChannelViewModelSetUserProfileImageClosure1x1(
    private val viewModel: ChannelViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // This suspends until the store returns a profile for the account id, and nothing here
        // catches a failure from that call.
        val profileData: Profile = viewModel.readProfileUseCase().get(viewModel.accountSource.accountId)
        // copy replaces only the profile and keeps every other state field.
        syntax.reduce {
            state.copy(
                profile = profileData
            )
        }
    }
}
