/*
 * Drives the phone-number sign-in screen through an Orbit container whose state starts with a
 * linked account id read from the SavedStateHandle. When the container starts, it launches an
 * IP-address lookup and a country-code check. On a next click the phone is validated, and then the
 * country code and number are checked together with CheckPhoneUseCase. A failed check goes on to
 * request an OTP, while a successful check posts a server error. When the OTP request succeeds,
 * the state is updated and the router opens the OTP screen with values taken from that state.
 */
package app.dranevik.auth.ui.phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.auth.R
import app.dranevik.core.AppConfig
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.flavor
import app.dranevik.core.validation.PhoneValidator
import app.dranevik.device.countrycode.CountriesRepository
import app.dranevik.feature.auth.usecase.CheckPhoneUseCase
import app.dranevik.feature.auth.usecase.GetIpAddressUseCase
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase
import app.dranevik.network.Try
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
 * The use cases arrive wrapped in dagger Lazy, so each one is built only on its first get() call.
 */
class SignInPhoneViewModel @Inject constructor(
    private val router: PhoneContract.Router,
    internal val countriesRepository: CountriesRepository,
    internal val phoneValidator: PhoneValidator,
    private val phoneOtpUseCase: Lazy<PhoneOtpUseCase>,
    private val checkPhoneUseCase: Lazy<CheckPhoneUseCase>,
    internal val ipAddressUseCase: Lazy<GetIpAddressUseCase>,
    private val appConfig: AppConfig,
    onboardRepository: OnboardingRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), PhoneContract.ViewModel {

    override val onboardFlow: Flow<OnboardDto> = onboardRepository.provideOnboarding()

    /**
     * Passing the savedStateHandle lets Orbit keep the state in the SavedStateHandle, and onCreate
     * starts the two startup lookups.
     */
    override val container: Container<PhoneContract.State, PhoneContract.SideEffect> =
        container<PhoneContract.State, PhoneContract.SideEffect>(
            initialState = PhoneContract.State(
                linkedAccountId = savedStateHandle[LINKED_ACCOUNT_ID]
            ),
            savedStateHandle = savedStateHandle,
            onCreate = {
                getApiAddress()
                checkCountryCode()
            }
        )

    override val flavor: Flavor
        get() = appConfig.flavor

    /**
     * The intent body starts a viewModelScope coroutine, handing the closure both this view model
     * and the intent's syntax scope.
     */
    private fun getApiAddress() = intent {
        viewModelScope.launch(block = SignInPhoneViewModelGetApiAddressClosure1x1(this@SignInPhoneViewModel, this))
    }

    override fun dispatch(intent: PhoneContract.Intent) = intent {
        viewModelScope.launch(block = SignInPhoneViewModelDispatchClosure1x1(intent, this, this@SignInPhoneViewModel))
    }

    override fun nextClick() = intent {
        // An invalid phone posts PhoneNumberBlank and stops before any reduce or network call.
        if (!state.phoneUi.isValid) {
            postSideEffect(PhoneContract.SideEffect.PhoneNumberBlank)
            return@intent
        }

        reduce(SignInPhoneViewModelNextClickClosure1x1)

        val phone = state.phoneUi.phone
        val code = state.code

        // The country code and phone are joined with no separator before the check.
        when (checkPhoneUseCase.get().invoke(code + phone)) {
            is Try.Failure -> sendOtp()
            is Try.Success -> postSideEffect(
                PhoneContract.SideEffect.ServerError(
                    Text.ResText(R.string.flow_auth_phone_number_does_not_exist)
                )
            )
        }

        // sendOtp starts its own intent, so this reduce runs without waiting for the OTP request
        // to finish.
        reduce(SignInPhoneViewModelNextClickClosure1x2)
    }

    /**
     * Phone, code and IP address are read before the first reduce, so the request uses the values
     * that were in state when this intent began.
     */
    private fun sendOtp() = intent {
        val phone = state.phoneUi.phone
        val code = state.code
        val ipAddress = state.ipAddress

        reduce(SignInPhoneViewModelSendOtpClosure1x1)

        when (val otpResponse = phoneOtpUseCase.get().invoke(code, phone, ipAddress)) {
            is Try.Failure -> {
                // The failure carries both the exception message and the server's message code to
                // the screen.
                postSideEffect(
                    PhoneContract.SideEffect.ServerError(
                        otpResponse.exception.message,
                        otpResponse.messageCode
                    )
                )
            }
            is Try.Success -> {
                // Reducing before navigation means every argument below is read from the state
                // after it has been updated with the OTP response.
                reduce(SignInPhoneViewModelSendOtpClosure1x2(otpResponse))
                router.navigateToOtp(
                    "OTP_HASH" to state.otpHash,
                    "PHONE" to phone,
                    "AUTH_TYPE" to state.authType,
                    "AUTH_METHOD" to state.authMethod,
                    "LINKED_ACCOUNT_ID" to state.linkedAccountId,
                    "COUNTRY_CODE" to state.code,
                    "IP_ADDRESS" to state.ipAddress
                )
            }
        }
        // This final reduce runs after both the failure and the success branch.
        reduce(SignInPhoneViewModelSendOtpClosure1x3)
    }

    override fun signUpClick() = intent(transformer = SignInPhoneViewModelSignUpClickClosure())

    /**
     * This is not an Orbit intent, so going back does not wait on any intent.
     */
    override fun backClick() {
        viewModelScope.launch {
            router.navigateBack()
        }
    }

    /**
     * The closure gets this view model as well as the new phone text, while codePicked passes only
     * the code.
     */
    override fun phoneChanged(phone: String) = intent(transformer = SignInPhoneViewModelPhoneChangedClosure(phone, this))

    internal fun codePicked(code: String) = intent(transformer = SignInPhoneViewModelCodePickedClosure(code))

    override fun checkCountryCode() = intent {
        viewModelScope.launch(block = SignInPhoneViewModelCheckCountryCodeClosure1x1(this@SignInPhoneViewModel, this))
    }

    private companion object {
        /**
         * This key is used to read the linked account id from the SavedStateHandle when building
         * the initial state.
         */
        const val LINKED_ACCOUNT_ID = "LINKED_ACCOUNT_ID"
    }
}
