/*
 * Sends a follow request for the profile's account and folds the result into screen state. A
 * failure posts a ServerError with the exception message and leaves state unchanged. A success
 * stores the returned follow status and recomputes whether chat is enabled. The syntax from the
 * enclosing Orbit block supplies both the current state and the reducer.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.profile.model.UserRole
import app.dranevik.feature.profile.model.userRole
import app.dranevik.network.Try
import app.dranevik.profile.ui.fragments.profile.ProfileContract.SideEffect
import app.dranevik.profile.ui.fragments.profile.ProfileContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelFollowClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.followUseCase.get().invoke(syntax.state.accountId).let {

            when (it) {
                is Try.Failure -> syntax.postSideEffect(
                    SideEffect.ServerError(it.exception.message)
                )
                is Try.Success -> {

                    val userRole = syntax.state.profile?.userRole

                    // Without a known role the user chat setting applies
                    val allowChat = when (userRole) {

                        // Missing whitelabel settings or a missing chat setting default to false,
                        // so chat stays off.
                        null, UserRole.USER -> syntax.state.chatSettingsWhitelabel?.chatSetting?.allowUser ?: false
                        UserRole.ADMIN -> syntax.state.chatSettingsWhitelabel?.chatSetting?.allowAdmin ?: false

                    }
                    // Chat is enabled only for a FOLLOWER result whose role allows it; for
                    // example, FOLLOW_REQUESTED with allowUser true still gives false.
                    val showMessageBtn = (it.data == FollowStatus.FOLLOWER) && allowChat


                    syntax.reduce { state.copy(followStatus = it.data, isChatEnabled = showMessageBtn) }
                }
            }
        }

    }
}
