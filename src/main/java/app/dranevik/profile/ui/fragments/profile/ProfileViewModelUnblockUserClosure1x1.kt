/*
 * Unblocks the viewed account inside a coroutine: the use case is taken from the view model,
 * called with state.accountId, and its Try result becomes side effects and state.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelUnblockUserClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val unblockUseCase = model.unblockUseCase.get()
        val accountId = syntax.state.accountId
        val result = unblockUseCase.invoke(accountId)

        // Other Try outcomes fall to the empty else branch and change nothing.
        when (result) {
            is Try.Failure -> {
                // A failure posts the exception message as a server error and leaves isBlocked
                // unchanged.
                syntax.postSideEffect(ProfileContract.SideEffect.ServerError(result.exception.message))
            }

            is Try.Success -> {
                syntax.postSideEffect(ProfileContract.SideEffect.DisplayMessage(result.message))
                // The user is no longer blocked once the server confirms
                syntax.reduce { state.copy(isBlocked = false) }
            }

            else -> {}
        }
    }
}
