/*
 * Drives the guest login screen by turning user intents into router navigation or into Facebook,
 * Google and OAuth login work, with screen state held in an Orbit container. Each login entry
 * point runs as an Orbit intent but starts its work in viewModelScope, handing a separate block
 * object the intent context, this view model and the token, title or code. OAuth takes two steps:
 * navigateToOAuthScreen opens the authorization page from an OAuthURLResponse, waits for the
 * returned code and passes it to oauthLogin.
 */
package app.dranevik.dialog.ui.guest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.rest.response.OAuthURLResponse
import app.dranevik.feature.auth.usecase.FacebookLoginUseCase
import app.dranevik.feature.auth.usecase.GoogleLoginUseCase
import app.dranevik.feature.auth.usecase.OAuthLoginUseCase
import app.dranevik.feature.auth.usecase.OAuthURLUseCase
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * Use cases wrapped in dagger Lazy are not built until their get() is called; the fields are
 * internal so code in the same module, such as the launched blocks that receive this instance, can
 * reach them.
 */
class GuestLoginVm @Inject constructor(
    internal val router: GuestLoginContract.Router,
    private val dispatchers: CoroutineDispatchers,
    internal val oAuthURLUseCase: Lazy<OAuthURLUseCase>,
    internal val oAuthLoginUseCase: Lazy<OAuthLoginUseCase>,
    internal val facebookLoginUseCase: Lazy<FacebookLoginUseCase>,
    internal val googleLoginUseCase: Lazy<GoogleLoginUseCase>,
    internal val appSetupUseCase: AppSetupUseCase,
    internal val appInfoSource: AppInfoSource,
    onboardingRepository: OnboardingRepository
) : ViewModel(), GuestLoginContract.ViewModel {

    /**
     * provideOnboarding is called once, at construction, so every collector gets this same Flow
     * instance.
     */
    override val onboarding: Flow<OnboardDto> = onboardingRepository.provideOnboarding()

    /**
     * onCreate runs once, on the container's first use, which is when the app setup listener
     * starts.
     */
    override val container: Container<GuestLoginContract.State, GuestLoginContract.SideEffect> =
        container<GuestLoginContract.State, GuestLoginContract.SideEffect>(
            initialState = GuestLoginContract.State(),
            onCreate = {
                listenAppSetup()
            }
        )

    /**
     * Only the five listed intents do anything; any other Intent subtype falls into else and is
     * ignored.
     */
    override fun dispatch(intent: GuestLoginContract.Intent) {
        when (intent) {
            GuestLoginContract.Intent.EmailClick -> router.navigateToEmail()
            GuestLoginContract.Intent.PhoneClick -> router.navigateToPhone()
            GuestLoginContract.Intent.SignUpClick -> router.navigateToSignUp()
            is GuestLoginContract.Intent.FacebookToken -> facebookLogin(intent.token)
            is GuestLoginContract.Intent.GoogleToken -> googleAuth(intent.token)
            else -> Unit
        }
    }

    /**
     * repeatOnSubscription restarts the block each time the container gains subscribers and stops
     * it when none remain; registerIdling = false keeps this long-lived intent from keeping the
     * container busy for idling checks.
     */
    private fun listenAppSetup() = intent(registerIdling = false) {
        repeatOnSubscription(GuestLoginVmListenAppSetupClosure1x1(this@GuestLoginVm, this))
    }

    /**
     * The work runs in viewModelScope on IO, so the intent returns at once and the login keeps
     * running until the view model is cleared.
     */
    private fun googleAuth(token: String) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = GuestLoginVmGoogleAuthClosure1x1(this, this@GuestLoginVm, token)
        )
    }

    /**
     * No dispatcher is given here, unlike the Google and OAuth paths, so this block runs on
     * viewModelScope's default main dispatcher.
     */
    private fun facebookLogin(token: String) = intent {
        viewModelScope.launch(
            block = GuestLoginVmFacebookLoginClosure1x1(this, this@GuestLoginVm, token)
        )
    }

    override fun oAuthClicked(title: String) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = GuestLoginVmOAuthClickedClosure1x1(this, this@GuestLoginVm, title)
        )
    }

    /**
     * Null URLs become empty strings. first() suspends until one code arrives and then stops
     * collecting; if the flow ends with no code, first() throws and oauthLogin is never called.
     */
    internal fun navigateToOAuthScreen(response: OAuthURLResponse, title: String) {
        viewModelScope.launch {
            router.navigateToOAuthLogin(
                url = response.authorizationUrl.orEmpty(),
                callback = response.callBackUrl.orEmpty(),
                title = title, // OAuth Title
            )
            router.listenOAuthLoginCode().first().also { code ->
                oauthLogin(code)
            }
        }
    }

    private fun oauthLogin(code: String) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = GuestLoginVmOauthLoginClosure1x1(this, this@GuestLoginVm, code)
        )
    }
}
