package app.dranevik.auth.ui.phone

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Looks up the country of the current network and, if one is found, selects that
 * country's dial code as the active code prefix.
 */
internal class SignInPhoneViewModelCheckCountryCodeClosure1x1(
    private val model: SignInPhoneViewModel,
    private val syntax: SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null lookup ends the block early, so state keeps whatever code it already held rather
        // than being cleared.
        val country = model.countriesRepository.getNetworkCode() ?: return
        // Only the dial code changes here; the phone input and its error stay as they were.
        syntax.reduce { state.copy(code = country.dialCode) }
    }
}
