/*
 * Declares what an email-recovery dialog and its Orbit MVI view model exchange: the view renders
 * State, sends EmailEdited and SubmitClick through dispatch, and handles ServerError or Success as
 * one-off events.
 */
package app.dranevik.auth.ui.dialog.recover

import app.dranevik.core.Text

import org.orbitmvi.orbit.ContainerHost

internal interface RecoverContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    sealed class Intent {
        data class EmailEdited(
            val text: String
        ): Intent()

        object SubmitClick: Intent()
    }

    sealed class SideEffect {
        data class ServerError(
            val text: Text
        ): SideEffect()

        object Success: SideEffect()
    }

    /**
     * The defaults start with an empty email marked valid, so no error shows before any input.
     */
    data class State(
        val email: String = "",
        val isValid: Boolean = true,
        val isLoading: Boolean = false
    )
}
