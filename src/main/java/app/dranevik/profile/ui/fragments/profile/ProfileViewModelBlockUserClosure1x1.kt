/*
 * Blocks the account whose id is in the current state by calling the view model's block use case,
 * then posts a server error or a display message as a side effect.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelBlockUserClosure1x1(
    private val viewModel: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The account id is read from state when invoke runs, not at construction.
        viewModel.blockUseCase.get().invoke(syntax.state.accountId).let { response ->
            when (response) {
                is Try.Failure -> {
                    syntax.postSideEffect(ProfileContract.SideEffect.ServerError(response.exception.message))
                    // Returning here skips the reduce below, so a failed block leaves isBlocked
                    // unchanged.
                    return
                }
                is Try.Success -> syntax.postSideEffect(ProfileContract.SideEffect.DisplayMessage(response.message))
                else -> return
            }
        }
        // Only reached after a successful block
        syntax.reduce {
            // Set only after the success message has been posted.
            state.copy(isBlocked = true)
        }
    }
}
