/*
 * Shows terms-and-conditions content in a list. The view model's onboarding flow is collected
 * while the fragment is at least started. Each emitted value's privacy policy text is decoded from
 * JSON into content items and passed to the adapter. A progress indicator appears on creation and
 * is hidden through an adapter callback. Decoding errors are logged to Crashlytics and shown as a
 * toast.
 */
package app.dranevik.dialog.ui.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.coreui.dynamic.ContentUi
import app.dranevik.coreui.dynamic.DynamicContentAdapter
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.FragmentTermsConditionsBinding
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class TermsConditionsFragment : Hilt_TermsConditionsFragment(R.layout.fragment_terms_conditions){

    private val binding by viewBinding(FragmentTermsConditionsBinding::bind)

    @Inject
    lateinit var json: Json

    private val vm: TermsConditionsContract.ViewModel by viewModels<TermsConditionsVM>()

    private val termsConditionAdapter: DynamicContentAdapter by lazy {
        // Only the third callback does anything here: it hides the progress indicator, while the
        // first two are no-ops.
        DynamicContentAdapter({}, {}, { hideLoader() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before collection starts, so the adapter is attached and the loader visible before
        // the first item can be rendered.
        init()

        binding.toolbar.setNavigationOnClickListener { vm.navigateBack() }

        lifecycleScope.launch {
            vm.onboarding
                .flowWithLifecycle(lifecycle)
                .collect { renderOnBoarding(it) }
        }

    }

    private fun init() = with(binding) {
        progress.visibility = View.VISIBLE
        rvTermsCondition.adapter = termsConditionAdapter
    }

    private fun hideLoader() {
        // The adapter may call back after the fragment is detached, so the binding is only touched
        // while it is added.
        if (isAdded) binding.progress.visibility = View.GONE
    }

    private fun renderOnBoarding(state: OnboardDto) {
        binding.apply {
            try {
                val list =
                    json.decodeFromString<List<ContentUi>>(state.privacyPolicyDto.text)
                termsConditionAdapter.setContentItems(list)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("TermsConditionsDialog")
                FirebaseCrashlytics.getInstance().recordException(e)
                // A null exception message yields the toast text "Error:null".
                toast("Error:${e.message}")
            }
        }
    }
}
