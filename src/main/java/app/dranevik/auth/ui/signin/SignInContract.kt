/*
 * Declares the sign-in screen's Orbit MVI contract. The view model is a ContainerHost over State
 * and SideEffect, and takes user actions either as Intent values through dispatch or as dedicated
 * methods. The Router carries out navigation.
 */
package app.dranevik.auth.ui.signin

import android.os.Parcelable

import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.status.AuthMethod
import app.dranevik.whitelabel.onboarding.model.Integration
import app.dranevik.whitelabel.onboarding.model.onboarding.Onboard

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface SignInContract {

    /**
     * Google tokens arrive through googleToken, while Facebook tokens arrive as an Intent, so
     * implementations must handle both entry points.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        val flavor: Flavor
        fun dispatch(intent: Intent)
        fun phoneBtnClick()
        fun emailBtnClick()
        fun googleToken(token: String)
        fun skipClick()
        fun signUpClick()
        fun oAuthClicked(title: String)
    }

    /**
     * Every method except navigateToTermsConditions suspends, so callers need a coroutine;
     * listenOAuthLoginCode suspends and then yields a Flow of String codes to collect.
     */
    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToProfile()
        suspend fun navigateToPhone(linkedAccountId: Long? = null)
        suspend fun navigateToEmail(linkedAccountId: Long? = null)
        suspend fun navigateToSignUp()
        suspend fun navigateToMain()
        suspend fun navigateToAppList()
        suspend fun navigateToWebAuth(url: String)
        suspend fun navigateToOAuthLogin(url: String, callback: String, title: String)
        suspend fun listenOAuthLoginCode(): Flow<String>
        fun navigateToTermsConditions()
    }

    /**
     * Parcelize generates the Parcelable code, so Onboard, Integration and AuthMethod must be
     * types Parcelize supports; the seven properties without defaults must be passed at every
     * construction.
     */
    @Parcelize
    data class State(
        val isLoading: Boolean = false,
        val guestLoading: Boolean = false,
        val linkedAccountId: Long? = null,
        val onboarding: Onboard? = null,
        val isChangeCommunityVisible: Boolean,
        val otp: String,
        val otpHash: String,
        val email: String,
        val accountId: Long?,
        val authMethod: AuthMethod?,
        val googleServerClientId: String,
        val appName: String = "",
        val integration: Integration? = null
    ) : Parcelable

    /**
     * Side effects are posted through the container apart from State, so they are not restored
     * with it.
     */
    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        data class ShowTermsDialog(val linkedAccountId: Long?) : SideEffect()
        data class ShowSnackbar(val text: Text) : SideEffect()
    }

    sealed class Intent {
        object BackClick : Intent()
        object ChangeCommunityClick : Intent()
        data class FacebookToken(val token: String) : Intent()
        object TermsConditionsClick : Intent()
    }
}
