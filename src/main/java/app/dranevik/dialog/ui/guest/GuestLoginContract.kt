/*
 * Declares the guest login screen's contract: an Orbit ContainerHost view model with State and
 * SideEffect types, an onboarding Flow, intents for each login choice, and a Router for navigation
 * and OAuth.
 */
package app.dranevik.dialog.ui.guest

import app.dranevik.core.Text
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface GuestLoginContract {
    /**
     * Defaults give an empty app name and no loading indicator before any state is posted.
     */
    data class State(
        val appName: String = "",
        val isLoading: Boolean = false,
    )

    sealed class Intent {
        object EmailClick : Intent()
        object PhoneClick : Intent()
        object SignUpClick : Intent()
        /**
         * Google and Facebook sign-in arrive as intents carrying a token string, unlike the
         * parameterless click intents.
         */
        data class GoogleToken(val token: String) : Intent()
        data class FacebookToken(val token: String) : Intent()
    }

    sealed class SideEffect {
        data class ServerError(val text: Text) : SideEffect()
        data class ShowSnackbar(val text: Text) : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        val onboarding: Flow<OnboardDto>
        fun dispatch(intent: Intent)
        fun oAuthClicked(title: String)
    }

    interface Router {
        suspend fun navigateToOAuthLogin(url: String, callback: String, title: String)
        suspend fun listenOAuthLoginCode(): Flow<String>
        fun navigateToPhone()
        fun navigateToEmail()
        fun navigateToSignUp()
        fun navigateToProfile()
        fun navigateToMain()
    }
}
