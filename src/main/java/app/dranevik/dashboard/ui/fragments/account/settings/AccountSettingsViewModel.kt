package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.UiMode
import app.dranevik.core.validation.EmailValidator
import app.dranevik.core.validation.PhoneValidator
import app.dranevik.dashboard.R
import app.dranevik.dashboard.ui.dialogs.action.Action
import app.dranevik.dashboard.ui.fragments.account.settings.data.ChangePassword
import app.dranevik.device.countrycode.CountriesRepository
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.usecase.EmailValidationUseCase
import app.dranevik.feature.auth.usecase.ForgotPasswordUseCase
import app.dranevik.feature.auth.usecase.SendEmailVerificationUseCase
import app.dranevik.feature.profile.model.NotificationType
import app.dranevik.feature.profile.usecase.ChangeNotificationSettingsUseCase
import app.dranevik.feature.profile.usecase.ChangePasswordUseCase
import app.dranevik.feature.profile.usecase.DeactivateAccountUseCase
import app.dranevik.feature.profile.usecase.DeleteAccountUseCase
import app.dranevik.feature.profile.usecase.EditEmailUseCase
import app.dranevik.feature.profile.usecase.GetLinkedAccountsUseCase
import app.dranevik.feature.profile.usecase.GetNotificationSettings
import app.dranevik.feature.profile.usecase.PhoneOtpUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.RemoveLinkedAccountUseCase
import app.dranevik.feature.profile.usecase.UpdatePhoneUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import dagger.Lazy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject

@Suppress("LongParameterList", "MagicNumber")
class AccountSettingsViewModel @Inject constructor(
    private val router: AccountSettingsContract.Router,
    private val phoneValidator: PhoneValidator,
    private val emailValidator: EmailValidator,
    private val countriesRepository: CountriesRepository,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val getLinkedAccountUseCase: GetLinkedAccountsUseCase,
    private val readProfileUseCase: ReadProfileUseCase,
    private val notificationSettingsUseCase: GetNotificationSettings,
    private val changeNotificationUseCase: Lazy<ChangeNotificationSettingsUseCase>,
    private val changePasswordUseCase: Lazy<ChangePasswordUseCase>,
    private val updatePhoneUseCase: Lazy<UpdatePhoneUseCase>,
    private val deactivateAccountUseCase: Lazy<DeactivateAccountUseCase>,
    private val deleteAccountUseCase: Lazy<DeleteAccountUseCase>,
    private val forgotPasswordUseCase: Lazy<ForgotPasswordUseCase>,
    private val phoneOtpUseCase: Lazy<PhoneOtpUseCase>,
    private val removeLinkedAccountUseCase: Lazy<RemoveLinkedAccountUseCase>,
    private val sendEmailVerificationUseCase: Lazy<SendEmailVerificationUseCase>,
    private val emailValidationUseCase: Lazy<EmailValidationUseCase>,
    private val editEmailUseCase: Lazy<EditEmailUseCase>,
    private val profileDao: ProfileDao,
    private val onboardingRepository: OnboardingRepository,
    private val userStore: UserStore,
    savedStateHandle: SavedStateHandle
) : AccountSettingsContract.ViewModel, ViewModel() {
    override val container = container<AccountSettingsContract.State, AccountSettingsContract.SideEffect>(
        initialState = AccountSettingsContract.State(isAdmin = accountSource.adminUserId == null),
        savedStateHandle = savedStateHandle,
        onCreate = {
            checkUiMode()
            provideNotification()
            initProfile()
            getLinkedAccounts()
            listenOnboarding()
        }
    )

    override fun dispatch(intent: AccountSettingsContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                is AccountSettingsContract.Intent.ChangeUiMode -> changeUiMode(intent.uiMode)
                is AccountSettingsContract.Intent.ChangeNotification -> changeNotification(intent.change)
                is AccountSettingsContract.Intent.CodePicked -> codePicked(intent.code)
                is AccountSettingsContract.Intent.RemoveLinkedAccount -> removeLinkedAccount(intent.linkedAccountId)
                is AccountSettingsContract.Intent.HandleClose -> handleClose(intent.action)
                // This intent has no payload, so it is matched as an object rather than with "is".
                AccountSettingsContract.Intent.ShowCountryCodeDialog -> showCountryCodeDialog()
                else -> Unit
            }
        }
    }

    private fun listenOnboarding() {
        // registerIdling = false keeps this endless observer from holding the container in a busy
        // state, and repeatOnSubscription limits collection to the time the UI is subscribed.
        intent(registerIdling = false) {
            repeatOnSubscription {
                // The intent's own syntax scope is handed over, so the repository can reduce and
                // post on this container directly.
                onboardingRepository.observeOnboarding(this@intent)
            }
        }
    }

    private fun checkUiMode() {
        intent {
            val uiMode = accountSource.uiMode
            reduce {
                when (uiMode) {
                    UiMode.DARK -> state.copy(uiState = state.uiState.copy(darkMode = true))

                    UiMode.LIGHT -> state.copy(uiState = state.uiState.copy(darkMode = false))
                    // Following the system is shown the same way as light: the dark-mode switch is
                    // off.
                    UiMode.FOLLOW_SYSTEM -> state.copy(uiState = state.uiState.copy(darkMode = false))
                }
            }
        }
    }

    private fun changeUiMode(uiMode: UiMode) {
        intent {
            Timber.tag("ThemeChange").d("Inside change UI mode")
            viewModelScope.launch {
                accountSource.updateUiMode(uiMode)
                reduce {
                    when (uiMode) {
                        UiMode.DARK -> {
                            onboardingRepository.updateDarkMode(isDark = true)
                            state.copy(uiState = state.uiState.copy(darkMode = true))
                        }
                        UiMode.LIGHT -> {
                            onboardingRepository.updateDarkMode(isDark = false)
                            state.copy(uiState = state.uiState.copy(darkMode = false))
                        }
                        UiMode.FOLLOW_SYSTEM -> {
                            // Only the follow-system flag is set here; the dark and light branches
                            // update the dark-mode flag instead.
                            onboardingRepository.updateFollowSystemMode(isFollow = true)
                            state.copy(uiState = state.uiState.copy(darkMode = false))
                        }
                    }
                }
            }
        }
    }

    private fun changeNotification(change: Pair<NotificationType, Boolean>) {
        intent {
            changeNotificationUseCase.get().invoke(change).onFailure {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(it.message))
            }.onSuccess { message ->
                reduce {
                    when (change.first) {
                        NotificationType.Push -> {
                            state.copy(notification = state.notification.copy(push = change.second))
                        }
                        NotificationType.Email -> {
                            state.copy(notification = state.notification.copy(email = change.second))
                        }
                        NotificationType.Sms -> {
                            state.copy(notification = state.notification.copy(sms = change.second))
                        }
                        else -> return@reduce state
                    }
                }
                postSideEffect(AccountSettingsContract.SideEffect.ServerMessage(message))
            }
        }
    }

    override fun emailClick() {
        intent {
            val toggleEdit = !state.isEmailEdit
            reduce {
                state.copy(isEmailEdit = toggleEdit)
            }
        }
    }

    override fun phoneClick() {
        intent {
            val togglePhone = !state.isPhoneEdit
            reduce {
                state.copy(isPhoneEdit = togglePhone)
            }
        }
    }

    private fun codePicked(code: String) {
        intent {
            reduce {
                state.copy(phone = state.phone.copy(newCountryCode = code))
            }
        }
    }

    private fun removeLinkedAccount(linkedAccountId: Long) {
        intent {
            viewModelScope.launch {
                removeLinkedAccountUseCase.get().invoke(linkedAccountId).onFailure {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(it.message))
                }.onSuccess { message ->
                    postSideEffect(AccountSettingsContract.SideEffect.ServerMessage(message))
                }
            }
        }
    }

    override fun languageSelected() {}

    override fun acceptEmailClick() {
        intent {
            val email = state.email
            if (!state.isAdmin) {
                postSideEffect(AccountSettingsContract.SideEffect.IllegalAction)
                return@intent
            }
            if (!emailValidator.isValid(email.newEmail)) {
                postSideEffect(AccountSettingsContract.SideEffect.EmailFormatWrong)
            } else if (email.newEmail == email.oldEmail) {
                postSideEffect(AccountSettingsContract.SideEffect.SameEmail)
            } else if (state.hasVerification) {
                val verification = sendEmailVerificationUseCase.get().invoke(email.newEmail)
                if (verification is Try.Failure) {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(verification.exception.message))
                } else if (verification is Try.Success) {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerMessage(verification.message))
                    userStore.logout()
                    profileDao.deleteAll()
                    router.navigateToSignIn()
                }
            } else {
                // Without verification the address is validated on the server first, and it is
                // only saved through updateEmail when that check succeeds.
                val t = emailValidationUseCase.get().invoke(email.newEmail)
                if (t is Try.Failure) {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(t.exception.message))
                } else if (t is Try.Success) {
                    updateEmail(email.newEmail)
                }
            }
        }
    }

    private suspend fun updateEmail(email: String) {
        intent {
            val t = editEmailUseCase.get().invoke(email)
            if (t is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(t.exception.message))
            } else if (t is Try.Success) {
                // After a successful edit, newEmail holds the saved address; oldEmail keeps its
                // previous value until the profile is read again.
                val update = state.email.copy(newEmail = email, hasVerification = false)
                reduce {
                    state.copy(email = update)
                }
            }
        }
    }

    override fun cancelEmailClick() {
        intent {
            val email = state.email
            // Cancelling puts newEmail back to oldEmail, so the discarded edit cannot be sent
            // later.
            val update = email.copy(newEmail = email.oldEmail)
            reduce {
                state.copy(isEmailEdit = false, email = update)
            }
        }
    }

    override fun cancelPhoneClick() {
        intent {
            val phone = state.phone
            val update = phone.copy(
                newDialCode = phone.oldDialCode, newPhone = phone.oldPhone, newCountryCode = phone.oldCountryCode
            )
            reduce {
                state.copy(isPhoneEdit = false, phone = update)
            }
        }
    }

    override fun sendOtpClick() {
        intent {
            val phone = state.phone
            // Numbers are compared with the dial code joined on, for example "+44" + "7700900123",
            // so changing only the dial code still counts as a new phone.
            val newPhone = phone.newDialCode + phone.newPhone
            val oldPhone = phone.oldDialCode + phone.oldPhone
            if (!state.isAdmin) {
                postSideEffect(AccountSettingsContract.SideEffect.IllegalAction)
                return@intent
            }
            // The blank check comes first so that an empty number shows the "enter phone number"
            // text instead of the validator's InvalidPhone.
            if (newPhone.isBlank()) {
                postSideEffect(AccountSettingsContract.SideEffect.DisplayText(Text.ResText(R.string.enter_phone_number)))
            } else if (!phoneValidator.isValid(newPhone)) {
                postSideEffect(AccountSettingsContract.SideEffect.InvalidPhone)
            } else if (newPhone == oldPhone) {
                postSideEffect(AccountSettingsContract.SideEffect.SamePhone)
            } else if (phone.otpHash.isBlank()) {
                sendPhoneOtp()
            } else {
                changePhone()
            }
        }
    }

    override fun changePasswordClick() {
        intent {
            reduce {
                state.copy(isPasswordEdit = true)
            }
        }
    }

    override fun cancelPasswordClick() {
        intent {
            reduce {
                // A fresh ChangePassword clears all three password fields when editing is
                // cancelled.
                state.copy(isPasswordEdit = false, password = ChangePassword())
            }
        }
    }

    override fun emailEdited(text: String) {
        intent {
            reduce {
                // Editing clears isValid back to null, so an earlier validation result does not
                // stay on screen for the changed text.
                state.copy(email = state.email.copy(newEmail = text, isValid = null))
            }
        }
    }

    override fun phoneEdited(text: String) {
        intent {
            reduce {
                state.copy(phone = state.phone.copy(newPhone = text, isValid = null))
            }
        }
    }

    override fun oldPasswordEdited(text: String) {
        intent {
            reduce {
                state.copy(password = state.password.copy(oldPassword = text))
            }
        }
    }

    override fun newPasswordEdited(text: String) {
        intent {
            reduce {
                state.copy(password = state.password.copy(newPassword = text))
            }
        }
    }

    override fun confirmPasswordEdited(text: String) {
        intent {
            reduce {
                state.copy(password = state.password.copy(confirmNewPassword = text))
            }
        }
    }

    override fun passwordDoneClick() {
        intent {
            val password = state.password
            // A missing profile or email is treated as blank, so the password change is rejected
            // with EmailNotFound before any length or match check.
            val email = state.profile?.email ?: ""
            if (email.isBlank()) {
                postSideEffect(AccountSettingsContract.SideEffect.EmailNotFound)
            } else if (password.newPassword.length <= 6) {
                postSideEffect(AccountSettingsContract.SideEffect.PasswordTooShort)
            } else if (password.newPassword == password.confirmNewPassword) {
                changePassword()
            } else {
                postSideEffect(AccountSettingsContract.SideEffect.PasswordsNotMatch)
            }
        }
    }

    override fun getLinkedAccounts() {
        intent {
            val t = getLinkedAccountUseCase()
            if (t is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(t.exception.message))
            } else if (t is Try.Success) {
                reduce {
                    state.copy(linkedAccounts = t.data)
                }
            }
        }
    }

    override fun blockedAccountsClick() {
        viewModelScope.launch {
            router.navigateToBlockedAccounts()
        }
    }

    private fun forgotPassword(isConfirm: Boolean) {
        intent {
            // The loading flag is only raised when no verification is pending, but it is always
            // cleared at the end, whether the call succeeded or failed.
            if (!state.hasVerification) {
                reduce {
                    state.copy(pureLoading = true)
                }
            }
            // A missing profile email is sent as an empty string; what happens then is up to the
            // use case.
            val t = forgotPasswordUseCase.get().invoke(state.profile?.email ?: "")
            if (t is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(t.exception.message))
            } else if (t is Try.Success) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerMessage(t.data))
                if (isConfirm) {
                    // The argument is true only when a profile exists and its hasVerification is
                    // false; a null profile passes false.
                    router.navigateToCodeValidation(state.profile?.hasVerification == false)
                }
            }
            reduce {
                state.copy(pureLoading = false)
            }
        }
    }

    private fun handleClose(action: Action) {
        viewModelScope.launch {
            when (action) {
                Action.DEACTIVATE -> deactivateAccount()
                Action.DELETE_ACCOUNT -> deleteAccount()
                // true makes a successful reset request open code validation; false would only
                // show the server message.
                Action.FORGOT_PASSWORD -> forgotPassword(true)
                else -> return@launch
            }
        }
    }

    private fun deactivateAccount() {
        intent {
            viewModelScope.launch {
                reduce {
                    // The loading flag is set before the request and cleared after it on both the
                    // success and failure paths, so a failure never leaves the spinner showing.
                    state.copy(pureLoading = true)
                }
                deactivateAccountUseCase.get().invoke().onFailure {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(it.message))
                }.onSuccess { message ->
                    accountSource.clear()
                    router.closeFragments(animateBack = true)
                    accountSource.clear()
                    postSideEffect(AccountSettingsContract.SideEffect.ServerMessage(message))
                }
                reduce {
                    state.copy(pureLoading = false)
                }
            }
        }
    }

    private fun deleteAccount() {
        intent {
            viewModelScope.launch {
                reduce {
                    state.copy(pureLoading = true)
                }
                deleteAccountUseCase.get().invoke().onFailure {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(it.message))
                }.onSuccess { message ->
                    userStore.logout()
                    router.navigateToSignIn()
                    postSideEffect(AccountSettingsContract.SideEffect.ServerMessage(message))
                }
                reduce {
                    state.copy(pureLoading = false)
                }
            }
        }
    }

    private fun provideNotification() {
        intent {
            viewModelScope.launch(dispatchers.io) {
                reduce {
                    state.copy(pureLoading = true)
                }
                notificationSettingsUseCase().onSuccess { notification ->
                    reduce {
                        state.copy(notification = notification)
                    }
                }.onFailure {
                    postSideEffect(AccountSettingsContract.SideEffect.ServerError(it.message))
                }
                reduce {
                    state.copy(pureLoading = false)
                }
            }
        }
    }

    private fun initProfile() {
        intent {
            // Loading runs on the io dispatcher in viewModelScope, outside the intent's own job;
            // the profile-read failure branch has no handler, so an error only clears the loading
            // flag.
            viewModelScope.launch(dispatchers.io) {
                reduce {
                    state.copy(pureLoading = true)
                }
                readProfileUseCase().onSuccess { profileData ->
                    reduce {
                        // When the profile has no phone, the country code alone becomes the old
                        // and new phone, and it is turned into a string with + "". Any earlier OTP
                        // hash and code are cleared.
                        val phone = profileData.phone ?: profileData.countryCode + ""
                        val email = profileData.email.orEmpty()
                        state.copy(
                            profile = profileData,
                            phone = state.phone.copy(
                                oldPhone = phone, newPhone = phone, otpHash = "", otp = ""
                            ),
                            email = state.email.copy(oldEmail = email, newEmail = email),
                            password = ChangePassword()
                        )
                    }
                }
                reduce {
                    state.copy(pureLoading = false)
                }
            }
        }
    }

    private fun sendPhoneOtp() {
        intent {
            reduce {
                state.copy(isLoading = true)
            }
            val phone = "${state.phone.newDialCode}${state.phone.newPhone}"
            val t = phoneOtpUseCase.get().invoke(phone)
            if (t is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(t.exception.message))
            } else if (t is Try.Success) {
                reduce {
                    // The returned hash is kept in state so the next sendOtpClick calls
                    // changePhone with this hash and the entered otp.
                    state.copy(phone = state.phone.copy(otpHash = t.data))
                }
                postSideEffect(AccountSettingsContract.SideEffect.ShowActionDialog(Action.PHONE_OTP_SENT))
            }
            reduce {
                state.copy(isLoading = false)
            }
        }
    }

    private fun changePhone() {
        intent {
            val phone = state.phone
            val newPhone = "${phone.newDialCode}${phone.newPhone}"
            reduce {
                state.copy(isLoading = true)
            }
            // The hash from sendPhoneOtp is sent with the code, which lets the server match this
            // request to the OTP it issued.
            val t = updatePhoneUseCase.get().invoke(newPhone, phone.otp, phone.otpHash)
            if (t is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(t.exception.message))
            } else if (t is Try.Success) {
                postSideEffect(AccountSettingsContract.SideEffect.ShowActionDialog(Action.PHONE_CHANGED))
            }
            reduce {
                state.copy(isLoading = false)
            }
        }
    }

    private fun changePassword() {
        intent {
            reduce {
                state.copy(isLoading = true)
            }
            val oldPassword = state.password.oldPassword
            val password = state.password.newPassword
            val email = state.profile?.email ?: ""
            val t = changePasswordUseCase.get().invoke(oldPassword, password, email)
            if (t is Try.Failure) {
                postSideEffect(AccountSettingsContract.SideEffect.ServerError(t.exception.message))
            } else if (t is Try.Success) {
                postSideEffect(AccountSettingsContract.SideEffect.ShowActionDialog(Action.PASSWORD_CHANGED))
            }
            reduce {
                state.copy(isLoading = false)
            }
        }
    }

    private fun showCountryCodeDialog() {
        intent {
            postSideEffect(AccountSettingsContract.SideEffect.OpenCountryCodes(state.phone.newCountryCode))
        }
    }
}
