/*
 * Suspending block bound to a view model and an Orbit syntax. It fetches an IP address through the
 * view model's ipAddressUseCase, stores it in state on success, and reports a failure as a side
 * effect.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignUpViewModelGetApiAddressClosure1x1(
    private val viewModel: SignUpViewModel,
    private val syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.ipAddressUseCase.get().invoke()) {
            is Try.Failure -> {
                // On failure the state is left untouched, and the exception message, which may be
                // null, is posted as a ServerError.
                syntax.postSideEffect(
                    SignUpContract.SideEffect.ServerError(
                        response.exception.message
                    )
                )
            }
            is Try.Success -> {
                syntax.reduce {
                    state.copy(
                        ipAddress = response.data
                    )
                }
            }
        }
    }
}
