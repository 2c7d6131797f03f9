/*
 * Keeps the sign-in state's onboarding field in step with the onboarding use case's flow. Each
 * emitted value replaces the stored one. For the portal flavor running under the portal app id,
 * showGoogleAuth is forced to false before the value is stored.
 */
package app.dranevik.auth.ui.signin

import androidx.lifecycle.viewModelScope
import app.dranevik.core.Flavor
import app.dranevik.core.getFlavor
import app.dranevik.core.status.PortalConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignInViewModelListenOnboardingClosure1x1(
    private val viewModel: SignInViewModel,
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The collection runs in viewModelScope, not in the scope passed in. So invoke returns at
        // once, while updates keep arriving for as long as the view model's scope lives.
        viewModel.viewModelScope.launch {
            viewModel.onboardingUseCase().collect { value ->
                if (getFlavor(viewModel.appConfig) == Flavor.DRANEVIK_PORTAL && viewModel.appInfoSource.appId == PortalConstants.PORTAL_APP_ID) {
                    // this app gets its first additional setting switched off
                    val portalOnboarding = value.copy(additionalSettings = value.additionalSettings.copy(
                        showGoogleAuth = false
                    )
                    )
                    syntax.reduce {
                        state.copy(onboarding = portalOnboarding)
                    }
                }
                else {
                    syntax.reduce {
                        state.copy(onboarding = value)
                    }
                }
            }
        }
    }
}
