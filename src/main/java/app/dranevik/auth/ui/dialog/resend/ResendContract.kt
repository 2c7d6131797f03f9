/*
 * Models an email-entry screen for Orbit MVI: intents enter through dispatch, and the container
 * host publishes State and emits SideEffect results.
 */
package app.dranevik.auth.ui.dialog.resend

import app.dranevik.core.Text
import org.orbitmvi.orbit.ContainerHost

interface ResendContract {
    /**
     * Defaults start with an empty email already marked valid and not loading.
     */
    data class State(
        val email: String = "",
        val isValid: Boolean = true,
        val isLoading: Boolean = false
    )
    sealed class Intent {
        object SubmitClick: Intent()
        data class EmailEdited(val text: String): Intent()
    }
    sealed class SideEffect {
        data class ServerError(val text: Text): SideEffect()
        object Success: SideEffect()
    }
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}
