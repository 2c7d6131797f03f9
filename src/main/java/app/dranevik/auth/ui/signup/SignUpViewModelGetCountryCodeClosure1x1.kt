/*
 * Suspending block that asks the view model's countriesRepository for a network country code and,
 * if one is found, stores its dialCode in state.code.
 */
package app.dranevik.auth.ui.signup

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignUpViewModelGetCountryCodeClosure1x1(
    private val viewModel: SignUpViewModel,
    private val syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val country = viewModel.countriesRepository.getNetworkCode()
        // A null result leaves the existing code unchanged.
        if (country != null) {
            syntax.reduce { state.copy(code = country.dialCode) }
        }
    }
}
