/*
 * Submits the new password together with the reset token taken from state, then moves on to email
 * login when it succeeds. Loading is raised around the request, and a failure is posted as a
 * server error side effect instead of logging in.
 */
package app.dranevik.auth.ui.reset

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Sets the new password using the reset token and logs in on success. */
internal class ResetViewModelSetPasswordClosure1x1(
    private val syntax: SimpleSyntax<ResetContract.State, ResetContract.SideEffect>,
    private val model: ResetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce { state.copy(isLoading = true) }
        val setPasswordUseCase = model.setPasswordUseCase.get()
        val result = setPasswordUseCase.invoke(
            token = syntax.state.token,
            password = syntax.state.password
        )
        when(result) {
            is Try.Failure -> {
                syntax.postSideEffect(ResetContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> {
                // Login reads the password from the same state, so it signs in with the value just
                // set. Loading is cleared only after this call returns.
                model.emailLogin()
            }
        }
        syntax.reduce { state.copy(isLoading = false) }
    }
}
