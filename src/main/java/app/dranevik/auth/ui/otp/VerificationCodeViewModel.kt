/*
 * Drives a screen where the user enters a one-time code sent by email or phone, then either
 * verifies it or asks for a new one. The starting state is read from navigation arguments, and
 * Orbit keeps it in the saved state. Each public handler runs as an Orbit intent that branches on
 * the auth type and auth method held in state. The phone paths call a lazily created use case,
 * report failures as ServerError side effects and hand success to the router. Several private
 * steps each open a nested intent, so they read the state current when they run rather than the
 * caller's snapshot.
 */
package app.dranevik.auth.ui.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.auth.R
import app.dranevik.auth.ui.otp.OtpContract.Intent
import app.dranevik.auth.ui.otp.OtpContract.SideEffect
import app.dranevik.auth.ui.otp.OtpContract.State
import app.dranevik.core.AppConfig
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.flavor
import app.dranevik.core.status.AuthMethod
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.usecase.EmailOtpUseCase
import app.dranevik.feature.auth.usecase.PhoneLoginUseCase
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase
import app.dranevik.feature.auth.usecase.PhoneSignUpUseCase
import app.dranevik.feature.auth.usecase.VerifyEmailUseCase
import app.dranevik.network.Try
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

/**
 * The use cases are wrapped in Lazy, so each one is only built on its first get() call, on the
 * path that needs it.
 */
class VerificationCodeViewModel @Inject constructor(
    internal val router: OtpContract.Router,
    internal val verifyEmailUseCase: Lazy<VerifyEmailUseCase>,
    private val emailOtpUseCase: Lazy<EmailOtpUseCase>,
    private val phoneOtpUseCase: Lazy<PhoneOtpUseCase>,
    private val phoneSignUpUseCase: Lazy<PhoneSignUpUseCase>,
    private val phoneLoginUseCase: Lazy<PhoneLoginUseCase>,
    private val appConfig: AppConfig,
    onboardRepository: OnboardingRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), OtpContract.ViewModel {
    /**
     * AUTH_TYPE, AUTH_METHOD and OTP_HASH must be present or the !! throws at construction.
     * Missing email, phone, country code and IP address become empty strings, while
     * linkedAccountId may stay null. Passing savedStateHandle lets the container restore its state
     * after process death.
     */
    override val container: Container<State, SideEffect> = container(
        State(
            authType = savedStateHandle["AUTH_TYPE"]!!,
            authMethod = savedStateHandle["AUTH_METHOD"]!!,
            otpHash = savedStateHandle["OTP_HASH"]!!,
            email = savedStateHandle["EMAIL"] ?: "",
            phone = savedStateHandle["PHONE"] ?: "",
            countryCode = savedStateHandle["COUNTRY_CODE"] ?: "",
            linkedAccountId = savedStateHandle["LINKED_ACCOUNT_ID"],
            ipAddress = savedStateHandle["IP_ADDRESS"] ?: "",
        ),
        savedStateHandle,
    )

    /**
     * Terms and conditions is the only intent case, and it goes straight to the router.
     */
    override fun dispatch(intent: Intent) {
        when (intent) {
            Intent.TermsConditionsClick -> {
                router.navigateToTermsConditions()
            }
        }
    }

    /**
     * Read from appConfig on every access rather than cached.
     */
    override val flavor: Flavor
        get() = appConfig.flavor

    /**
     * Created once when the view model is constructed, so every collector shares the same flow
     * instance.
     */
    override val onboardFlow: Flow<OnboardDto> = onboardRepository.provideOnboarding()

    /**
     * Verification only starts for a non-blank code. An auth type other than EMAIL or PHONE throws
     * IllegalStateException inside the intent.
     */
    override fun nextClick() {
        intent {
            if (state.otp.isNotBlank()) {
                when (state.authType) {
                    AuthType.EMAIL -> {
                        emailNextClick()
                    }

                    AuthType.PHONE -> {
                        phoneNextClick()
                    }

                    else -> throw IllegalStateException()
                }
            } else {
                // A blank or whitespace-only code only posts OtpBlank, and no request is made.
                postSideEffect(SideEffect.OtpBlank)
            }
        }
    }

    override fun backClick() {
        // Runs outside Orbit, so going back does not wait behind intents that are still running.
        viewModelScope.launch {
            router.navigateBack()
        }
    }

    /**
     * Resend follows the same auth-type split as nextClick and throws for any other type.
     */
    override fun resendClick() {
        intent {
            when (state.authType) {
                AuthType.EMAIL -> {
                    sendEmailOtp()
                }

                AuthType.PHONE -> {
                    sendPhoneOtp()
                }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The edited code reaches state only through this transformer intent, which is where later
     * steps read state.otp from.
     */
    override fun codeEdited(code: String) {
        intent(transformer = VerificationCodeViewModelCodeEditedClosure(code))
    }

    private fun emailNextClick() {
        intent {
            // The email verification block runs in viewModelScope and is given both the view model
            // and this intent's syntax scope.
            viewModelScope.launch(
                block = VerificationCodeViewModelEmailNextClickClosure1x1(this@VerificationCodeViewModel, this),
            )
        }
    }

    /**
     * Sign-up and sign-in need different requests, so the stored auth method picks between them.
     */
    private fun phoneNextClick() {
        intent {
            when (state.authMethod) {
                AuthMethod.SIGN_UP -> {
                    phoneSignUp()
                }

                AuthMethod.SIGN_IN -> {
                    phoneLogin()
                }
            }
        }
    }

    private fun phoneLogin() {
        intent {
            reduce(VerificationCodeViewModelPhoneLoginClosure1x1)

            // The state passed here is the one after the first reduce, so the request uses the OTP
            // and hash stored at that point.
            val code = phoneLoginRequest(state = state)
            when (code) {
                is TryWithCode.Failure -> {
                    postSideEffect(SideEffect.ServerError(code.exception.message))
                }

                is TryWithCode.Success -> {
                    // Once login succeeds, a linked account id takes priority over the message
                    // code: only the link dialog is shown, and the router is not called.
                    state.linkedAccountId?.let { linkedAccountId ->
                        postSideEffect(
                            SideEffect.AccountLinkDialog(linkedAccountId),
                        )
                    } ?: run {
                        // A message code not listed here matches the empty else branch, so the
                        // user stays on this screen without feedback.
                        when (code.code) {
                            LoginMessageCode.LOGIN_SUCCESS, LoginMessageCode.SUCCESS -> {
                                router.navigateToMain()
                            }

                            LoginMessageCode.HANDLE_MISSING -> {
                                router.navigateToProfileSetup()
                            }

                            // The snackbar side effect is posted before navigating, so the message
                            // is queued before the screen changes.
                            LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                                postSideEffect(
                                    SideEffect.ShowSnackBar(
                                        Text.ResText(
                                            R.string.your_account_active,
                                        ),
                                    ),
                                )
                                router.navigateToMain()
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            // This runs after both Failure and Success, so it is the closing step of every login
            // attempt.
            reduce(VerificationCodeViewModelPhoneLoginClosure1x2)
        }
    }

    private fun phoneSignUp() {
        intent {
            reduce(VerificationCodeViewModelPhoneSignUpClosure1x1)

            when (val result = phoneSignUpRequest(state = state)) {
                is Try.Failure -> {
                    postSideEffect(SideEffect.ServerError(result.exception.message))
                }

                is Try.Success -> {
                    // Navigation happens in a separate intent, which reads linkedAccountId from
                    // the state at that time.
                    saveAndNavigate()
                }
            }

            // Like the login path, this closing reduce runs whether the sign-up failed or
            // succeeded.
            reduce(VerificationCodeViewModelPhoneSignUpClosure1x2)
        }
    }

    private suspend fun phoneSignUpRequest(state: State): Try<Account> {
        // The full number is a plain string join with no separator. For example, country code "1"
        // and phone "5550100" give "15550100".
        return phoneSignUpUseCase.get()(
            phone = state.countryCode + state.phone,
            otpHash = state.otpHash,
            otp = state.otp,
            type = AuthType.PHONE,
            linkedAccountId = state.linkedAccountId,
        )
    }

    /**
     * Login sends the same joined country code and phone as sign-up, along with the entered OTP
     * and the stored hash.
     */
    private suspend fun phoneLoginRequest(state: State): TryWithCode<Account, LoginMessageCode> {
        val loginUseCase = phoneLoginUseCase.get()
        return loginUseCase(
            otp = state.otp,
            otpHash = state.otpHash,
            phoneNumber = state.countryCode + state.phone,
        )
    }

    private fun sendPhoneOtp() {
        intent {
            reduce(VerificationCodeViewModelSendPhoneOtpClosure1x1)

            when (val result = phoneOtpUseCase.get()(state.countryCode, state.phone, state.ipAddress)) {
                is Try.Failure -> {
                    postSideEffect(SideEffect.ServerError(result.exception.message))

                    // Only the exact message code "OTP_TIMEOUT" starts the timer step. Other
                    // failures only show the server error.
                    if (result.messageCode == "OTP_TIMEOUT") {
                        timerOption()
                    }
                }

                is Try.Success -> {
                    postSideEffect(SideEffect.ResendSuccess)
                    reduce(VerificationCodeViewModelSendPhoneOtpClosure1x2(result))
                }
            }
        }
    }

    private fun timerOption() {
        intent {
            // The timer block runs in viewModelScope rather than in the intent, and it is given
            // this intent's syntax scope.
            viewModelScope.launch(block = VerificationCodeViewModelTimerOptionClosure1x1(this))
        }
    }

    private fun sendEmailOtp() {
        intent {
            // The email resend sends only the stored email. On success it posts ResendSuccess and
            // folds the result into state, the same as the phone path.
            when (val result = emailOtpUseCase.get()(state.email)) {
                is Try.Failure -> {
                    postSideEffect(SideEffect.ServerError(result.exception.message))

                    if (result.messageCode == "OTP_TIMEOUT") {
                        timerOption()
                    }
                }

                is Try.Success -> {
                    postSideEffect(SideEffect.ResendSuccess)
                    reduce(VerificationCodeViewModelSendEmailOtpClosure1x1(result))
                }
            }
        }
    }

    private fun saveAndNavigate() {
        intent {
            // linkedAccountId is passed on unchanged, so it is null when no account link was
            // requested.
            router.navigateToProfileSetup(state.linkedAccountId)
        }
    }
}
