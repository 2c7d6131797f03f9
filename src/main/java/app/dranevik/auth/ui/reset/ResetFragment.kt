/*
 * Runs the password-reset screen. Text edits and button clicks go to the view model as intents.
 * State changes redraw only the loading indicator, and side effects become snackbars or an error
 * dialog. A separate coroutine collects the onboarding branding, which sets the logo, the
 * background image and the confirm button colors. The UI is wired before observation starts, so
 * the listeners exist before the first state or effect arrives.
 */
package app.dranevik.auth.ui.reset

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthFragmentResetPasswordBinding
import app.dranevik.auth.ui.reset.ResetContract.Intent
import app.dranevik.auth.ui.reset.ResetContract.SideEffect
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ResetFragment : Hilt_ResetFragment(R.layout.flow_auth_fragment_reset_password) {

    private val binding by viewBinding(FlowAuthFragmentResetPasswordBinding::bind)
    private val vm: ResetContract.ViewModel by viewModels<ResetViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // The state differ watches only isLoading, so changes to other State fields never reach
        // the view from here.
        vm.observe(
            viewLifecycleOwner,
            state = diff<ResetContract.State> {
                diff(ResetContract.State::isLoading) { renderLoading(it) }
            }::render,
            sideEffect = ::handleSideEffect
        )
        // flowWithLifecycle cancels collection when the fragment's lifecycle drops below STARTED
        // and restarts it when the lifecycle rises again.
        lifecycleScope.launch {
            vm.onboarding
                .flowWithLifecycle(lifecycle = lifecycle)
                .collect { renderOnboarding(it) }
        }
    }

    private fun initUi() = with(binding) {
        // filterNotNull drops null text events, so the view model only ever receives strings.
        // Every accepted change sends its own intent.
        editTextPassword.listenAfterTextChanged()
            .filterNotNull()
            .onEach { vm.dispatch(Intent.PasswordEdited(it)) }
            .launchIn(lifecycleScope)
        editTextConfirmPassword.listenAfterTextChanged()
            .filterNotNull()
            .onEach { vm.dispatch(Intent.ConfirmEdited(it)) }
            .launchIn(lifecycleScope)
        btnConfirm.clickWithDebounce { vm.dispatch(Intent.ConfirmClick) }
        imgArrowBack.clickWithDebounce { vm.dispatch(Intent.BackClick) }
    }

    /**
     * Because this when returns Unit as an expression, it must cover every SideEffect subtype.
     * PasswordsNotMatch uses a local string but the same snackbar path as server messages.
     */
    private fun handleSideEffect(sideEffect: SideEffect): Unit = when (sideEffect) {
        SideEffect.PasswordsNotMatch -> showServerMessage(
            getString(R.string.flow_auth_password_not_match),
        )
        is SideEffect.ServerError -> showServerError(sideEffect.error)
        is SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
        is SideEffect.ShowSnackbar -> showSnackbar(sideEffect.text)
    }

    private fun renderOnboarding(state: OnboardDto) = with(binding) {
        imageAppLogo.load(state.brandingDto.logosDto.loginLogo)
        val image = state.brandingDto.screensDto.loginScreenDto.image
        // Only DRANEVIK_PORTAL loads the background without a placeholder or error drawable, so a
        // failed load leaves the view empty for that flavor.
        if (vm.flavor == Flavor.DRANEVIK_PORTAL) {
            imageBg.load(data = image){
                // The image URL serves as both the memory and disk cache key, so the same URL
                // reuses the cached result.
                memoryCacheKey(image)
                diskCacheKey(image)
            }
        } else {
            // Other flavors fall back to the bundled login background
            imageBg.load(data = image){
                placeholder(R.drawable.wl_login_screen)
                error(R.drawable.wl_login_screen)
                memoryCacheKey(image)
                diskCacheKey(image)
            }
        }

        // Color.parseColor throws on a malformed or empty color string, so bad branding data
        // leaves the button with its default colors.
        val bgColor = try {
            Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor)
        } catch (e: RuntimeException) { return@with }
        // If the first parse fails, this one is never attempted. Both colors must parse before
        // either is applied.
        val textColor = try {
            Color.parseColor(state.brandingDto.screensDto.landingScreenDto.buttonTextSecondaryColor)
        } catch (e: RuntimeException) { return@with }

        // Both colors are applied together here, so the button never ends up with just one branded
        // color.
        binding.btnConfirm.backgroundTintList = ColorStateList.valueOf(bgColor)
        binding.btnConfirm.setTextColor(textColor)
    }

    private fun renderLoading(isLoading: Boolean): Unit = with(binding) {
        // The button is disabled while loading, which blocks another confirm intent until loading
        // ends. hideProgress then restores the flow_auth_confirm label.
        btnConfirm.isEnabled = !isLoading
        when {
            isLoading -> btnConfirm.showProgress { progressColor = getColor(R.color.white) }
            !isLoading -> btnConfirm.hideProgress(R.string.flow_auth_confirm)
        }
    }

    /**
     * Resolves the Text through the context and passes it as the dialog's first argument with an
     * empty second one. The dialog is shown in the child fragment manager under this tag.
     */
    private fun showServerError(error: Text) = requireContext()
        .getString(error)
        .run { ServerErrorDialog(this, "") }
        .show(childFragmentManager, "ServerErrorDialog")

    private fun showServerMessage(message: String): Unit = with(binding) {
        root.let { view ->
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).also {
                // The keyboard is hidden when the snackbar is built, just before show is called on
                // it.
                view.hideKeyboard()
            }
        }.show()
    }

    /**
     * Does the same as showServerMessage, but takes a Text and resolves it through the root view's
     * context.
     */
    private fun showSnackbar(text: Text) = binding.root.let { view ->
        Snackbar.make(view, view.context.getString(text), Snackbar.LENGTH_LONG).also {
            view.hideKeyboard()
        }
    }.show()

}
