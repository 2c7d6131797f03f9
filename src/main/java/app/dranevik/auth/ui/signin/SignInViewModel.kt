/*
 * Drives a sign-in screen through an Orbit MVI container whose initial state comes from
 * SavedStateHandle arguments and AppConfig. When the container is created it runs three startup
 * intents: onboarding, email verification and app setup. Each user action wraps its work in a
 * closure object that gets this view model and, usually, the intent scope, and launches it in
 * viewModelScope; work handed to dispatchers.IO runs off the main thread. The OAuth path goes
 * through navigateToOAuthScreen, which waits for the router's first code and passes it to
 * oauthLogin.
 */
package app.dranevik.auth.ui.signin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.getFlavor
import app.dranevik.core.status.AuthMethod
import app.dranevik.core.status.PortalConstants
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.api.rest.response.OAuthURLResponse
import app.dranevik.feature.auth.usecase.FacebookLoginUseCase
import app.dranevik.feature.auth.usecase.GoogleLoginUseCase
import app.dranevik.feature.auth.usecase.GuestLoginUseCase
import app.dranevik.feature.auth.usecase.OAuthLoginUseCase
import app.dranevik.feature.auth.usecase.OAuthURLUseCase
import app.dranevik.feature.auth.usecase.VerifyEmailUseCase
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.usecase.IntegrationUseCase
import app.dranevik.whitelabel.onboarding.usecase.ProvideOnboardingUseCase
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * Dependencies are internal because each closure receives this view model and uses them from
 * there. Login use cases are wrapped in dagger Lazy, so each one is only built on its first get().
 */
class SignInViewModel @Inject constructor(
    internal val router: SignInContract.Router,
    internal val googleLoginUseCase: Lazy<GoogleLoginUseCase>,
    internal val facebookLoginUseCase: Lazy<FacebookLoginUseCase>,
    internal val verifyEmailUseCase: Lazy<VerifyEmailUseCase>,
    internal val guestLoginUseCase: Lazy<GuestLoginUseCase>,
    internal val oAuthURLUseCase: Lazy<OAuthURLUseCase>,
    internal val oAuthLoginUseCase: Lazy<OAuthLoginUseCase>,
    internal val appSetupUseCase: AppSetupUseCase,
    internal val onboardingUseCase: ProvideOnboardingUseCase,
    internal val integrationUseCase: IntegrationUseCase,
    internal val appConfig: AppConfig,
    internal val dispatchers: CoroutineDispatchers,
    internal val appInfoSource: AppInfoSource,
    internal val userStore: UserStore,
    savedStateHandle: SavedStateHandle
) : ViewModel(), SignInContract.ViewModel {

    /**
     * Reads appConfig on every access, while isChangeCommunityVisible is computed once at
     * construction.
     */
    override val flavor: Flavor
        get() = appConfig.getFlavor()

    /**
     * Shown only on the DRANEVIK_PORTAL flavor, and never for app id 76.
     */
    private val isChangeCommunityVisible: Boolean =
        (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL) && appInfoSource.appId != PortalConstants.PORTAL_APP_ID

    /**
     * isChangeCommunityVisible must be declared above this property because Kotlin initializes
     * properties in declaration order; otherwise it would still be false here. Missing string
     * arguments become "", and missing Long or AuthMethod arguments stay null. Passing
     * savedStateHandle lets Orbit save and restore the state.
     */
    override val container: Container<SignInContract.State, SignInContract.SideEffect> =
        container(
            SignInContract.State(
                linkedAccountId = savedStateHandle.get<Long>(ARG_LINKED_ACCOUNT_ID),
                isChangeCommunityVisible = isChangeCommunityVisible,
                otp = savedStateHandle.get<String>("OTP").orEmpty(),
                otpHash = savedStateHandle.get<String>("OTP_HASH").orEmpty(),
                email = savedStateHandle.get<String>("EMAIL").orEmpty(),
                accountId = savedStateHandle.get<Long>("ACCOUNT_ID"),
                authMethod = savedStateHandle.get<AuthMethod>("AUTH_METHOD"),
                googleServerClientId = appConfig.googleServerClientId
            ), savedStateHandle = savedStateHandle
        ) {
            // These three intents are started in this order when the container is created.
            listenOnboarding()
            verifyEmail()
            loadAppSetup()
        }

    /**
     * Runs on viewModelScope's main dispatcher; any thread switch happens inside the closure.
     */
    override fun dispatch(intent: SignInContract.Intent) {
        viewModelScope.launch(block = SignInViewModelDispatchClosure(intent, this))
    }

    /**
     * registerIdling = false keeps this long-lived intent out of Orbit's idling tracking.
     * repeatOnSubscription restarts the closure each time the UI subscribes again.
     */
    private fun loadAppSetup() = intent(registerIdling = false) {
        repeatOnSubscription(SignInViewModelLoadAppSetupClosure1x1(this@SignInViewModel, this))
    }

    /**
     * Runs only when an EMAIL argument was given: a missing argument gives "", so the check fails.
     * The work is launched in viewModelScope on IO, so the intent returns at once while the job
     * keeps running.
     */
    private fun verifyEmail() = intent {
        if (state.email.isNotBlank()) {
            viewModelScope.launch(
                dispatchers.IO,
                block = SignInViewModelVerifyEmailClosure1x1(this, this@SignInViewModel)
            )
        }
    }

    /**
     * Not idling-tracked, and it restarts on each new subscription, like loadAppSetup.
     */
    private fun listenOnboarding() = intent(registerIdling = false) {
        repeatOnSubscription(SignInViewModelListenOnboardingClosure1x1(this@SignInViewModel, this))
    }


    override fun phoneBtnClick() = intent {
        viewModelScope.launch(block = SignInViewModelPhoneBtnClickClosure1x1(this@SignInViewModel, this))
    }

    override fun googleToken(token: String) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = SignInViewModelGoogleTokenClosure1x1(this, this@SignInViewModel, token)
        )
    }


    /**
     * There are three cases. If integration is enabled with a URL, closure 1x1 gets that URL. If
     * it is enabled but has no URL, closure 1x1 gets "". If integration is null or disabled,
     * isEnabled == true is false and closure 1x2 runs.
     */
    override fun emailBtnClick() = intent {
        val integrationUrl = state.integration?.url
        val isRedirectUrlExternal = state.integration?.isEnabled == true
        if (isRedirectUrlExternal) {
            when (integrationUrl) {
                null -> {
                    viewModelScope.launch(block = SignInViewModelEmailBtnClickClosure1x1(this@SignInViewModel, ""))
                }

                else -> viewModelScope.launch(
                    block = SignInViewModelEmailBtnClickClosure1x1(this@SignInViewModel, integrationUrl)
                )
            }

        } else viewModelScope.launch(block = SignInViewModelEmailBtnClickClosure1x2(this@SignInViewModel, this))
    }

    /**
     * Passes the closure straight to intent as its transformer, with no extra launch.
     */
    override fun signUpClick() = intent(transformer = SignInViewModelSignUpClickClosure())


    override fun skipClick() = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = SignInViewModelSkipClickClosure1x1(this, this@SignInViewModel)
        )
    }

    /**
     * Unlike googleToken, this runs on viewModelScope's default dispatcher, not IO.
     */
    internal fun facebookLogin(token: String) = intent {
        viewModelScope.launch(block = SignInViewModelFacebookLoginClosure1x1(this, this@SignInViewModel, token))
    }

    override fun oAuthClicked(title: String) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = SignInViewModelOAuthClickedClosure1x1(this, this@SignInViewModel, title)
        )
    }

    /**
     * This is a plain coroutine, not an intent. Null URLs are passed as "".
     */
    internal fun navigateToOAuthScreen(response: OAuthURLResponse, title: String) {
        viewModelScope.launch {
            router.navigateToOAuthLogin(
                url = response.authorizationUrl.orEmpty(),
                callback = response.callBackUrl.orEmpty(),
                title = title
            )
            // first() takes only the first emitted code and then stops collecting. If the router
            // never emits, the coroutine waits until viewModelScope is cancelled.
            oauthLogin(router.listenOAuthLoginCode().first())
        }
    }

    private fun oauthLogin(code: String) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = SignInViewModelOauthLoginClosure1x1(this, this@SignInViewModel, code)
        )
    }

    /**
     * Key for the linkedAccountId entry read from SavedStateHandle.
     */
    private companion object {
        @Deprecated("Migrate to OTP via sms")
        const val ARG_LINKED_ACCOUNT_ID = "LINKED_ACCOUNT_ID"
    }
}
