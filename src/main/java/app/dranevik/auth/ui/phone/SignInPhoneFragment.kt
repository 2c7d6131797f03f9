/*
 * Drives the phone-number sign-in screen by wiring its views to a view model through the
 * PhoneContract interface. User input goes out as direct view-model calls or dispatched intents.
 * State comes back through a diffing renderer that updates only the parts that changed, while
 * one-off side effects become dialogs, a snackbar or inline error text. Separately, each
 * onboarding emission applies branding images, button colors and the sign-up link's visibility.
 * setupUi attaches listeners before state observation starts.
 */
package app.dranevik.auth.ui.phone

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthFragmentSignInPhoneBinding
import app.dranevik.auth.ui.phone.model.Phone
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.device.countrycode.dialog.CountryCodeDialog
import app.dranevik.dialog.ui.terms.TermsConditionsDialog
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SignInPhoneFragment : Hilt_SignInPhoneFragment(R.layout.flow_auth_fragment_sign_in_phone) {
    private val binding by viewBinding(FlowAuthFragmentSignInPhoneBinding::bind)
    /**
     * Declared as the contract interface but created as SignInPhoneViewModel, scoped to this
     * fragment.
     */
    private val vm: PhoneContract.ViewModel by viewModels<SignInPhoneViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Each binder re-renders its part only when that part of the state changed
        val renderer: ViewRenderer<PhoneContract.State> = diff {
            diff(get = { it.code }, set = ::renderCode)
            diff(get = { it.phoneUi }, set = ::renderPhoneValid)
            diff(get = { it.isLoading }, set = ::renderLoading)
        }

        // State and side-effect collection are tied to viewLifecycleOwner, so rendering stops with
        // the view and restarts with a new one.
        vm.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )
        // Launched in the fragment's lifecycleScope, but flowWithLifecycle pauses collection while
        // the lifecycle is below STARTED and resumes it afterwards.
        lifecycleScope.launch {
            vm.onboardFlow
                .flowWithLifecycle(lifecycle)
                .collect(::updateUi)
        }
    }

    private fun showTermsDialog(linkedAccountId: Long?) {
        TermsConditionsDialog(linkedAccountId).show(
            childFragmentManager,
            "DialogTermsAndConditions"
        )
    }

    private fun showDialCodeDialog() {
        // The picked code goes back as a CodePicked intent. The field updates only when the
        // resulting state reaches renderCode.
        CountryCodeDialog {
            vm.dispatch(PhoneContract.Intent.CodePicked(it))
        }.show(childFragmentManager, "CountryCodeDialog")
    }

    private fun phoneNumberBlank() {
        // The error is set directly, not from state. It stays visible until renderPhoneValid hides
        // it for a valid number longer than two characters.
        with(binding.tvError) {
            visibility = View.VISIBLE
            text = getText(R.string.flow_auth_phone_number_blank)
        }
    }

    private fun serverError(error: Text, messageCode: String) {
        // The Text error is resolved to a string through the context before the dialog is built.
        ServerErrorDialog(requireContext().getString(error), "", messageCode).show(
            childFragmentManager,
            "ServerErrorDialog"
        )
    }

    private fun serverMessage(message: String) {
        val view: View = binding.root
        // The keyboard is hidden before the snackbar is shown, and the snackbar stays for
        // Snackbar.LENGTH_LONG.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        view.hideKeyboard()
        snackbar.show()
    }

    /**
     * Each image URL also serves as its own memory and disk cache key, so a repeated URL reuses
     * the cached image.
     */
    internal fun updateUi(state: OnboardDto) {
        with(binding) {
            val loginLogo = state.brandingDto.logosDto.loginLogo
            val image = state.brandingDto.screensDto.loginScreenDto.image
            imageAppLogo.load(loginLogo) {
                // While the logo loads, a memory-cached image stored under the same key is shown
                // as the placeholder.
                placeholderMemoryCacheKey(loginLogo)
                memoryCacheKey(loginLogo)
                diskCacheKey(loginLogo)
            }
            // The portal flavor loads the background with no fallback. Every other flavor shows
            // wl_login_screen while loading and on failure.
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
            // Color.parseColor throws on a malformed or empty color string; such a
            // color is skipped and the button keeps its default color.
            val buttonColor = try {
                Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor)
            } catch (e: RuntimeException) {
                null
            }
            val buttonTextColor = try {
                Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonTextSecondaryColor)
            } catch (e: RuntimeException) {
                null
            }
            // A color is applied only if it parsed; for example, "#FF0000" becomes a red
            // background tint.
            buttonColor?.let { btnNext.backgroundTintList = ColorStateList.valueOf(it) }
            buttonTextColor?.let { btnNext.setTextColor(it) }
            // The sign-up link is shown only when customLogin is true and removed from layout
            // otherwise.
            textSignUp.visibility = if (state.loginOptionsDto.customLogin) View.VISIBLE else View.GONE
        }
    }

    private fun setupUi() {
        with(binding) {
            btnNext.clickWithDebounce {
                vm.nextClick()
            }
            textSignUp.clickWithDebounce {
                vm.signUpClick()
            }
            imgArrowBack.clickWithDebounce {
                vm.backClick()
            }
            // Text changes are debounced by 300 ms, so typing "555" quickly sends only "555" once
            // typing pauses. Null values are dropped before phoneChanged is called.
            editTextPhone.listenAfterTextChanged()
                .debounce(300)
                .filterNotNull()
                .onEach { vm.phoneChanged(it) }
                .launchIn(lifecycleScope)

            viewCountryCode.clickWithDebounce {
                // The country-code tap is sent as an intent. The dialog opens only when the
                // ShowDialCodeDialog side effect comes back.
                vm.dispatch(PhoneContract.Intent.PhoneCodeClick)
            }
        }
    }

    internal fun handleSideEffect(sideEffect: PhoneContract.SideEffect) {
        // Each SideEffect case shown maps to exactly one UI action.
        when (sideEffect) {
            is PhoneContract.SideEffect.ServerError -> serverError(sideEffect.text, sideEffect.messageCode)
            is PhoneContract.SideEffect.ServerMessage -> serverMessage(sideEffect.message)
            is PhoneContract.SideEffect.ShowTermsDialog -> showTermsDialog(sideEffect.linkedAccountId)
            PhoneContract.SideEffect.PhoneNumberBlank -> phoneNumberBlank()
            PhoneContract.SideEffect.ShowDialCodeDialog -> showDialCodeDialog()
        }
    }

    private fun renderCode(code: String) {
        with(binding) {
            // Passing false sets the text without filtering, so the autocomplete dropdown does not
            // open.
            autocompleteCountryCode.setText(code, false)
        }
    }

    private fun renderPhoneValid(phone: Phone) {
        // Validity is shown only once the number has more than two characters. For example, "12"
        // leaves the error as it is, and an invalid "123" shows it.
        if (phone.phone.length > 2) {
            with(binding.tvError) {
                visibility = if (phone.isValid) View.GONE else View.VISIBLE
                text = getString(R.string.flow_auth_phone_format_error)
            }
        }
    }

    private fun renderLoading(loading: Boolean) {
        with(binding.btnNext) {
            // The button is disabled while loading so repeated taps are ignored. The spinner
            // replaces its label, and hideProgress puts back the flow_auth_next text.
            isEnabled = !loading
            if (loading) {
                showProgress {
                    progressColor = this@SignInPhoneFragment.getColor(R.color.white)
                }
            } else {
                hideProgress(R.string.flow_auth_next)
            }
        }
    }
}
