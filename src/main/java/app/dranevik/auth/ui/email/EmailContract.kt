/*
 * Defines the contract for the email screen on Orbit's ContainerHost. The view model owns State
 * and emits SideEffect values. It receives field edits and clicks either through direct methods or
 * through dispatched Intent objects, and it sends navigation through Router.
 */
package app.dranevik.auth.ui.email

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import app.dranevik.auth.ui.email.model.Email
import app.dranevik.auth.ui.email.model.Password
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface EmailContract {

    /**
     * Five of the six methods are suspend functions and need a coroutine to call; only
     * navigateToTermsConditions is plain.
     */
    interface Router {
        suspend fun navigateToMain()
        suspend fun navigateToProfile()
        suspend fun navigateToSignUp()
        suspend fun navigateBack()
        suspend fun navigateToResetPassword(
            email: String,
            token: String?,
            isMigratedUser: Boolean
        )
        fun navigateToTermsConditions()
    }

    /**
     * Screen state and one-off events come from the ContainerHost container, not from separate
     * properties.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        val onboardFlow: Flow<OnboardDto?>
        val flavor: Flavor
        fun emailEdited(text: String)
        fun passwordEdited(text: String)
        fun nextBtnClick()

        fun signUpClick()

        fun dispatch(intent: Intent)
    }

    @Immutable
    sealed class Intent {
        object BackClick : Intent()
        object TermsConditionsClick : Intent()
    }

    /**
     * Every field has a default, so State() is an empty, not-loading form with AuthType.EMAIL and
     * no linked account.
     */
    @Parcelize
    @Immutable
    data class State(
        val emailUi: Email = Email(),
        val passwordUi: Password = Password(),
        val isLoading: Boolean = false,
        val authType: AuthType = AuthType.EMAIL,
        val linkedAccountId: Long? = null
    ) : Parcelable

    @Immutable
    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        data class ShowSnackbar(val text: Text) : SideEffect()
        object InvalidEmail : SideEffect()
        data class EmailOrPasswordInvalid(
            val email: Boolean,
            val password: Boolean
        ) : SideEffect()

        object EmailAndPasswordBlank : SideEffect()
        object ShowResendVerification : SideEffect()
        data class ShowTermsDialog(val linkedAccountId: Long?) : SideEffect()
        /**
         * Unlike ShowTermsDialog, this effect requires a non-null linkedAccountId.
         */
        data class AccountLinkDialog(val linkedAccountId: Long) : SideEffect()
    }
}
