package app.dranevik.auth.ui.phone

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Fetches the IP address via [SignInPhoneViewModel.ipAddressUseCase] and stores it
 * in the state as [PhoneContract.State.ipAddress].
 *
 * Failures are posted as [PhoneContract.SideEffect.ServerError].
 */
internal class SignInPhoneViewModelGetApiAddressClosure1x1(
    private val model: SignInPhoneViewModel,
    private val syntax: SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is obtained from a provider on every call and then invoked, so each run
        // performs a fresh lookup. On failure the state is left unchanged and only the exception
        // message, which may be null, is reported.
        when (val result = model.ipAddressUseCase.get()()) {
            is Try.Failure -> syntax.postSideEffect(PhoneContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> syntax.reduce { state.copy(ipAddress = result.data) }
        }
    }
}
