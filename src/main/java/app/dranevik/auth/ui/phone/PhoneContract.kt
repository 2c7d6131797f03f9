/*
 * Defines the phone-entry screen's MVI contract. The ViewModel holds a Parcelable State and emits
 * one-shot SideEffects through Orbit's ContainerHost. It takes user actions as direct calls or as
 * dispatched Intents, and leaves navigation to a Router whose suspend methods run from coroutines.
 */
package app.dranevik.auth.ui.phone

import android.os.Parcelable
import app.dranevik.auth.ui.phone.model.Phone
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.status.AuthMethod
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface PhoneContract {

    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToSignUp()
        /**
         * Takes any number of key-value pairs, with values of any type or null, to pass along to
         * the next screen.
         */
        suspend fun navigateToOtp(vararg pair: Pair<String, Any?>)
    }

    sealed class SideEffect {
        object PhoneNumberBlank : SideEffect()
        /**
         * messageCode defaults to empty, so an error can be built from its text alone.
         */
        data class ServerError(
            val text: Text,
            val messageCode: String = ""
        ) : SideEffect()

        data class ServerMessage(val message: String) : SideEffect()
        data class ShowTermsDialog(val linkedAccountId: Long?) : SideEffect()
        object ShowDialCodeDialog : SideEffect()
    }

    sealed class Intent {
        object PhoneCodeClick : Intent()
        data class CodePicked(val code: String) : Intent()
    }

    /**
     * Parcelize generates the Parcelable code, so every field, Phone included, must itself be
     * parcelable for the state to be saved and restored.
     */
    @Parcelize
    data class State(
        val code: String = "",
        val otpHash: String = "",
        val isLoading: Boolean = false,
        val phoneUi: Phone = Phone(),
        val authType: AuthType = AuthType.PHONE,
        val authMethod: AuthMethod = AuthMethod.SIGN_IN,
        val linkedAccountId: Long? = null,

        val ipAddress: String = "",

        val messageCode: String = "",

        ) : Parcelable

    interface ViewModel : ContainerHost<State, SideEffect> {
        val onboardFlow: Flow<OnboardDto>

        val flavor: Flavor

        fun backClick()
        fun signUpClick()
        fun phoneChanged(phone: String)
        fun nextClick()
        fun dispatch(intent: Intent)
        fun checkCountryCode()
    }
}
