/*
 * Signs out locally by clearing the user store and stored profiles, resets navigation to sign-in,
 * then calls the logout use case and posts a ServerError side effect with the exception message if
 * that fails.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelLogoutClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.userStore.logout()
        model.profileDao.deleteAll()
        // Navigating before the server call means the user leaves the profile even if the request
        // fails.
        model.router.newRootToSignIn()

        val useCase = model.logoutUseCase.get()

        // The local session is already cleared; a server-side failure is only reported
        when (val result = useCase()) {
            is Try.Failure -> syntax.postSideEffect(
                ProfileContract.SideEffect.ServerError(
                    result.exception.message
                )
            )
            is Try.Success -> Unit
        }
    }
}
