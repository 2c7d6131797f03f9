/*
 * Drives the password-recovery dialog through an Orbit container that holds the typed email plus
 * validity and loading flags. Dispatched intents become state reductions or one-off side effects.
 * Submitting either marks the email invalid, or calls the forgot-password use case and reports the
 * outcome.
 */
package app.dranevik.auth.ui.dialog.recover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.validation.EmailValidator
import app.dranevik.feature.auth.usecase.ForgotPasswordUseCase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class RecoverViewModel @Inject constructor(
    private val validator: EmailValidator,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
) : ViewModel(), RecoverContract.ViewModel {

    override val container = container<RecoverContract.State, RecoverContract.SideEffect>(RecoverContract.State())

    override fun dispatch(intent: RecoverContract.Intent) {
        when (intent) {
            is RecoverContract.Intent.EmailEdited -> emailEdited(intent.text)
            RecoverContract.Intent.SubmitClick -> submit()
        }
    }

    private fun emailEdited(text: String) = intent {
        // Any edit resets isValid to true, so an earlier validation error clears as soon as the
        // user types.
        reduce { state.copy(email = text, isValid = true) }
    }

    private fun submit() = intent {
        // Submission needs both a validator pass and a non-blank email; either failing only sets
        // isValid to false, with no request sent.
        if (validator.isValid(state.email) && state.email.isNotBlank()) {
            viewModelScope.launch {
                // Loading is turned on before the request and off afterwards, whichever result
                // comes back.
                reduce { state.copy(isLoading = true) }
                // A failure forwards only the exception's message to the UI through the
                // ServerError side effect.
                when (val result = forgotPasswordUseCase(state.email)) {
                    is Try.Failure -> postSideEffect(RecoverContract.SideEffect.ServerError(result.exception.message))
                    is Try.Success -> postSideEffect(RecoverContract.SideEffect.Success)
                }
                // This runs after the side effect has already been posted.
                reduce { state.copy(isLoading = false) }
            }
        } else {
            reduce { state.copy(isValid = false) }
        }
    }
}
