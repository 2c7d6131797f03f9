/*
 * Drives a dashboard screen from an Orbit view model: each new state goes through a diff renderer
 * that redraws only the parts whose own field changed, namely the profile header, guest handling,
 * impact stats panel and menu grid. User taps become intents sent with vm.dispatch. One-off side
 * effects coming back are turned into dialogs, browser or email intents, share sheets and
 * snackbars in handleSideEffect. A second, lifecycle-bound collection of the whitelabel settings
 * flow runs alongside, and the settings sheet reads profileSettingsWhitelabel whenever it opens.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.countWithSuffix
import app.dranevik.core.ext.getString
import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.coreui.bottomsheet.SelfActionsDialog
import app.dranevik.coreui.dialogs.LogoutConfirmationDialog
import app.dranevik.coreui.dialogs.comingsoon.DialogComingSoon
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.recyclerview.decorator.SpacingItemDecorator
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FeatureDashboardFragmentBinding
import app.dranevik.dashboard.ui.adapters.DashboardAdapter
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.dialog.ui.locked.LockedDialog
import app.dranevik.feature.gamification.model.ImpactStatsItem
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.model.Profile
import app.dranevik.whitelabel.onboarding.model.MenuFeature
import app.dranevik.whitelabel.onboarding.model.MoreMenu
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

/**
 * Hilt injects through the generated Hilt_DashboardFragment base, which receives the layout id to
 * inflate. Implementing LockedDialog.Listener lets a locked-item dialog report its confirmation
 * back here.
 */
@AndroidEntryPoint
class DashboardFragment :
    Hilt_DashboardFragment(R.layout.feature_dashboard_fragment),
    LockedDialog.Listener {
    /**
     * Typed as the contract interface but created as DashboardViewModel and scoped to this
     * fragment.
     */
    private val vm: DashboardContract.ViewModel by viewModels<DashboardViewModel>()
    /**
     * Bound to the inflated view, so it is usable only while the fragment's view exists.
     */
    private val binding by viewBinding(FeatureDashboardFragmentBinding::bind)

    /**
     * Replaced with a new adapter in initList each time a non-null moreMenu is rendered.
     */
    private lateinit var dashboardAdapter: DashboardAdapter

    /**
     * Held in a field so the dialog's own dismiss lambda can refer to the instance it belongs to.
     */
    private lateinit var lockedDialog: LockedDialog
    /**
     * While this stays null, the settings sheet treats help as disabled.
     */
    var profileSettingsWhitelabel: ProfileSettingsWhitelabel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each block is tied to one State property, so a change to one field does not redraw
        // unrelated parts of the screen.
        val renderer =
            diff<DashboardContract.State> {
                diff(DashboardContract.State::profile) {
                    // A null profile leaves the header as it was.
                    it?.let { renderProfile(it) }
                }
                diff(DashboardContract.State::isGuest) {
                    // Only true does anything; a later false does not remove the guest click
                    // listener.
                    if (it)
                        guestUser()
                }
                diff(DashboardContract.State::isImpactStatsVisible) {
                    renderImpactStatsVisibility(it)
                }
                diff(DashboardContract.State::impactStatsList) {
                    setCommunityImpact(it)
                }
                diff(DashboardContract.State::moreMenu) {
                    // The header title and visibility are set before the menu list is rebuilt from
                    // the same menu.
                    it?.let {
                        updateUi(it)
                        initList(it)
                    }
                }
            }
        // Binding to viewLifecycleOwner stops state and side-effect delivery when the view is
        // destroyed, so binding is never touched without a view.
        vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)

        // This uses the fragment's own lifecycle, not the view's, and flowWithLifecycle pauses
        // collection whenever it drops below STARTED.
        lifecycleScope.launch {
            vm.profileSettingsWhitelabel.flowWithLifecycle(lifecycle).collect(
                DashboardFragmentOnViewCreatedClosure3x1(this@DashboardFragment),
            )
        }
    }

    private fun guestUser() {
        // Replaces any earlier avatar listener; renderProfile can later replace it again.
        binding.imgAvatar.setOnClickListener {
            GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
        }
    }

    private fun renderImpactStatsVisibility(isVisible: Boolean) {
        Timber.tag("ImpactStatsDebug").d("IsVisible -> $isVisible")
        // Setting false makes the panel GONE, so it takes no space.
        binding.impactStats.rootImpactStats.isVisible = isVisible
    }

    private fun setCommunityImpact(impactStatsList: List<ImpactStatsItem>) {
        try {
            Timber.tag("ImpactStatsDebug").d("Ui List -> $impactStatsList")
            // Slots are filled by position: index 0 goes to the first slot, 1 to the second and 2
            // to the third, and extra items are ignored. A list shorter than three throws here
            // before any view is touched, and the exception is only logged.
            val mosquitos = impactStatsList[0]
            val litter = impactStatsList[1]
            val people = impactStatsList[2]

            binding.impactStats.apply {
                mosquitos.let {
                    tvInfoFirst.text = it.count.countWithSuffix()
                    firstText.text = it.title

                    imgInfoIconFirst.load(mosquitos.icon)
                }

                litter.let {
                    tvInfoSecond.text = it.count.countWithSuffix()
                    secondText.text = it.title

                    imgInfoIconSecond.load(litter.icon)
                }

                people.let {
                    tvInfoThird.text = it.count.countWithSuffix()
                    thirdText.text = it.title

                    imgInfoIconThird.load(people.icon)
                }
            }
        } catch (e: Exception) {
            Timber.tag("ImpactStatsDebug").d("Exception -> $e")
        }
    }

    private fun updateUi(menuMore: MoreMenu) = with(binding) {
        tvDashboard.text = menuMore.menuFeatureSettings.title
        // For example, enableSettings = false hides the settings button.
        dashboardSettings.isGone = !menuMore.menuFeatureSettings.enableSettings
        imgAvatar.isGone = !menuMore.menuFeatureSettings.enableProfile
        tvName.isGone = !menuMore.menuFeatureSettings.enableProfile
    }

    private fun renderProfile(profile: Profile) {
        // With an empty URL neither the image nor the click listener changes, so a guest listener
        // set earlier stays in place.
        if (profile.profileImageUrl.isNotEmpty()) {
            binding.imgAvatar.apply {
                load(profile.profileImageUrl) {
                    transformations(CircleCropTransformation())
                    // Shown if the image request fails.
                    error(R.drawable.avatar)
                }
            }
            binding.imgAvatar.setOnClickListener {
                vm.dispatch(DashboardContract.Intent.ProfileClick)
            }
        }
        binding.tvName.text = profile.userName
        binding.imgTick.isVisible = profile.isVerified
    }

    private fun initList(more: MoreMenu) {
        // Reattached on every menu render; the debounce drops rapid repeat taps.
        binding.dashboardSettings.clickWithDebounce {
            showSettingsDialog()
        }

        // Hides one specific menu feature from the dashboard list
        val menuFeature = more.menuFeature.filter { it.isEnabled }.filter {
            // An item is dropped only when both ids match; matching just one keeps it.
            !((it.menuId == "ab865d59-f0cc-4371-a0eb-e4f23f55ba5b" && it.menuFeatureId == "4c7bfd3f-80b0-46c4-a64e-868762a68be1"))
        }

        // Comparing with == true treats a null isLocked as unlocked.
        dashboardAdapter = DashboardAdapter(menuFeature) {
            if (it.isLocked == true) {
                openLockedChannelDialog(it)
            } else {
                vm.dispatch(DashboardContract.Intent.MenuClick(it))
            }
        }

        binding.rvGroups.apply {
            // Two vertical columns whose items can differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(SpacingItemDecorator(1))
            adapter = dashboardAdapter
        }
    }

    /**
     * Internal so it can be passed as a method reference to observe. The else branch ignores any
     * side effect without a case here.
     */
    internal fun handleSideEffect(sideEffect: DashboardContract.SideEffect) {
        when (sideEffect) {
            DashboardContract.SideEffect.ComingSoonDialog -> showComingSoonDialog()
            is DashboardContract.SideEffect.ExternalLinkDialog -> openLinkInBrowser(
                sideEffect.link,
            )
            is DashboardContract.SideEffect.EmailSupportDialog ->
                showEmailSupport(
                    sideEffect.email,
                    sideEffect.subject,
                )
            is DashboardContract.SideEffect.ShowShareDialog ->
                showPlatformShare(sideEffect.link)
            is DashboardContract.SideEffect.ShareApp -> showShareDialog(sideEffect.appId.toString())
            is DashboardContract.SideEffect.ServerError ->
                showServerError(
                    sideEffect.error,
                )
            is DashboardContract.SideEffect.ServerMessage ->
                showServerMessage(
                    sideEffect.message,
                )

            else -> Unit
        }
    }

    private fun showComingSoonDialog() {
        DialogComingSoon().show(childFragmentManager, "ServerErrorDialog")
    }

    /**
     * The dialog's lambda only dismisses it; navigation happens in onLockedButtonPressed.
     */
    private fun openLockedChannelDialog(YouShare: MenuFeature) {
        lockedDialog =
            LockedDialog(YouShare) {
                lockedDialog.dismiss()
            }
        lockedDialog.show(childFragmentManager, "ChannelLockedDialog")
    }
    /**
     * Sends the same MenuClick that an unlocked item sends directly, so locked items end up on the
     * same path after confirmation.
     */
    override fun onLockedButtonPressed(youShare: MenuFeature) {
        vm.dispatch(DashboardContract.Intent.MenuClick(youShare))
    }

    private fun showEmailSupport(
        supportEmail: String,
        emailSubject: String,
    ) {
        // SENDTO with a bare mailto: URI narrows handlers to email apps; the address is passed in
        // the EXTRA_EMAIL array.
        val intent =
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            }

        // If no app can handle the intent, nothing is shown.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(app.dranevik.coreui.R.string.share),
                ),
            )
        }
    }

    private fun showPlatformShare(url: String) {
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                // The plain-text type lets any text-sharing app receive the link carried in
                // EXTRA_TEXT.
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TITLE,
                    getString(app.dranevik.coreui.R.string.application),
                )
                putExtra(Intent.EXTRA_TEXT, url)
            }
        // The safe call skips the chooser when the fragment is no longer attached.
        context?.startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.share_app),
            ),
        )
    }

    /**
     * The Text is resolved to a string through the core getString extension, using the root view's
     * context.
     */
    private fun showServerError(error: Text) {
        binding.root.let {
            val snackBar =
                Snackbar.make(
                    it,
                    it.context.getString(error),
                    Snackbar.LENGTH_LONG,
                )
            // The keyboard is hidden before the long snackbar appears at the bottom of the root
            // view.
            binding.root.hideKeyboard()
            snackBar.show()
        }
    }

    /**
     * Same as showServerError, but the message is already a plain string.
     */
    private fun showServerMessage(message: String) {
        binding.root.let {
            val snackBar =
                Snackbar.make(
                    it,
                    message,
                    Snackbar.LENGTH_LONG,
                )
            binding.root.hideKeyboard()
            snackBar.show()
        }
    }

    /**
     * The app id arrives already converted to a string in handleSideEffect.
     */
    private fun showShareDialog(shareTypeId: String) {
        ShareDialog.show(
            shareTypeId = shareTypeId,
            shareType = ShareType.APP,
            fragmentManager = childFragmentManager,
        )
    }

    private fun showSettingsDialog() {
        // isHelp is false whenever the whitelabel settings or their privacySettings are null.
        SelfActionsDialog(
            isHelp =
                profileSettingsWhitelabel?.privacySettings?.isHelpEnabledOnProfile
                    ?: false,
            onActionClick = {
                if (it == SelfActions.LOGOUT) {
                    showConfirmationDialog()
                } else {
                    vm.dispatch(DashboardContract.Intent.ActionClick(it))
                }
            },
        ).show(childFragmentManager, "ProfileActionsDialog")
    }

    private fun showConfirmationDialog() {
        LogoutConfirmationDialog {
            // Runs only when the user confirms, and sends the same ActionClick path the other
            // actions use.
            vm.dispatch(DashboardContract.Intent.ActionClick(SelfActions.LOGOUT))
        }.show(childFragmentManager, "LogoutConfirmationDialog")
    }
}
