/*
 * Shows a dialog whose body is built from JSON-described content items taken from onboarding data,
 * with accept and cancel buttons. When the view is created, the progress indicator is shown, the
 * button row is hidden and the adapter is attached. The view model's onboarding flow is then
 * collected, and each value styles the cancel button and feeds decoded items to the adapter. The
 * adapter's load-finished callback hides the progress and reveals the buttons. Accept dismisses
 * and asks the view model to navigate to sign-up with the stored linked account id, while cancel
 * only dismisses.
 */
package app.dranevik.dialog.ui.terms

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.coreui.dynamic.ContentUi
import app.dranevik.coreui.dynamic.DynamicContentAdapter
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.FlowAuthDialogTermsBinding
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The constructor argument is kept in arguments, so it is restored if the system recreates the
 * fragment.
 */
@AndroidEntryPoint
class TermsConditionsDialog(
    likedAccountId: Long?
) : Hilt_TermsConditionsDialog(R.layout.flow_auth_dialog_terms) {

    /**
     * The no-argument constructor stores null under the account id key.
     */
    constructor() : this(null)

    init { arguments = bundleOf(LINKED_ACCOUNT_ID to likedAccountId) }

    /**
     * Read back from arguments on each access; yields null when arguments are missing or the key
     * holds null.
     */
    private val likedAccountId get() = arguments?.get(LINKED_ACCOUNT_ID) as Long?

    private val binding by viewBinding(FlowAuthDialogTermsBinding::bind)

    /**
     * Injected by Hilt and used only to decode the privacy policy text in renderOnBoarding.
     */
    @Inject
    lateinit var json: Json

    private val vm: TermsConditionsContract.ViewModel by viewModels<TermsConditionsVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        Timber.tag("SPANTASTIC").d("terms conditions dialog")
        binding.btnAccept.clickWithDebounce {
            dismiss()
            vm.navigateToSignUp(linkedAccountId = likedAccountId)
        }
        binding.btnCancel.clickWithDebounce {
            dismiss()
        }
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection on return, so renderOnBoarding can run again for the same value.
        lifecycleScope.launch {
            vm.onboarding.flowWithLifecycle(lifecycle).collect {
                renderOnBoarding(it)
            }
        }
    }

    /**
     * Created lazily on its first access, which happens in init() when it is attached to the list.
     */
    private val termsConditionAdapter by lazy {
        DynamicContentAdapter({}, {}, onContentLoadFinished = {
            // Items are loaded: hide the progress and show the buttons
            if (isAdded) {
                binding.apply {
                    progress.isVisible = false
                    llButton.isVisible = true
                }
            }
        })
    }

    /**
     * The window exists by onStart, so the layout and fade animation can be applied to it here;
     * width spans the screen and height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let{
            it.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
        dialog?.window?.let {
            it.setWindowAnimations(R.style.dialog_animation_fade)
        }
    }

    private fun init() {
        binding.progress.isVisible = true
        binding.llButton.isVisible = false
        binding.rvTermsCondition.adapter = termsConditionAdapter
    }

    private fun renderOnBoarding(state: OnboardDto) {
        binding.apply {
            val secondaryColorText =
                state.brandingDto.screensDto.landingScreenDto.buttonTextSecondaryColor

            val secondaryColorButton =
                state.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor
            // toColorInt throws on a malformed or empty colour string; such a colour is skipped
            // and the button keeps its default colour.
            try { btnCancel.setTextColor(secondaryColorText.toColorInt()) } catch (e: RuntimeException) { }
            try { btnCancel.setBackgroundColor(secondaryColorButton.toColorInt()) } catch (e: RuntimeException) { }

            // On a decoding or adapter failure, the exception is sent to Crashlytics and its
            // message is toasted. The finally block makes both buttons visible either way, while
            // the progress and llButton change only in the adapter callback.
            try {
                val contentItems =
                    json.decodeFromString<List<ContentUi>>(state.privacyPolicyDto.text)
                termsConditionAdapter.setContentItems(contentItems)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("TermsConditionsDialog")
                FirebaseCrashlytics.getInstance().recordException(e)
                toast("Error:" + e.message)
            } finally {
                btnAccept.isVisible = true
                btnCancel.isVisible = true
            }
        }

    }

    /**
     * LINKED_ACCOUNT_ID is the single key used both to write and to read the account id argument.
     */
    companion object {
        const val TAG = "DialogTermsAndConditions"
        private const val LINKED_ACCOUNT_ID = "LINKED_ACCOUNT_ID"
    }

}
