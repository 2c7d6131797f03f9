/*
 * A cancelable dialog offers guest sign-in by phone, email, Google One Tap, Facebook or an OAuth
 * button, with each button shown and styled from onboarding data the view model emits.
 * onCreateDialog inflates and binds the layout, then initUi wires the clicks, builds both Google
 * requests and starts collecting view-model state, side effects and onboarding. The Google and
 * Facebook flows end by dispatching the token they obtained to the view model as an intent.
 * Failures and cancellations surface through a server-error dialog. State reaches the views
 * through a renderer built from per-field diffs.
 */
package app.dranevik.dialog.ui.guest

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.DialogGuestLoginBinding
import app.dranevik.dialog.ui.terms.TermsConditionsDialog
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

//@formatter:off
@AndroidEntryPoint
class GuestLoginDialog : Hilt_GuestLoginDialog() {

    companion object {
        const val TAG = "GuestLoginDialog"

        //<editor-fold desc="Google Auth">
        /**
         * Server client id used when requesting Google ID tokens.
         */
        const val GOOGLE_SERVER_CLIENT_ID = "<GOOGLE_SERVER_CLIENT_ID>"

        //</editor-fold>

        //<editor-fold desc="Facebook Auth">
        /**
         * Facebook read permission requested at login.
         */
        const val FB_PUBLIC_PROFILE = "public_profile"
        //</editor-fold>
    }

    private var _binding: DialogGuestLoginBinding? = null
    /**
     * Throws if read before onCreateDialog binds the view, so every click handler and render
     * method depends on the dialog having been created first.
     */
    private val binding get() = _binding!!

    private val vm by viewModels<GuestLoginVm>()

    //<editor-fold desc="Google Auth">
    private lateinit var oneTapClient: SignInClient
    /**
     * Both requests are assigned in initUi, so googleLogin can only run after it. signInRequest
     * offers only accounts already authorized for the app, while signUpRequest offers every
     * account on the device.
     */
    private lateinit var signInRequest: BeginSignInRequest
    private lateinit var signUpRequest: BeginSignInRequest
    //</editor-fold>


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //<editor-fold desc="Facebook Auth">
        callbackManager = CallbackManager.Factory.create()
        // builder is null when the fragment has no activity, and the elvis on the returned value
        // then throws IllegalStateException instead of returning a dialog.
        val builder = activity?.let { activity ->
            MaterialAlertDialogBuilder(activity).also { materialAlertDialogBuilder ->
                requireActivity().layoutInflater.inflate(R.layout.dialog_guest_login, null).also { view ->
                    _binding = DialogGuestLoginBinding.bind(view)
                    materialAlertDialogBuilder.setView(view).setCancelable(true)

                    // initUi reads binding at once, so it has to follow the bind call above.
                    initUi()
                }
            }
        }
        return builder?.create()
            ?.apply {
                setCanceledOnTouchOutside(true)
            } ?: error("Activity cannot be null")
    }

    /**
     * Handles the result of the Google One Tap sign-in flow.
     */
    internal val oneTapResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        try {
            // When the One Tap result holds no credential, such as when the user dismisses the
            // sheet, this call throws an ApiException, which the catch below turns into a message.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val googleIdToken = credential.googleIdToken
            // A credential without a Google ID token leads to no dispatch and no error message.
            if (googleIdToken != null) {
                vm.dispatch(GuestLoginContract.Intent.GoogleToken(googleIdToken))
                Timber.tag("GoogleToken").d("Google token received")
            }
        } catch (apiException: ApiException) {
            // Cancel, error and network status codes each map to their own string, and every other
            // code shows the generic unknown-error text.
            when (apiException.statusCode) {
                CommonStatusCodes.CANCELED -> showServerError(Text.ResText(R.string.cancelled))
                CommonStatusCodes.ERROR -> showServerError(Text.ResText(R.string.error))
                CommonStatusCodes.NETWORK_ERROR -> showServerError(Text.ResText(R.string.network_error))
                else -> showServerError(Text.ResText(R.string.unknown_error))
            }
        }
    }

    /**
     * Facebook login is started with this fragment, so its result arrives through this legacy
     * callback, and callbackManager routes it to the FacebookCallback registered in facebookLogin.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to the Facebook callback manager
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    //<editor-fold desc="Facebook Auth">
    private lateinit var callbackManager: CallbackManager
    //</editor-fold>


    private fun initUi() = with(binding) {
        imgClose.clickWithDebounce { dismiss() }

        btnSignInPhone.clickWithDebounce { vm.dispatch(GuestLoginContract.Intent.PhoneClick) }
        btnSignInEmail.clickWithDebounce { vm.dispatch(GuestLoginContract.Intent.EmailClick) }
        // Sign-up does not go through the view model; it opens the terms dialog as a child of this
        // one.
        tvSignUp.clickWithDebounce { TermsConditionsDialog(null).show(childFragmentManager, "DialogTermsAndConditions") }

        // The social buttons get a 2000 ms debounce, so a quick second tap does not start a second
        // Google or Facebook flow while the first is still opening.
        btnSignInGoogle.clickWithDebounce(2000L) { googleLogin() }
        btnSignInFacebook.clickWithDebounce(2000L) { facebookLogin() }

        // OAuth button
        btnSignInOauth.clickWithDebounce { vm.oAuthClicked(btnSignInOauth.text.toString()) }

        // The renderer maps two State fields to their render methods: isLoading drives the
        // progress view and appName drives the title and OAuth label.
        val renderer: ViewRenderer<GuestLoginContract.State> = diff {
            diff(get = GuestLoginContract.State::isLoading, set = ::renderLoading)
            diff(get = GuestLoginContract.State::appName, set = ::renderAppName)
        }

        //<editor-fold desc="Google Auth">
        oneTapClient = Identity.getSignInClient(requireActivity())
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(GOOGLE_SERVER_CLIENT_ID)
                    .setFilterByAuthorizedAccounts(true) // only accounts already authorized for this app
                    .build()
            )
            .build()

        signUpRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(GOOGLE_SERVER_CLIENT_ID)
                    .setFilterByAuthorizedAccounts(false) // all accounts on the device
                    .build()
            )
            .build()
        //</editor-fold>

        lifecycleScope.launch {
            // State updates go to the renderer and side effects go to sideEffect, both scoped to
            // this dialog's lifecycle.
            vm.observe(
                lifecycleOwner = this@GuestLoginDialog,
                state = renderer::render,
                sideEffect = ::sideEffect
            )
        }

        lifecycleScope.launch {
            // Collection pauses while the dialog is below STARTED and resumes with the latest
            // onboarding value, so button visibility and colors are reapplied each time.
            vm.onboarding.flowWithLifecycle(lifecycle).collectLatest {
                renderOnboarding(it)
            }
        }
    }

    //<editor-fold desc="Google Auth">

    private fun googleLogin() {
        // The first attempt uses only authorized accounts. If it fails, for example because none
        // exist yet, the flow retries with signUpRequest. Both success paths launch the returned
        // pending intent through oneTapResult.
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(requireActivity()) { result ->
                oneTapResult.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
            }.addOnFailureListener(requireActivity()) { exception ->
                Timber.tag("GOOGLE_AUTH").d("Exception message ${exception.message}")
                //try sign-up
                oneTapClient.beginSignIn(signUpRequest)
                    .addOnSuccessListener { result ->
                        oneTapResult.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
                    }
                    .addOnFailureListener { showServerError(Text.PlainText(it.message.orEmpty())) }
                    .addOnCanceledListener { showServerError(Text.ResText(R.string.sign_up_cancelled)) }
            }.addOnCanceledListener {
                // The sign-in cancel message is shown only for the first attempt. A cancelled
                // retry shows the sign-up message instead.
                showServerError(Text.ResText(R.string.sign_in_cancel))
            }
    }
    //</editor-fold>

    //<editor-fold desc="Facebook Auth">
    private fun facebookLogin() {
        LoginManager.getInstance().apply {
            // Starts the Facebook login activity, and its outcome returns through onActivityResult
            // to the callback registered next.
            logInWithReadPermissions(this@GuestLoginDialog, callbackManager, listOf(FB_PUBLIC_PROFILE))
            registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        result.apply {
                            // The raw access token string is what the view model receives, in the
                            // same FacebookToken intent used by the stored-login path below.
                            accessToken.token.also {
                                Timber.tag("FacebookToken").d("Facebook token received")
                                vm.dispatch(GuestLoginContract.Intent.FacebookToken(it))
                            }
                        }
                    }

                    override fun onCancel() {
                        Timber.tag("FacebookToken").d("----- Cancelled ------")
                        showServerError(Text.ResText(R.string.facebook_login_cancelled))
                    }

                    override fun onError(error: FacebookException) {
                        Timber.tag("FacebookToken").d("------ Error ------")
                        showServerError(Text.ResText(R.string.error_logging_into_facebook))
                    }
                }
            )

            // Reuses an existing Facebook login when one is available
            retrieveLoginStatus(requireContext(), object : LoginStatusCallback {
                // When a stored Facebook login exists, its token is dispatched exactly as a fresh
                // login's would be.
                override fun onCompleted(accessToken: AccessToken) {
                    accessToken.token.also {
                        vm.dispatch(GuestLoginContract.Intent.FacebookToken(it))
                    }
                }

                // Failure and error here only log, and they show the user nothing.
                override fun onFailure() {
                    Timber.tag("FacebookToken").d("On Failure")
                }

                override fun onError(exception: Exception) {
                    Timber.tag("FacebookToken").d("On Error")
                }
            })
        }
    }
    //</editor-fold>

    internal fun sideEffect(sideEffect: GuestLoginContract.SideEffect) {
        // The two side-effect types map one to one onto the error dialog and the snackbar.
        when (sideEffect) {
            is GuestLoginContract.SideEffect.ServerError -> showServerError(sideEffect.text)
            is GuestLoginContract.SideEffect.ShowSnackbar -> showSnackbar(sideEffect.text)
        }
    }

    /**
     * The Text is resolved to a string through the context extension, and the dialog is shown in
     * childFragmentManager so it stacks above this dialog.
     */
    private fun showServerError(error: Text) {
        ServerErrorDialog(
            requireContext().getString(error),
            ""
        ).show(childFragmentManager, "ServerErrorDialog")
    }

    /**
     * The keyboard is hidden before the snackbar appears, so an open keyboard does not cover the
     * message.
     */
    private fun showSnackbar(message: Text) {
        val root = binding.root
        Snackbar.make(root, root.context.getString(message), Snackbar.LENGTH_LONG).apply {
            root.hideKeyboard()
        }.show()
    }

    /**
     * Each login option flag in the onboarding data controls exactly one button's visibility.
     */
    internal fun renderOnboarding(onboarding: OnboardDto) {
        with(binding) {
            val googleLogin = onboarding.loginOptionsDto.googleLoginSignup
            val facebookLogin = onboarding.loginOptionsDto.facebookLoginSignup
            val smsLogin = onboarding.loginOptionsDto.smsLoginSignup
            val emailLogin = onboarding.loginOptionsDto.emailLoginSignup

            btnSignInPhone.isVisible = smsLogin
            btnSignInEmail.isVisible = emailLogin
            btnSignInGoogle.isVisible = googleLogin
            btnSignInFacebook.isVisible = facebookLogin
            btnSignInOauth.isVisible = onboarding.loginOptionsDto.isOAuthEnabled

            // "OR" is shown only when both a social and a phone/email option are available
            tvOr.isVisible = !((!googleLogin && !facebookLogin) || (!smsLogin && !emailLogin))
            // The sign-up link follows customLogin and is independent of the other options. As an
            // example for tvOr above, google=true, facebook=false, sms=false, email=true gives
            // !(false || false), so "OR" is shown. With Google and Facebook both false it is
            // hidden.
            tvSignUp.isVisible = onboarding.loginOptionsDto.customLogin
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example,
            // "#FF0000" gives opaque red as the button tint.
            onboarding.brandingDto.screensDto.landingScreenDto.apply {
                // Color.parseColor throws on an unparseable string, so a malformed branding color
                // skips the styling below, leaving the buttons with their default colors.
                val buttonColor = try { Color.parseColor(buttonPrimaryColor) } catch (e: RuntimeException) { return@apply }
                val textColor = try { Color.parseColor(buttonTextPrimaryColor) } catch (e: RuntimeException) { return@apply }
                // Only the email, phone and OAuth buttons are restyled, and Google and Facebook
                // keep their layout colors. Icons are tinted with the text color so they match the
                // label.
                btnSignInEmail.backgroundTintList = ColorStateList.valueOf(buttonColor)
                btnSignInEmail.setTextColor(textColor)
                btnSignInEmail.iconTint = ColorStateList.valueOf(textColor)

                btnSignInPhone.backgroundTintList = ColorStateList.valueOf(buttonColor)
                btnSignInPhone.setTextColor(textColor)
                btnSignInPhone.iconTint = ColorStateList.valueOf(textColor)

                btnSignInOauth.backgroundTintList = ColorStateList.valueOf(buttonColor)
                btnSignInOauth.setTextColor(textColor)
                btnSignInOauth.iconTint = ColorStateList.valueOf(textColor)
            }
        }
    }

    /**
     * The OAuth click handler sends this button's displayed text to vm.oAuthClicked, so the view
     * model receives the formatted label built here, not the bare appName.
     */
    private fun renderAppName(appName: String) {
        binding.tvLogin.text = getString(R.string.login_to_app_name, appName)
        binding.btnSignInOauth.text = getString(R.string.flow_auth_sign_in_with_oauth, appName)
    }

    private fun renderLoading(isLoading: Boolean) {
        // The progress indicator's visibility mirrors isLoading directly, and the buttons are not
        // disabled while it shows.
        binding.progress.isVisible = isLoading
    }
}
//@formatter:on
