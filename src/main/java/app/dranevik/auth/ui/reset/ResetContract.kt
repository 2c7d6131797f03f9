/*
 * Declares the reset-password screen's contract. It defines the view model surface (an Orbit
 * ContainerHost plus a single dispatch entry), the suspend navigation targets, the parcelable
 * screen state, the user intents and the one-shot side effects.
 */
package app.dranevik.auth.ui.reset

import android.os.Parcelable
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface ResetContract {

    /**
     * The view model exposes onboarding as a flow and flavor as a fixed value; all user input
     * enters through dispatch.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        val onboarding: Flow<OnboardDto>
        val flavor: Flavor
        fun dispatch(intent: Intent)
    }

    /**
     * Every navigation call suspends, so it must be called from a coroutine.
     */
    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToMain()
        suspend fun navigateToProfile()
        suspend fun navigateToAppList()
    }

    /**
     * email and token come from the reset link; a migrated user sets a first password instead of
     * changing one.
     */
    @Parcelize
    data class State(
        val email: String = "",
        val token: String = "",
        val isMigratedUser: Boolean = false,
        val password: String = "",
        val confirmPassword: String = "",
        val isLoading: Boolean = false,
    ) : Parcelable

    /**
     * PasswordEdited and ConfirmEdited each carry a field's full current text, not a single
     * keystroke.
     */
    sealed class Intent {
        object BackClick : Intent()
        object ConfirmClick : Intent()
        data class PasswordEdited(val password: String) : Intent()
        data class ConfirmEdited(val confirm: String) : Intent()
    }

    /**
     * ServerError carries a Text to be resolved for display, while ServerMessage carries a ready
     * String.
     */
    sealed class SideEffect {
        object PasswordsNotMatch : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ShowSnackbar(val text: Text) : SideEffect()
    }
}
