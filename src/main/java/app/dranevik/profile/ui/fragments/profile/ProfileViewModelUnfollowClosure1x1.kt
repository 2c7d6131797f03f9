/*
 * Unfollows the viewed account from a coroutine: the view model's unfollow use case runs with
 * state.accountId, and its Try result is posted as an error or reduced into state.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelUnfollowClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val usecase = model.unfollowUseCase.get()
        val accountId = syntax.state.accountId
        val result = usecase.invoke(accountId)
        when (result) {
            is Try.Failure -> {
                // A failure posts the exception message as a server error and does not clear
                // isLoading.
                syntax.postSideEffect(ProfileContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> {
                syntax.reduce {
                    val data = result.data
                    // On success the returned data replaces followStatus and isLoading is reset to
                    // false.
                    state.copy(isLoading = false, followStatus = data)
                }
            }
            else -> {}
        }
    }
}
