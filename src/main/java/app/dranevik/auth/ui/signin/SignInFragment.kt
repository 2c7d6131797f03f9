/*
 * Drives the sign-in screen: it turns button clicks into view-model calls or intents, runs the
 * Google One Tap and Facebook login flows itself, and passes any token they return to the view
 * model. State from the view model goes through a diff renderer that shows loading, sets which
 * login options are visible from the onboarding config, loads branding images and colors, and
 * builds the Google requests. Side effects become error dialogs, the terms dialog or a snackbar.
 * The order of setup matters: callbackManager is created in onCreate, oneTapClient is set in
 * onViewCreated before observation starts, and the Google requests exist only after a state
 * delivers the server client id.
 */
package app.dranevik.auth.ui.signin

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthFragmentSignInBinding
import app.dranevik.auth.ui.signin.SignInContract.SideEffect
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.terms.TermsConditionsDialog
import app.dranevik.whitelabel.onboarding.model.onboarding.Onboard
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
internal class SignInFragment : Hilt_SignInFragment(R.layout.flow_auth_fragment_sign_in) {

    /**
     * Typed as the contract interface, so the fragment reaches SignInViewModel only through what
     * SignInContract.ViewModel exposes.
     */
    private val vm: SignInContract.ViewModel by viewModels<SignInViewModel>()
    private val binding by viewBinding(FlowAuthFragmentSignInBinding::bind)
    /**
     * Created in onCreate, before any view or click exists, so facebookLogin and onActivityResult
     * always find it set.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Both requests are assigned only in prepareGoogleAuth, so googleLogin depends on a state
     * having delivered googleServerClientId first.
     */
    private lateinit var signInRequest: BeginSignInRequest
    private lateinit var signUpRequest: BeginSignInRequest
    /**
     * Set in onViewCreated and read both to start One Tap and to decode its result in
     * oneTapResult.
     */
    private lateinit var oneTapClient: SignInClient

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires; googleLogin launches it from both of its branches.
     */
    internal val oneTapResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) {
        try {
            // Throws ApiException when the result intent carries no credential, for example when
            // the user dismisses the One Tap sheet.
            val oAuthGoogleCredentials = oneTapClient.getSignInCredentialFromIntent(it.data)
            // A credential without an ID token reaches neither the view model nor an error dialog.
            oAuthGoogleCredentials.googleIdToken?.let { token ->
                vm.googleToken(token)
                Timber.tag("GoogleToken").d("Google token received")
            }
        } catch (apiException: ApiException) {
            // Known status codes get their own message, e.g. CANCELED shows flow_auth_cancelled,
            // and any other code falls back to flow_auth_unknown_error.
            when (apiException.statusCode) {
                CommonStatusCodes.CANCELED -> showServerError(Text.ResText(R.string.flow_auth_cancelled))
                CommonStatusCodes.NETWORK_ERROR -> showServerError(Text.ResText(R.string.flow_auth_network_error))
                CommonStatusCodes.ERROR -> showServerError(Text.ResText(R.string.error))
                else -> showServerError(Text.ResText(R.string.flow_auth_unknown_error))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Each renderOnce pairs a selector on State with the UI method for that slice;
        // renderer.render receives every state that vm.observe emits.
        val renderer = diff<SignInContract.State> {
            renderOnce({ isLoading }, { renderLoading(it) })
            renderOnce({ guestLoading }, { renderGuestLoading(it) })
            // A null id leaves the view alone; a non-null id only shows the close button.
            renderOnce({ linkedAccountId }, {
                if (it != null) {
                    renderLinkedAccount()
                }
            })
            renderOnce({ isChangeCommunityVisible }, ::renderChangeCommunity)
            renderOnce({ onboarding }, {
                if (it != null) {
                    renderOnBoarding(it)
                }
            })
            // Rebuilds both Google requests from the client id carried in state.
            renderOnce({ googleServerClientId }, ::prepareGoogleAuth)
            renderOnce({ appName }, ::oAuthButtonName)
        }

        // Assigned before vm.observe starts, so the first rendered state and any One Tap result
        // already have a client.
        oneTapClient = Identity.getSignInClient(requireActivity())
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect,
        )
    }

    /**
     * appName is a format argument; a null value is formatted as the literal text null.
     */
    private fun oAuthButtonName(appName: String?) {
        binding.btnSignInOauth.text =
            getString(R.string.flow_auth_sign_in_with_oauth, appName)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands every result to the Facebook callbackManager so the FacebookCallback registered in
        // facebookLogin can receive the login outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches each SideEffect kind to a dialog or snackbar; the when covers three kinds.
     */
    internal fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.ServerError -> showServerError(sideEffect.error)
            is SideEffect.ShowTermsDialog -> showTermsDialog(sideEffect.linkedAccountId)
            is SideEffect.ShowSnackbar -> showSnackbar(sideEffect.text)
        }
    }

    private fun initUi() = with(binding) {
        btnSignInEmail.clickWithDebounce { vm.emailBtnClick() }
        btnSignInPhone.clickWithDebounce { vm.phoneBtnClick() }
        tvSkipForNow.clickWithDebounce { vm.skipClick() }
        // Google and Facebook pass 2_000L rather than the default debounce argument used by the
        // other buttons, since each click starts an external login flow.
        btnSignInFacebook.clickWithDebounce(2_000L) {
            Timber.tag("FacebookToken").d("Facebook Button Clicked")
            facebookLogin()
        }
        btnSignInGoogle.clickWithDebounce(2_000L) { googleLogin() }
        tvSignUp.clickWithDebounce { vm.signUpClick() }
        btnChangeCommunity.clickWithDebounce { vm.dispatch(SignInContract.Intent.ChangeCommunityClick) }
        imgClose.clickWithDebounce { vm.dispatch(SignInContract.Intent.BackClick) }
        // Sends the button's current label, which oAuthButtonName built from appName.
        btnSignInOauth.clickWithDebounce { vm.oAuthClicked(btnSignInOauth.text.toString()) }
        tvTermsConditions.clickWithDebounce { vm.dispatch(SignInContract.Intent.TermsConditionsClick) }
    }

    /**
     * Close and change-community share one visibility, and the terms link takes the opposite, e.g.
     * true shows both buttons and hides the terms link.
     */
    private fun renderChangeCommunity(isVisible: Boolean) = with(binding) {
        imgClose.isVisible = isVisible
        btnChangeCommunity.isVisible = isVisible
        tvTermsConditions.isVisible = isVisible.not()
    }

    /**
     * The two requests differ only in setFilterByAuthorizedAccounts: sign-in offers just accounts
     * that already authorized the app, while sign-up offers all accounts on the device.
     */
    private fun prepareGoogleAuth(serverClientId: String) {
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(serverClientId)
                    .setFilterByAuthorizedAccounts(true)
                    .build(),
            )
            .build()

        signUpRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(serverClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .build(),
            )
            .build()
    }

    /**
     * Tries the sign-in request first; any failure retries with the sign-up request, and a success
     * on either path launches the returned pending intent through oneTapResult.
     */
    private fun googleLogin() {
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(requireActivity()) { result ->
                val intentSenderRequest = IntentSenderRequest.Builder(
                    result.pendingIntent.intentSender,
                )
                    .build()
                oneTapResult.launch(intentSenderRequest)
            }
            .addOnFailureListener(requireActivity()) { e ->
                Timber.tag("GOOGLE_AUTH").d("Exception message ${e.message}")
                // No previously authorized account: fall back to the sign-up flow
                oneTapClient.beginSignIn(signUpRequest)
                    .addOnSuccessListener { result ->
                        val intentSenderRequest = IntentSenderRequest.Builder(
                            result.pendingIntent.intentSender,
                        )
                            .build()
                        oneTapResult.launch(intentSenderRequest)
                    }
                    .addOnFailureListener { exception ->
                        showServerError(Text.PlainText(exception.message ?: ""))
                    }
                    .addOnCanceledListener {
                        showServerError(Text.ResText(R.string.flow_auth_sign_up_cancelled))
                    }
            }
            .addOnCanceledListener {
                // Cancelling the first attempt shows flow_auth_sign_in_cancel, while cancelling
                // the sign-up retry shows flow_auth_sign_up_cancelled.
                showServerError(Text.ResText(R.string.flow_auth_sign_in_cancel))
            }
    }

    /**
     * Starts the login with only the public profile permission, registers a callback for its
     * result and also queries the stored login status; both the callback and the status query can
     * dispatch FacebookToken.
     */
    private fun facebookLogin() {
        val loginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(
            this,
            callbackManager,
            listOf(FB_PUBLIC_PROFILE),
        )
        // Success dispatches the access token string; cancel and error each show their own error
        // dialog.
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val token = result.accessToken.token
                    Timber.tag("FacebookToken").d("Facebook token received")
                    vm.dispatch(SignInContract.Intent.FacebookToken(token))
                }

                override fun onCancel() {
                    Timber.tag("FacebookToken").d("----- Cancelled ------")
                    showServerError(Text.ResText(R.string.flow_auth_facebook_login_cancelled))
                }

                override fun onError(error: FacebookException) {
                    Timber.tag("FacebookToken").d("------ Error ------")
                    showServerError(
                        Text.ResText(R.string.flow_auth_error_logging_into_facebook),
                    )
                }
            },
        )
        // Picks up an existing login without user interaction; its failure and error cases only
        // log.
        loginManager.retrieveLoginStatus(
            requireContext(),
            object : LoginStatusCallback {
                override fun onCompleted(accessToken: AccessToken) {
                    val token = accessToken.token
                    vm.dispatch(SignInContract.Intent.FacebookToken(token))
                }

                override fun onFailure() {
                    Timber.tag("FacebookToken").d("On Failure")
                }

                override fun onError(exception: Exception) {
                    Timber.tag("FacebookToken").d("On Error")
                }
            },
        )
    }

    /**
     * The tag lets childFragmentManager find the dialog again under that name.
     */
    private fun showTermsDialog(linkedAccountId: Long?) {
        TermsConditionsDialog(
            linkedAccountId,
        ).show(childFragmentManager, "DialogTermsAndConditions")
    }

    /**
     * Resolves the Text through the context and passes an empty string as the dialog's second
     * argument; requireContext means it needs the fragment attached.
     */
    private fun showServerError(error: Text) {
        ServerErrorDialog(
            requireContext().getString(error),
            "",
        ).show(childFragmentManager, "ServerErrorDialog")
    }

    /**
     * The snackbar is built before the keyboard is hidden, but it is shown after, so it does not
     * appear behind the keyboard.
     */
    private fun showSnackbar(text: Text) = with(binding) {
        val snackbar = Snackbar
            .make(root, root.context.getString(text), Snackbar.LENGTH_LONG)

        root.hideKeyboard()
        snackbar.show()
    }

    /**
     * Maps each login flag to a button's visibility, loads the logo and background, then tints the
     * email, phone and OAuth buttons only when both branding colors parse.
     */
    private fun renderOnBoarding(state: Onboard) = with(binding) {
        val googleLoginFeature = state.loginOptions.googleLoginSignup
        val fbLoginFeature = state.loginOptions.facebookLoginSignup
        val smsLoginFeature = state.loginOptions.smsLoginSignup
        val emailLoginFeature = state.loginOptions.emailLoginSignup

        btnSignInPhone.isVisible = state.loginOptions.smsLoginSignup
        btnSignInEmail.isVisible = state.loginOptions.emailLoginSignup
        btnSignInGoogle.isVisible = googleLoginFeature
        btnSignInFacebook.isVisible = fbLoginFeature
        btnSignInOauth.isVisible = state.loginOptions.isOAuthEnabled
        tvSkipForNow.isVisible = state.additionalSettings.allowGuestUsersOnMobile
        // Shows the separator only when a social option and a credential option are both on, e.g.
        // google true, facebook false, sms false, email true gives true, while google alone gives
        // false.
        tvOr.isVisible = (googleLoginFeature || fbLoginFeature) && (smsLoginFeature || emailLoginFeature)
        tvSignUp.isVisible = state.loginOptions.customLogin

        val landingLogoImg = state.branding.logos.landingLogo
        val landingScreenImg = state.branding.screens.landingScreen.image
        // Keying the memory and disk cache by the URL, and using that key as placeholder, shows an
        // already cached logo while a fresh load runs.
        imageAppLogo.load(landingLogoImg) {
            placeholderMemoryCacheKey(landingLogoImg)
            memoryCacheKey(landingLogoImg)
            diskCacheKey(landingLogoImg)
        }

        // The portal flavor loads the background with no fallback; other flavors show
        // wl_landing_screen while loading and when loading fails.
        if (vm.flavor == Flavor.DRANEVIK_PORTAL) {
            imageBg.load(landingScreenImg) {
                memoryCacheKey(landingScreenImg)
                diskCacheKey(landingScreenImg)
            }
        } else {
            imageBg.load(landingScreenImg) {
                placeholder(R.drawable.wl_landing_screen)
                error(R.drawable.wl_landing_screen)
                memoryCacheKey(landingScreenImg)
                diskCacheKey(landingScreenImg)
            }
        }

        // Color.parseColor throws on a malformed or empty string, so a bad branding color skips
        // the styling below, leaving the buttons with their default colors.
        val backgroundColor =
            try { Color.parseColor(state.branding.screens.landingScreen.buttonPrimaryColor) } catch (e: RuntimeException) { return@with }
        val textColor =
            try { Color.parseColor(state.branding.screens.landingScreen.buttonTextPrimaryColor) } catch (e: RuntimeException) { return@with }

        // The Google and Facebook buttons are never tinted here and keep their own colors.
        with(btnSignInEmail) {
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }

        with(btnSignInPhone) {
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }

        with(btnSignInOauth) {
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        Timber.tag("SignInLoading").d("Is Loading -> $isLoading")
        with(binding.progress) {
            isVisible = isLoading
        }
    }

    /**
     * Disables the skip link while guest sign-in runs, swaps its text for a white spinner, and
     * restores the flow_auth_skip_for_now label when loading ends.
     */
    private fun renderGuestLoading(isLoading: Boolean) = with(binding.tvSkipForNow) {
        isEnabled = !isLoading
        if (isLoading) showProgress {
            progressColor = getColor(R.color.white)
        } else hideProgress(R.string.flow_auth_skip_for_now)
    }

    /**
     * Only ever shows the close button; renderChangeCommunity also writes imgClose visibility, so
     * whichever of the two runs later decides it.
     */
    private fun renderLinkedAccount() = with(binding) {
        imgClose.isVisible = true
    }

    private companion object {
        /**
         * The only read permission requested from Facebook in facebookLogin.
         */
        const val FB_PUBLIC_PROFILE = "public_profile"

        const val GOOGLE_SERVER_CLIENT_ID =
            "YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
        const val PORTAL_GOOGLE_SERVER_CLIENT_ID =
            "YOUR_PORTAL_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
    }
}
