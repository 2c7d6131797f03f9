/*
 * Drives the email sign-in screen through an Orbit container whose state holds the email and
 * password fields, their validity flags and an optional linked account id restored from the saved
 * state handle. Edits update the field state, and the next button posts validation side effects or
 * starts a login. The login goes through a lazily created use case, and its result either posts
 * error side effects or routes through the router by message code. When a linked account id is
 * present, a successful login opens an account link dialog instead of navigating.
 */
package app.dranevik.auth.ui.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.auth.R
import app.dranevik.auth.ui.email.EmailContract.SideEffect
import app.dranevik.auth.ui.email.EmailContract.State
import app.dranevik.core.AppConfig
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.flavor
import app.dranevik.core.validation.EmailValidator
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.usecase.EmailLoginUseCase
import app.dranevik.network.TryWithCode
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class SignInEmailViewModel @Inject constructor(
    internal val router: EmailContract.Router,
    internal val emailValidator: EmailValidator,
    private val emailLoginUseCase: Lazy<EmailLoginUseCase>,
    private val appConfig: AppConfig,
    onboardRepository: OnboardingRepository,
    savedStateHandle: SavedStateHandle,
) : EmailContract.ViewModel, ViewModel() {

    override val onboardFlow: Flow<OnboardDto> = onboardRepository.provideOnboarding()

    /**
     * The linked account id is read once from the saved state handle, and passing the handle to
     * the container lets Orbit save and restore state with it.
     */
    override val container: Container<State, SideEffect> = container(
        initialState = State(
            linkedAccountId = savedStateHandle[LINKED_ACCOUNT_ID]
        ),
        savedStateHandle = savedStateHandle
    )

    /**
     * A getter, so the flavor is read from the config on every access.
     */
    override val flavor: Flavor get() = appConfig.flavor

    /**
     * These navigation intents run in viewModelScope directly, not through the Orbit container.
     */
    override fun dispatch(intent: EmailContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                EmailContract.Intent.BackClick -> {
                    router.navigateBack()
                }
                EmailContract.Intent.TermsConditionsClick -> {
                    router.navigateToTermsConditions()
                }
            }
        }
    }

    override fun nextBtnClick() = intent {
        // This check passes only when both fields are blank; with email "" and password "x", the
        // code moves on to the validity flags.
        if (state.emailUi.email.isBlank() && state.passwordUi.password.isBlank()) {
            postSideEffect(SideEffect.EmailAndPasswordBlank)
            return@intent
        }

        // The flags are stored in state at edit time, so nothing is validated again here.
        val isEmailValid = state.emailUi.isValid
        val isPasswordValid = state.passwordUi.isValid

        if (isEmailValid && isPasswordValid) {
            emailLogin()
        } else {
            postSideEffect(SideEffect.EmailOrPasswordInvalid(isEmailValid, isPasswordValid))
        }
    }

    override fun signUpClick() = intent(transformer = SignInEmailViewModelSignUpClickClosure())

    override fun emailEdited(text: String) = intent {
        val email = state.emailUi.copy(email = text)
        // The new text is validated before the single reduce, so the email and its flag are
        // written together.
        val emailIsValid = emailValidator.isValid(email.email)
        reduce { state.copy(emailUi = email.copy(isValid = emailIsValid)) }
    }

    override fun passwordEdited(text: String) = intent(transformer = SignInEmailViewModelPasswordEditedClosure(text))

    private fun emailLogin() = intent {
        reduce(SignInEmailViewModelEmailLoginClosure1x1)
        val result = emailLoginUseCase.get().invoke(
            email = state.emailUi.email.lowercase(),
            password = state.passwordUi.password
        )
        when (result) {
            is TryWithCode.Failure -> {
                val unknownIssueServerError =
                    SideEffect.ServerError(
                        result.exception.message
                    )
                // ServerError is posted for every failure, including EMAIL_NOT_VERIFIED, which
                // then gets a second side effect.
                postSideEffect(unknownIssueServerError)

                if (result.messageCode == "EMAIL_NOT_VERIFIED") {
                    postSideEffect(SideEffect.ShowResendVerification)
                }
            }
            is TryWithCode.Success -> {
                val linkedAccountId = state.linkedAccountId
                // With no linked account, the message code chooses the destination, and any code
                // not listed leaves the user on this screen.
                if (linkedAccountId == null) {
                    when (result.code) {
                        LoginMessageCode.SUCCESS, LoginMessageCode.LOGIN_SUCCESS ->
                            router.navigateToMain()
                        LoginMessageCode.HANDLE_MISSING ->
                            router.navigateToProfile()
                        LoginMessageCode.CHANGE_PASSWORD ->
                            router.navigateToResetPassword(state.emailUi.email, result.data.token, true)
                        LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                            postSideEffect(SideEffect.ShowSnackbar(Text.ResText(R.string.your_account_active)))
                            router.navigateToMain()
                        }
                        else -> {}
                    }
                } else {
                    // Any success with a linked account id shows the dialog, whatever its message
                    // code.
                    postSideEffect(SideEffect.AccountLinkDialog(linkedAccountId))
                }
            }
        }
        // Runs after either branch, pairing with the reduce made before the call.
        reduce(SignInEmailViewModelEmailLoginClosure1x2)
    }

    private companion object {
        @Deprecated("")
        internal const val LINKED_ACCOUNT_ID = "LINKED_ACCOUNT_ID"
    }
}
