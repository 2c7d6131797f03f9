/*
 * Turns each sign-in intent into the matching view model call or navigation, and runs as a suspend
 * block whose coroutine scope goes unused.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.core.status.PortalConstants
import kotlinx.coroutines.CoroutineScope

internal class SignInViewModelDispatchClosure(
    private val intent: SignInContract.Intent,
    private val model: SignInViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any intent not matched below reaches else and does nothing.
        when (intent) {
            is SignInContract.Intent.FacebookToken -> model.facebookLogin(intent.token)
            is SignInContract.Intent.BackClick -> model.router.navigateBack()
            // These two intents are matched by equality rather than by type checks, so each is a
            // single value.
            SignInContract.Intent.TermsConditionsClick -> model.router.navigateToTermsConditions()
            SignInContract.Intent.ChangeCommunityClick -> {
                // Switch the app id, sign out and go back to the app list
                model.appInfoSource.updateAppId(PortalConstants.PORTAL_APP_ID)
                model.userStore.logout()
                model.router.navigateToAppList()
            }
            else -> Unit
        }
    }
}
