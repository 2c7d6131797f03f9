/*
 * Shows the Help screen as a list, built from JSON text held in the settings State, and runs the
 * view model's side effects. onViewCreated attaches the adapter and the back arrow, then observes
 * the view model. A diff renderer redraws the list only when whitelabel changes. Image and button
 * taps from DynamicContentAdapter go back to the view model as intents, and the side effects it
 * posts come back to sideEffect, which opens dialogs, the browser, email or the share sheet.
 */
package app.dranevik.profile.ui.fragments.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.dialogs.comingsoon.DialogComingSoon
import app.dranevik.coreui.dynamic.ContentUi
import app.dranevik.coreui.dynamic.DynamicContentAdapter
import app.dranevik.coreui.extentions.toast
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentHelpBinding
import app.dranevik.profile.ui.dialogs.ImageViewerDialog
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Help & support: the page configured for the community (a list of dynamic content items), whose
 * images open full screen and whose buttons go to the view model.
 */
@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment(R.layout.flow_menu_profile_fragment_help) {

    /**
     * Bound to the view created from the layout passed to the superclass constructor.
     */
    private val binding by viewBinding(FlowMenuProfileFragmentHelpBinding::bind)

    /**
     * Injected during onAttach, so it is set before onViewCreated uses it in renderContent.
     */
    @Inject
    lateinit var json: Json

    private val vm: HelpContract.ViewModel by viewModels<HelpViewModel>()

    /**
     * Lazy, so the adapter is created on first use in onViewCreated. Its third callback is ignored
     * on this screen.
     */
    private val helpAdapter by lazy {
        DynamicContentAdapter(
            { vm.dispatch(HelpContract.Intent.ImageClick(it)) },
            { vm.dispatch(HelpContract.Intent.BtnClick(it)) },
            {},
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvHelp.adapter = helpAdapter
        binding.appbar.setNavigationOnClickListener { vm.dispatch(HelpContract.Intent.BackClick) }
        // The renderer compares each new State with the last one. renderContent runs only when
        // whitelabel differs, so changes to email or subject do not reload the list.
        val renderer = diff<HelpContract.State> {
            diff(HelpContract.State::whitelabel) { renderContent(it) }
        }
        vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::sideEffect)
    }

    private fun renderContent(whitelabel: ProfileSettingsWhitelabel?) {
        // With no settings, privacy settings, preview or text, the method returns and the list
        // keeps what it last showed.
        val text = whitelabel?.privacySettings?.preview?.text ?: return
        try {
            // The preview text must decode as a JSON array of ContentUi. For example, an array of
            // two items gives a list of two rows.
            helpAdapter.setContentItems(json.decodeFromString<List<ContentUi>>(text))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("HelpFragment")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun sideEffect(sideEffect: HelpContract.SideEffect) {
        // This when is exhaustive over the sealed SideEffect, so adding a new effect forces a new
        // branch here.
        when (sideEffect) {
            is HelpContract.SideEffect.LoadImage ->
                ImageViewerDialog.newInstance(listOf(sideEffect.url)).show(childFragmentManager, "ImageViewerDialog")
            is HelpContract.SideEffect.EmailSupportDialog -> showEmailSupport(sideEffect.email, sideEffect.subject)
            is HelpContract.SideEffect.ExternalLinkDialog -> openLinkInBrowser(sideEffect.link)
            is HelpContract.SideEffect.LoadExternalUrl -> openLinkInBrowser(sideEffect.url)
            HelpContract.SideEffect.ComingSoonDialog -> DialogComingSoon().show(childFragmentManager, "DialogComingSoon")
            is HelpContract.SideEffect.ServerError -> toast(requireContext().getString(sideEffect.error))
            is HelpContract.SideEffect.ShowShareDialog -> showPlatformShare(sideEffect.link)
        }
    }

    private fun showEmailSupport(email: String, subject: String) {
        // ACTION_SENDTO with a mailto: URI limits the choice to email apps. The address and
        // subject travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // When no app can handle mailto:, nothing happens and no message is shown.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.help)))
        }
    }

    private fun showPlatformShare(link: String) {
        // Plain text containing only the link, offered to any app that accepts text through the
        // chooser.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(sendIntent, getString(R.string.help)))
    }
}
