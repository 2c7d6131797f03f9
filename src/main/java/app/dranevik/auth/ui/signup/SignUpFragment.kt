/*
 * Sign-up screen that turns view model state into views and user input into view model calls.
 * onViewCreated wires the listeners, registers one render function per state field on a diff
 * builder, then observes state and side effects on the view lifecycle. It also collects the
 * white-label config on the fragment lifecycle. Text fields, tabs and buttons report edits and
 * clicks to vm, while renders and side effects write back into the same fields and error lines.
 * refillFields and renderAuthType touch a view only when its value differs, which keeps
 * programmatic updates from echoing back for nothing.
 */
package app.dranevik.auth.ui.signup

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthFragmentSignUpBinding
import app.dranevik.auth.ui.dialog.verification.VerificationDialog
import app.dranevik.auth.ui.email.model.Email
import app.dranevik.auth.ui.phone.model.Phone
import app.dranevik.auth.ui.signup.model.ConfirmPassword
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.device.countrycode.dialog.CountryCodeDialog
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Sign-up by email and password or by phone number (then OTP). The tabs switch between the two
 * when the white-label config enables both. Field errors are shown as the error line's text.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(R.layout.flow_auth_fragment_sign_up) {

    /**
     * The view model is built as a SignUpViewModel but exposed only through the
     * SignUpContract.ViewModel interface. Nothing is created until vm is first read. The owner is
     * resolved once, without synchronization, and the same lazy owner is shared by the closures
     * that supply the store, the creation extras and the factory to createViewModelLazy.
     */
    internal val vm: SignUpContract.ViewModel by run {
        val ownerProducer = SignUpFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            SignUpFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            SignUpViewModel::class,
            SignUpFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            SignUpFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            SignUpFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    /**
     * The binding is tied to the fragment's view, so it is used here only from view callbacks and
     * from the renders and side effects that observe runs on the view lifecycle.
     */
    private val binding: FlowAuthFragmentSignUpBinding by viewBinding(
        SignUpFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before observation starts, so the first render already reaches
        // them. For example, selecting the phone tab in renderAuthType also reports that tab back
        // through onTabSelected.
        initUi()

        // Each diff pairs one state field with the render function that draws it, so a change to
        // one field redraws only that field's views.
        val diffBuilder = SignUpFragmentOnViewCreatedInlinedDiffClosure()
        diffBuilder.diff(get = { it.authType }, set = ::renderAuthType)
        diffBuilder.diff(get = { it.code }, set = ::renderCode)
        diffBuilder.diff(get = { it.email }, set = ::renderEmail)
        diffBuilder.diff(get = { it.password }, set = ::renderPassword)
        diffBuilder.diff(get = { it.phone }, set = ::renderPhone)
        diffBuilder.diff(get = { it.isLoading }, set = ::renderLoading)
        // The diff builder itself is the renderer handed to observe.
        val renderer: ViewRenderer<SignUpContract.State> = diffBuilder

        // State and side effects are collected against viewLifecycleOwner, so collection stops
        // when the view is destroyed while the fragment instance may live on.
        vm.observe(
            viewLifecycleOwner,
            state = SignUpFragmentOnViewCreatedClosure(renderer),
            sideEffect = SignUpFragmentOnViewCreatedClosure2(this)
        )

        // Collected in the fragment's lifecycleScope, and flowWithLifecycle pauses collection
        // while the fragment is below STARTED. Each config value goes to a closure that holds this
        // fragment.
        lifecycleScope.launch {
            vm.whiteLabel
                .flowWithLifecycle(lifecycle)
                .collect(SignUpFragmentOnViewCreatedClosure3x1<OnboardDto>(this@SignUpFragment))
        }
    }

    private fun initUi() = with(binding) {
        imgArrowBack.clickWithDebounce { vm.btnBackClick() }
        // The keyboard is hidden before the click reaches the view model, so it is already gone
        // when a dialog or snackbar appears.
        btnNext.clickWithDebounce {
            root.hideKeyboard()
            vm.btnNextClick()
        }
        viewCountryCode.clickWithDebounce { vm.dispatch(SignUpContract.Intent.PhoneCodeClick) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than TAB_PHONE counts as email. This also fires when
                // renderAuthType selects a tab in code, and the view model then receives the type
                // it already has.
                if (tab.position == TAB_PHONE) vm.phoneRadioBtnClick() else vm.emailRadioBtnClick()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // filterNotNull drops null text emissions. Each collector is launched in the view
        // lifecycle's scope, so it ends with the view.
        editTextEmail.listenAfterTextChanged().filterNotNull()
            .onEach { vm.emailAddressEdit(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        editTextPassword.listenAfterTextChanged().filterNotNull()
            .onEach { vm.passwordEdit(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        editTextConfirmPassword.listenAfterTextChanged().filterNotNull()
            .onEach { vm.confirmPasswordEdit(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        editTextPhone.listenAfterTextChanged().filterNotNull()
            .onEach { vm.phoneNumberEdit(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Validation side effects write a message into the matching error line. It stays there until
     * that field's render function writes the line again, for example after the next email change
     * for tvEmailError.
     */
    internal fun handleSideEffect(sideEffect: SignUpContract.SideEffect) {
        when (sideEffect) {
            SignUpContract.SideEffect.PasswordsNotMatch ->
                binding.tvConfirmPasswordError.setText(R.string.flow_auth_password_not_match)
            SignUpContract.SideEffect.WrongEmailFormat ->
                binding.tvEmailError.setText(R.string.flow_auth_not_valid_email)
            SignUpContract.SideEffect.PhoneNumberInvalid ->
                binding.tvPhoneError.setText(R.string.flow_auth_phone_format_error)
            SignUpContract.SideEffect.TooSmallPassword ->
                binding.tvPasswordError.setText(R.string.flow_auth_password_too_short)
            // With both email and password empty, both error lines are set at once.
            SignUpContract.SideEffect.EmailAllPasswordEmpty -> {
                binding.tvEmailError.setText(R.string.flow_auth_please_enter_email)
                binding.tvPasswordError.setText(R.string.flow_auth_please_enter_password)
            }
            // The password is empty but an email is present, so only the password line is set.
            SignUpContract.SideEffect.AllPasswordEmpty ->
                binding.tvPasswordError.setText(R.string.flow_auth_please_enter_password)
            is SignUpContract.SideEffect.AuthTypeChanged ->
                refillFields(sideEffect.phone, sideEffect.email, sideEffect.password)
            is SignUpContract.SideEffect.EmailConfirmationDialog -> showVerificationDialog(sideEffect.email)
            // Opens the country code picker; the picked code comes back as a CodePicked intent.
            SignUpContract.SideEffect.ShowPhoneCodeDialog -> showDialCodeDialog()
            is SignUpContract.SideEffect.ServerMessage -> serverMessage(sideEffect.message)
            is SignUpContract.SideEffect.ServerError -> serverError(sideEffect.error, sideEffect.messageCode)
        }
    }

    /**
     * Applies branding from the onboarding config. Images are cached under their own URL as both
     * memory and disk key, so the same URL is served from cache.
     */
    internal fun updateUi(state: OnboardDto) = with(binding) {
        val logo = state.brandingDto.logosDto.loginLogo
        val image = state.brandingDto.screensDto.loginScreenDto.image
        imageAppLogo.load(logo) {
            memoryCacheKey(logo)
            diskCacheKey(logo)
        }
        // The DRANEVIK_PORTAL flavor has no fallback drawable. Other flavors show wl_login_screen
        // while loading and when the load fails.
        if (vm.flavor == Flavor.DRANEVIK_PORTAL) {
            imageBg.load(image) {
                memoryCacheKey(image)
                diskCacheKey(image)
            }
        } else {
            imageBg.load(image) {
                placeholder(R.drawable.wl_login_screen)
                error(R.drawable.wl_login_screen)
                memoryCacheKey(image)
                diskCacheKey(image)
            }
        }
        // A malformed or empty branding color (Color.parseColor throws) is skipped.
        try { Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor) } catch (e: RuntimeException) { null }
            ?.let { btnNext.backgroundTintList = ColorStateList.valueOf(it) }
        // The text color is parsed on its own, so if one of the two colors fails, the other is
        // still applied.
        try { Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonTextSecondaryColor) } catch (e: RuntimeException) { null }
            ?.let { btnNext.setTextColor(it) }
        // The tabs only make sense when both ways of signing up are enabled.
        tabLayout.isVisible = state.loginOptionsDto.emailLoginSignup && state.loginOptionsDto.smsLoginSignup
    }

    /**
     * Any value other than AuthType.PHONE shows the email group. The email error group is hidden
     * together with the email fields, so a stale email error is never visible on the phone tab.
     */
    private fun renderAuthType(authType: AuthType) = with(binding) {
        val isPhone = authType == AuthType.PHONE
        groupEmail.isVisible = !isPhone
        groupEmailError.isVisible = !isPhone
        groupPhone.isVisible = isPhone
        val tab = if (isPhone) TAB_PHONE else TAB_EMAIL
        // The tab is selected only when it differs. Calling select fires onTabSelected, which
        // would send the same auth type straight back to the view model.
        if (tabLayout.selectedTabPosition != tab) tabLayout.getTabAt(tab)?.select()
    }

    private fun renderCode(code: String) {
        // Passing false as the filter argument sets the text without filtering the autocomplete
        // list for the new code.
        binding.autocompleteCountryCode.setText(code, false)
    }

    /**
     * A blank email shows no error. For example, "" clears the line, while "abc" gives the
     * invalid-email message when isValid is false.
     */
    private fun renderEmail(email: Email) {
        binding.tvEmailError.text =
            if (email.email.isBlank() || email.isValid) "" else getString(R.string.flow_auth_not_valid_email)
    }

    private fun renderPassword(password: ConfirmPassword) = with(binding) {
        // A password shorter than 2 characters shows no error whatever isValid says. "a" leaves
        // the line empty, while "abcd" with isValid false shows the too-short message.
        tvPasswordError.text =
            if (password.password.length < 2 || password.isValid) "" else getString(R.string.flow_auth_password_too_short)
        // An empty confirmation clears the line; a non-empty one shows the mismatch message unless
        // isMatch holds.
        tvConfirmPasswordError.text =
            if (password.confirmPassword.isEmpty() || password.isMatch) "" else getString(R.string.flow_auth_password_not_match)
    }

    private fun renderPhone(phone: Phone) {
        // With 2 or fewer characters the error line is left untouched, not cleared. "+1" keeps
        // whatever was shown before, while "+123" is checked.
        if (phone.phone.length > 2) {
            binding.tvPhoneError.text = if (phone.isValid) "" else getString(R.string.flow_auth_phone_format_error)
        }
    }

    /**
     * The button is disabled while loading so no second submit can start. showProgress draws a
     * white spinner, and hideProgress restores the flow_auth_next label.
     */
    private fun renderLoading(isLoading: Boolean) = with(binding.btnNext) {
        isEnabled = !isLoading
        if (isLoading) {
            showProgress { progressColor = this@SignUpFragment.getColor(R.color.white) }
        } else {
            hideProgress(R.string.flow_auth_next)
        }
    }

    /**
     * Called when the auth type changes. Each setText fires that field's text listener, which
     * sends the value back to the view model, so fields that already match are skipped.
     */
    private fun refillFields(phone: Phone, email: Email, password: ConfirmPassword) = with(binding) {
        if (editTextPhone.text?.toString() != phone.phone) editTextPhone.setText(phone.phone)
        if (editTextEmail.text?.toString() != email.email) editTextEmail.setText(email.email)
        if (editTextPassword.text?.toString() != password.password) editTextPassword.setText(password.password)
        if (editTextConfirmPassword.text?.toString() != password.confirmPassword) {
            editTextConfirmPassword.setText(password.confirmPassword)
        }
    }

    private fun showVerificationDialog(email: String) {
        VerificationDialog().apply {
            // The email travels to the dialog in its arguments under the "EMAIL" key.
            arguments = bundleOf("EMAIL" to email)
        }.show(childFragmentManager, VerificationDialog.TAG)
    }

    private fun showDialCodeDialog() {
        CountryCodeDialog {
            // The dialog passes the picked code to this callback, which forwards it as an intent,
            // not as a direct call.
            vm.dispatch(SignUpContract.Intent.CodePicked(it))
        }.show(childFragmentManager, "CountryCodeDialog")
    }

    private fun serverMessage(message: String) {
        val view: View = binding.root
        // The keyboard is hidden first, then the message is shown as a long snackbar on the root
        // view.
        view.hideKeyboard()
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    private fun serverError(error: Text, messageCode: String) {
        // The error Text is resolved against requireContext, which throws if the fragment is not
        // attached. messageCode is passed to the dialog as given.
        ServerErrorDialog(requireContext().getString(error), "", messageCode)
            .show(childFragmentManager, "ServerErrorDialog")
    }

    /**
     * Positions of the two tabs in tabLayout: 0 for email, 1 for phone. onTabSelected and
     * renderAuthType both depend on them.
     */
    private companion object {
        const val TAB_EMAIL = 0
        const val TAB_PHONE = 1
    }
}
