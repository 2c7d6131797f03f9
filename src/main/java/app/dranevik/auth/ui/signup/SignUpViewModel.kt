/*
 * Runs the sign-up screen as an Orbit MVI container: the state holds the country code, phone,
 * email, password, IP address and an optional linked account id, and side effects report
 * validation and server errors to the screen. When the container is created it loads the IP
 * address and country code, and the white-label onboarding flow turns phone and email sign-up on
 * or off. The email path runs emailNextClick, which validates the input, then emailRequest, which
 * picks a verified or a direct sign-up. The phone path runs phoneNextClick, then checkPhone, then
 * sendOtp, then openOtp. The use cases are injected as dagger.Lazy, so each is only built on its
 * first get().
 */
package app.dranevik.auth.ui.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dranevik.core.AppConfig
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import app.dranevik.core.validation.EmailValidator
import app.dranevik.core.validation.PhoneValidator
import app.dranevik.device.countrycode.CountriesRepository
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.usecase.CheckPhoneUseCase
import app.dranevik.feature.auth.usecase.EmailSignUpUseCase
import app.dranevik.feature.auth.usecase.GetIpAddressUseCase
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import timber.log.Timber

class SignUpViewModel @Inject constructor(
    internal val router: SignUpContract.Router,
    internal val countriesRepository: CountriesRepository,
    internal val phoneValidator: PhoneValidator,
    internal val emailValidator: EmailValidator,
    private val checkPhoneUseCase: dagger.Lazy<CheckPhoneUseCase>,
    private val phoneOtpUseCase: dagger.Lazy<PhoneOtpUseCase>,
    private val emailSignUpUseCase: dagger.Lazy<EmailSignUpUseCase>,
    internal val ipAddressUseCase: dagger.Lazy<GetIpAddressUseCase>,
    private val appConfig: AppConfig,
    onboardRepository: OnboardingRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), SignUpContract.ViewModel {

    /**
     * The initial linkedAccountId is read from the SavedStateHandle under ARG_LINKED_ACCOUNT_ID
     * and is null when no value was stored. Passing the handle lets Orbit save and restore the
     * container state through it.
     */
    override val container: Container<SignUpContract.State, SignUpContract.SideEffect> =
        container(
            initialState = SignUpContract.State(
                linkedAccountId = savedStateHandle.get<Long>(ARG_LINKED_ACCOUNT_ID)
            ),
            savedStateHandle = savedStateHandle
        ) {
            // The startup lambda starts both loads without waiting, because each one only launches
            // a coroutine in viewModelScope.
            getApiAddress()
            getCountryCode()
        }

    /**
     * Each onboarding emission calls changeAuthType before the value is stored. With
     * WhileSubscribed, the upstream and therefore those calls run only while something collects
     * this flow. The value stays null until the first emission, and emailRequest gives up while it
     * is null.
     */
    override val whiteLabel: StateFlow<OnboardDto?> = onboardRepository
        .provideOnboarding()
        .onEach { dto ->
            changeAuthType(
                phoneEnabled = dto.loginOptionsDto.smsLoginSignup,
                emailEnabled = dto.loginOptionsDto.emailLoginSignup
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    override val flavor: Flavor get() = appConfig.flavor

    /**
     * The intent only launches a coroutine in viewModelScope and returns at once. The launched
     * block gets both this view model and the intent's syntax scope, so it can still reduce state
     * and post side effects.
     */
    private fun getApiAddress() = intent {
        viewModelScope.launch(block = SignUpViewModelGetApiAddressClosure1x1(this@SignUpViewModel, this))
    }

    /**
     * Intents are handled the same way: launched in viewModelScope, with the intent, the view
     * model and the syntax scope handed to the block.
     */
    override fun dispatch(intent: SignUpContract.Intent) = intent {
        viewModelScope.launch(block = SignUpViewModelDispatchClosure1x1(intent, this@SignUpViewModel, this))
    }

    private fun changeAuthType(phoneEnabled: Boolean, emailEnabled: Boolean) =
        intent(transformer = SignUpViewModelChangeAuthTypeClosure(emailEnabled, phoneEnabled))

    override fun btnBackClick() {
        // The router call runs in viewModelScope, outside the Orbit container, so it changes no
        // state.
        viewModelScope.launch {
            router.navigateBack()
        }
    }

    override fun emailRadioBtnClick() = intent(transformer = SignUpViewModelEmailRadioBtnClickClosure())

    override fun phoneRadioBtnClick() = intent(transformer = SignUpViewModelPhoneRadioBtnClickClosure())

    override fun btnNextClick() = intent {
        viewModelScope.launch(block = SignUpViewModelBtnNextClickClosure1x1(this, this@SignUpViewModel))
    }

    override fun getCountryCode() = intent {
        viewModelScope.launch(block = SignUpViewModelGetCountryCodeClosure1x1(this@SignUpViewModel, this))
    }

    /**
     * Stores the picked country code. phoneNextClick and checkPhone later put it in front of the
     * phone number.
     */
    internal fun codePicked(code: String) = intent(transformer = SignUpViewModelCodePickedClosure(code))

    override fun phoneNumberEdit(text: String) =
        intent(transformer = SignUpViewModelPhoneNumberEditClosure(text, this))

    override fun emailAddressEdit(text: String) =
        intent(transformer = SignUpViewModelEmailAddressEditClosure(text, this))

    override fun passwordEdit(text: String) = intent(transformer = SignUpViewModelPasswordEditClosure(text))

    override fun confirmPasswordEdit(text: String) =
        intent(transformer = SignUpViewModelConfirmPasswordEditClosure(text))

    /**
     * Does nothing while the white-label settings have not arrived yet. In both branches a failure
     * posts ServerError with the exception message, and the closing reduce runs whether the
     * request succeeded or failed.
     */
    private suspend fun emailRequest() = intent {
        val value = whiteLabel.value ?: return@intent
        Timber.tag("VerificationDebug")
            .d("Is Verification Required " + value.additionalSettingsDto.requireEmailVerification)
        // The white-label settings decide between a verified sign-up and a direct one
        if (value.additionalSettingsDto.requireEmailVerification) {
            Timber.tag("VerificationDebug").d("Inside Require email verification")
            when (val result = emailVerification(state)) {
                is Try.Failure -> postSideEffect(
                    SignUpContract.SideEffect.ServerError(
                        result.exception.message
                    )
                )
                is Try.Success -> postSideEffect(
                    SignUpContract.SideEffect.EmailConfirmationDialog(state.email.email)
                )
            }
            reduce(SignUpViewModelEmailRequestClosure2x1)
        } else {
            Timber.tag("VerificationDebug").d("Inside no email verification")
            when (val result = emailSignUp(state)) {
                is Try.Failure -> postSideEffect(
                    SignUpContract.SideEffect.ServerError(
                        result.exception.message
                    )
                )
                is Try.Success -> router.navigateToProfile()
            }
            reduce(SignUpViewModelEmailRequestClosure2x2)
        }
    }

    private suspend fun emailSignUp(state: SignUpContract.State): Try<Account> =
        emailSignUpUseCase.get().signUp(
            state.email.email.lowercase(),
            state.password.password,
            state.linkedAccountId
        )

    private suspend fun emailVerification(state: SignUpContract.State): Try<String> =
        emailSignUpUseCase.get().signUpVerification(
            state.email.email.lowercase(),
            state.password.password,
            state.linkedAccountId
        )

    /**
     * The number to check is the code and the phone joined as plain strings: code "+1" and phone
     * "5550100" give "+15550100" for the validator.
     */
    internal fun phoneNextClick() = intent {
        Timber.tag("SKYL-741").d("phoneNextClick")
        val number = state.code + (state.phone.phone)
        if (phoneValidator.isValid(number)) {
            checkPhone()
        } else {
            postSideEffect(SignUpContract.SideEffect.PhoneNumberInvalid)
        }
    }

    internal fun emailNextClick() = intent {
        Timber.tag("SKYL-741").d("emailNextClick()")
        // Only the first failing check is reported. If everything is empty the user sees
        // EmailAllPasswordEmpty. If an email is given but both password fields are empty, the user
        // sees AllPasswordEmpty. After that come the email format, the password validity and the
        // password match, in that order, each with its own side effect.
        if (state.email.email.isEmpty() && state.password.password.isEmpty() && state.password.confirmPassword.isEmpty()) {
            Timber.tag("SKYL-741").d("EmailAllPasswordEmpty")
            postSideEffect(SignUpContract.SideEffect.EmailAllPasswordEmpty)
            return@intent
        } else if (state.password.password.isEmpty() && state.password.confirmPassword.isEmpty()) {
            Timber.tag("SKYL-741").d("AllPasswordEmpty")
            postSideEffect(SignUpContract.SideEffect.AllPasswordEmpty)
            return@intent
        }
        if (state.email.isValid) {
            Timber.tag("SKYL-741").d("email valid")
            if (state.password.isValid) {
                Timber.tag("SKYL-741").d("password valid")
                if (state.password.isMatch) {
                    Timber.tag("SKYL-741").d("password match")
                    // The state is reduced before emailRequest starts, so the request reads the
                    // state that results from this reduce.
                    reduce(SignUpViewModelEmailNextClickClosure1x1)
                    emailRequest()
                } else {
                    Timber.tag("SKYL-741").d("PasswordsNotMatch")
                    postSideEffect(SignUpContract.SideEffect.PasswordsNotMatch)
                }
            } else {
                Timber.tag("SKYL-741").d("TooSmallPassword")
                postSideEffect(SignUpContract.SideEffect.TooSmallPassword)
            }
        } else {
            Timber.tag("SKYL-741").d("WrongEmailFormat")
            postSideEffect(SignUpContract.SideEffect.WrongEmailFormat)
        }
    }

    /**
     * The block captures the state passed in, so the OTP step uses that copy even if the container
     * state changes later.
     */
    private fun openOtp(state: SignUpContract.State) {
        viewModelScope.launch(block = SignUpViewModelOpenOtpClosure(state, this))
    }

    /**
     * The state is reduced before the network check and again after it, whatever the result. On
     * success, sendOtp starts as a separate intent and is not awaited here.
     */
    private fun checkPhone() = intent {
        reduce(SignUpViewModelCheckPhoneClosure1x1)
        val number = state.code + (state.phone.phone)
        when (val result = checkPhoneUseCase.get().invoke(number)) {
            is Try.Failure -> postSideEffect(
                SignUpContract.SideEffect.ServerError(
                    result.exception.message
                )
            )
            is Try.Success -> sendOtp()
        }
        reduce(SignUpViewModelCheckPhoneClosure1x2)
    }

    private fun sendOtp() = intent {
        // Code, phone and IP address are read before the first reduce, so the OTP request uses the
        // values the user entered.
        val code = state.code
        val phone = state.phone.phone
        val ipAddress = state.ipAddress
        reduce(SignUpViewModelSendOtpClosure1x1)
        when (val result = phoneOtpUseCase.get().invoke(code, phone, ipAddress)) {
            is Try.Failure -> postSideEffect(
                SignUpContract.SideEffect.ServerError(
                    result.exception.message,
                    result.messageCode
                )
            )
            is Try.Success -> {
                // The successful result goes into the state before navigation, and openOtp then
                // gets the state as it is after this reduce.
                reduce(SignUpViewModelSendOtpClosure1x2(result))
                openOtp(state)
            }
        }
        // This reduce runs after both success and failure.
        reduce(SignUpViewModelSendOtpClosure1x3)
    }


    /**
     * This is the SavedStateHandle key the constructor uses to read the linked account id.
     */
    private companion object {
        @Deprecated("Use for mobile only", ReplaceWith("SignUpData.linkedAccountId"))
        const val ARG_LINKED_ACCOUNT_ID = "LINKED_ACCOUNT_ID"
    }

}
