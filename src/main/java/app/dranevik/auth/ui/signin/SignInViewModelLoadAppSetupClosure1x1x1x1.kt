/*
 * Copies the app setup's name and the given integration into state in a single reduce. All other
 * state fields keep their values.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.onboarding.model.Integration
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignInViewModelLoadAppSetupClosure1x1x1x1(
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>
) : suspend (AppSetup, Integration) -> Unit {
    override suspend fun invoke(appSetup: AppSetup, integration: Integration) {
        syntax.reduce {
            state.copy(appName = appSetup.appName, integration = integration)
        }
    }
}
