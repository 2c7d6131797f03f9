/*
 * Holds the state of a dialog that sends a one-time code to an email address, using Orbit MVI.
 * dispatch routes each Intent to a handler: edits store the typed text in State, and submit checks
 * it before calling the use case. The use case's result is reported as a side effect, and
 * isLoading stays true while the request runs.
 */
package app.dranevik.auth.ui.dialog.resend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.auth.ui.dialog.resend.ResendContract.Intent
import app.dranevik.auth.ui.dialog.resend.ResendContract.SideEffect
import app.dranevik.auth.ui.dialog.resend.ResendContract.State
import app.dranevik.core.validation.EmailValidator
import app.dranevik.feature.auth.usecase.EmailOtpUseCase
import app.dranevik.network.Try
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ResendViewModel @Inject constructor(
    private val validator: EmailValidator,
    private val emailOtpUseCase: Lazy<EmailOtpUseCase>,
) : ViewModel(), ResendContract.ViewModel {
    /**
     * Starts from the default State, before any text is typed.
     */
    override val container: Container<State, SideEffect> = container(State())

    override fun dispatch(intent: Intent) = when (intent) {
        is Intent.EmailEdited -> emailEdited(intent.text)
        Intent.SubmitClick -> submit()
    }

    private fun emailEdited(text: String) = intent {
        reduce { state.copy(email = text) }
    }

    private fun submit() = intent {
        // A rejected or blank address never reaches the use case; it only resets isValid.
        if (!validator.isValid(state.email) || state.email.isBlank()) {
            return@intent reduce { state.copy(isValid = false) }
        }

        // The request runs in viewModelScope, so it is tied to this ViewModel's lifetime.
        viewModelScope.launch {
            reduce { state.copy(isLoading = true) }

            // Dagger's Lazy builds the use case on the first valid submit and reuses it
            // afterwards.
            emailOtpUseCase.get().invoke(state.email).also {
                when (it) {
                    is Try.Failure -> postSideEffect(SideEffect.ServerError(it.exception.message))
                    is Try.Success -> {
                        postSideEffect(SideEffect.Success)
                    }
                }
            }

            // Cleared after either outcome, once its side effect has been posted.
            reduce { state.copy(isLoading = false) }
        }
    }
}
