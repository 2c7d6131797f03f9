/*
 * Handles the verification dialog's clicks. Resend calls the email OTP use case with the stored
 * email, and sign-in moves the router back to the sign-in screen. Both run in viewModelScope, so
 * they stop when the view model is cleared.
 */
package app.dranevik.auth.ui.dialog.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dranevik.auth.AuthScreens
import app.dranevik.feature.auth.usecase.EmailOtpUseCase
import app.dranevik.network.Try

import com.github.terrakok.cicerone.Router

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Because the use case is wrapped in dagger Lazy, it is built on the first get() in resend and
 * reused after that.
 */
class VerificationVm @Inject constructor(
    private val router: Router,
    private val emailOtpUseCase: Lazy<EmailOtpUseCase>,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from the EMAIL key; a missing key gives an empty string, which resend passes on
     * unchanged.
     */
    val email = savedStateHandle.get<String>("EMAIL") ?: ""

    fun actionClick(action: Action) {
        when (action) {
            Action.ResendClick -> {
                resend()
            }
            Action.SignInClick -> {
                signIn()
            }
        }
    }

    private fun resend() {
        viewModelScope.launch {
            when (emailOtpUseCase.get().invoke(email)) {
                is Try.Failure -> {
                }
                is Try.Success -> {
                }
            }
        }
    }

    private fun signIn() {
        viewModelScope.launch {
            // backTo pops the stack down to an existing SignInScreen entry, and Cicerone goes to
            // the root screen when none is found.
            router.backTo(AuthScreens.SignInScreen())
        }
    }
}
