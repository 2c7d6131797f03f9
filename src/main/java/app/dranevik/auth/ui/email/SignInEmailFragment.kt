/*
 * Email and password sign-in screen. User input flows one way: clicks and text edits go to
 * SignInEmailViewModel, and the view model answers through a state stream and one-shot side
 * effects. State is passed through a differ whose entries each tie one property to a render
 * method. Side effects become error labels, snackbars or dialogs. A separate onboarding flow
 * supplies branding, which styles the logo, background, Next button colors and sign-up link
 * visibility.
 */
package app.dranevik.auth.ui.email

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.auth.R
import app.dranevik.auth.ui.dialog.account.list.AccountLinkBottomSheet
import app.dranevik.auth.ui.dialog.recover.RecoverDialog
import app.dranevik.auth.ui.dialog.resend.ResendDialog
import app.dranevik.auth.ui.dialog.sent.SentDialog
import app.dranevik.auth.ui.email.model.Email
import app.dranevik.auth.ui.email.model.Password
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.toText
import app.dranevik.dialog.ui.terms.TermsConditionsDialog
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber
import app.dranevik.auth.databinding.FlowAuthFragmentSignInEmailBinding

@AndroidEntryPoint
class SignInEmailFragment :
    Hilt_SignInEmailFragment(R.layout.flow_auth_fragment_sign_in_email) {

    /**
     * The binding is created from this fragment's view, so it is only usable between onViewCreated
     * and view destruction.
     */
    private val binding by viewBinding(FlowAuthFragmentSignInEmailBinding::bind)
    /**
     * Scoped to this fragment instance, so the view model and its state survive configuration
     * changes.
     */
    private val vm : SignInEmailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        // The Next button's enabled flag is written by renderEmailUi, renderPasswordUi and
        // renderLoading, so whichever of them ran last decides it.
        diff<EmailContract.State> {
            diff(EmailContract.State::emailUi, set = ::renderEmailUi)
            diff(EmailContract.State::passwordUi, set = ::renderPasswordUi)
            diff(EmailContract.State::isLoading, set = ::renderLoading)
        }.also { differ ->
            vm.observe(viewLifecycleOwner, state = {
                differ.render(it)
            }, sideEffect = {
                handleSideEffect(it)
            })
        }

        // flowWithLifecycle stops collecting when the fragment's lifecycle drops below STARTED and
        // starts again when it returns, so updateUi can run again after each return.
        lifecycleScope.launch {
            vm.onboardFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    updateUi(it)
                }
        }
    }

    private fun initUi(){
        // The keyboard is hidden before the view model is told, so any error snackbar that follows
        // is not covered by it.
        binding.btnNext.clickWithDebounce{
            hideKeyboard()
            vm.nextBtnClick()
        }

        binding.textSignUp.clickWithDebounce {
            vm.signUpClick()
        }

        binding.imgArrowBack.clickWithDebounce{
            vm.dispatch(EmailContract.Intent.BackClick)
        }

        // Every edit sends the whole current field text to the view model, not the changed range.
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.emailEdited(s.toText())
            }
        })

        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.passwordEdited(s.toText())
            }
        })

        // Password recovery and resend are handled entirely in this fragment through dialogs,
        // without going through the view model.
        binding.tvForgot.clickWithDebounce{
            showRecoverDialog()
        }

        binding.tvResend.clickWithDebounce {
            showResendConfirmationDialog()
        }

        binding.tvTermsConditions.clickWithDebounce {
            vm.dispatch(EmailContract.Intent.TermsConditionsClick)
        }
    }

    /**
     * Internal so the companion helper can call it. Each effect is a one-time UI action and is not
     * stored in state.
     */
    internal fun handleSideEffect(sideEffect: EmailContract.SideEffect) {
        when(sideEffect){
            EmailContract.SideEffect.EmailAndPasswordBlank -> errorEmailAndPasswordBlank()
            // Nothing in this file hides the resend link again once it is shown.
            EmailContract.SideEffect.ShowResendVerification -> binding.tvResend.isVisible = true
            is EmailContract.SideEffect.AccountLinkDialog -> showLinkAccountDialog(sideEffect.linkedAccountId)
            is EmailContract.SideEffect.ServerError -> serverError(sideEffect.error)
            is EmailContract.SideEffect.ShowSnackbar -> showSnackbar(sideEffect.text)
            is EmailContract.SideEffect.EmailOrPasswordInvalid -> renderEmailOrPasswordWrong(sideEffect.email, sideEffect.password)
            // The message comes from a local string resource, not from text in the effect.
            EmailContract.SideEffect.InvalidEmail -> serverMessage(getString(R.string.flow_auth_invalid_email))
            is EmailContract.SideEffect.ShowTermsDialog -> showTermsDialog(sideEffect.linkedAccountId)
        }
    }

    private fun showTermsDialog(linkedAccountId: Long?) {
        TermsConditionsDialog(linkedAccountId)
            .show(
                childFragmentManager,
                "DialogTermsAndConditions"
            )
    }

    private fun showLinkAccountDialog(linkedAccountId: Long) {
        AccountLinkBottomSheet(linkedAccountId).show(
            childFragmentManager, "ImageActionsBottomSheet"
        )
    }

    /**
     * The Text error is turned into a string with the context getString extension before the
     * dialog is built.
     */
    private fun serverError(error: Text) {
        ServerErrorDialog(
            requireContext().getString(error),
            ""
        ).show(
            childFragmentManager,
            "ServerErrorDialog"
        )
    }

    private fun errorEmailAndPasswordBlank(){
        /**
         *  set error msg in email & password input field
         */
        binding.tvEmailError.text = getString(R.string.flow_auth_please_enter_email)
        // Only the label texts are set here. Their visibility is controlled by renderEmailUi,
        // renderPasswordUi and renderEmailOrPasswordWrong.
        binding.tvPasswordError.text = getString(R.string.flow_auth_please_enter_password)
    }

    private fun serverMessage(msg: String){
        val container = binding.root
        val snack = Snackbar.make(container, msg, Snackbar.LENGTH_LONG)
        // The keyboard is hidden before the snackbar is shown, as in showSnackbar.
        container.hideKeyboard()
        snack.show()
    }

    private fun showSnackbar(text: Text){
        val container = binding.root
        val snack = Snackbar.make(container, container.context.getString(text), Snackbar.LENGTH_LONG)
        container.hideKeyboard()
        snack.show()
    }

    private fun renderEmailUi(email: Email){
        // The label's visibility is changed only for non-blank input, so an empty field keeps its
        // current error state and does not turn red as soon as it is cleared.
        binding.btnNext.isEnabled = email.isValid
        if (email.email.isNotBlank()){
            binding.tvEmailError.isVisible = !email.isValid
        }
    }

    private fun renderPasswordUi(password: Password){
        // The enabled flag follows only the password's validity. For example, after a valid email,
        // an invalid password edit disables the button. The error label updates only once the
        // password is longer than one character, so the first typed character never shows it.
        binding.btnNext.isEnabled = password.isValid
        if (password.password.length>1){
            binding.tvPasswordError.isVisible = !password.isValid
        }
    }

    private fun renderEmailOrPasswordWrong(email : Boolean, password : Boolean){
        // The flags mean valid. For example, (true, false) hides the email error and shows the
        // password error.
        binding.tvEmailError.isVisible = !email
        binding.tvPasswordError.isVisible = !password
    }

    private fun renderLoading(isLoading : Boolean){
        // The button stays disabled while loading. hideProgress puts the flow_auth_next label back
        // in place of the spinner.
        binding.btnNext.isEnabled = !isLoading
        when{
            isLoading -> {
                binding.btnNext.showProgress {
                    progressColor =  getColor(R.color.white)
                }
            }
            !isLoading -> {
                binding.btnNext.hideProgress(R.string.flow_auth_next)
            }
        }
    }

    private fun showRecoverDialog(){
        // The lambda given to RecoverDialog opens SentDialog, which chains the two dialogs.
        RecoverDialog {
            showEmailSentDialog()
        }.show(
            childFragmentManager,
            "RecoverDialog"
        )
    }

    private fun showEmailSentDialog(){
        SentDialog().show(
            childFragmentManager,
            "SentDialog"
        )
    }

    private fun showResendConfirmationDialog(){
        ResendDialog().show(
            childFragmentManager,
            "ResendDialog"
        )
    }

    internal fun updateUi(state: OnboardDto){
        // Both values come from branding data and are passed straight to Coil.
        val logo = state.brandingDto.logosDto.loginLogo
        val image = state.brandingDto.screensDto.loginScreenDto.image
        binding.imageAppLogo.load(logo){
            // The logo string is used as every cache key, so reloading the same logo hits the
            // cache.
            placeholderMemoryCacheKey(logo)
            memoryCacheKey(logo)
            diskCacheKey(logo)
            // The target is 250 by 100 dp. At density 2.0 this becomes 500 by 200 pixels. If
            // dpToPx fails, it returns 0 for both sizes.
            size(dpToPx(context, 250F).toInt(), dpToPx(context, 100F).toInt())
        }
        // The portal flavor loads the background with no fallback. Other flavors show the
        // wl_login_screen drawable while loading and on error.
        if (vm.flavor == Flavor.DRANEVIK_PORTAL){
            binding.imageBg.load(image){
                memoryCacheKey(image)
                diskCacheKey(image)
            }
        }else{
            binding.imageBg.load(image){
                placeholder(R.drawable.wl_login_screen)
                error(R.drawable.wl_login_screen)
                memoryCacheKey(image)
                diskCacheKey(image)
            }
        }
        // Color.parseColor throws on a malformed or empty color string; such a color is skipped
        // and the button keeps its default color.
        val btnBGColor = try { Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor) } catch (e: RuntimeException) { null }
        val btnTxtColor = try { Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonTextSecondaryColor) } catch (e: RuntimeException) { null }
        // A color that failed to parse is null here, so that property of the button is left
        // unchanged.
        btnBGColor?.let { binding.btnNext.backgroundTintList = ColorStateList.valueOf(it) }
        btnTxtColor?.let { binding.btnNext.setTextColor(it) }
        // The sign-up link is shown only when the branding's customLogin flag is true.
        binding.textSignUp.isVisible =
            state.loginOptionsDto.customLogin
    }

    // converts dp to pixels, 0 when the display density is unavailable
    private fun dpToPx(context: Context?, dp: Float): Float {
        return try {
            // If the context or any link in the chain is null, the non-null assertion throws. The
            // catch turns this into a logged error and a 0 result.
            dp * context?.resources?.displayMetrics?.density!!
        }
        catch (e:Exception){
            Timber.e(SignInEmailFragment::class.java.name, "DP to PX  conversion error " + e.message)
            0F
        }
    }

    internal companion object {
        /**
         * Both helpers only delegate, to the given renderer and to the fragment's
         * handleSideEffect.
         */
        fun onViewCreatedRender(renderer: ViewRenderer<EmailContract.State>, state: EmailContract.State) =
            renderer.render(state)

        fun onViewCreatedHandleSideEffect(fragment: SignInEmailFragment, effect: EmailContract.SideEffect) =
            fragment.handleSideEffect(effect)
    }
}
