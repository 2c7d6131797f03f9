/*
 * Shows a two-column paged grid of media channels for one filter, with a shimmer while the list
 * refreshes and a toolbar whose visibility follows the state. Paging data and load states go from
 * the view model into ChannelsAdapter. Orbit state passes through a diff-style renderer, and side
 * effects go to handleSideEffect. Tapping a locked channel leads the view model to emit
 * OpenLockedChannelDialog. That dialog's button then routes by router key into platform actions,
 * feature routes or call-to-action loaders, and most of their results go back to the view model.
 */
package app.dranevik.media_center.ui.channels

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dranevik.core.ext.getString
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.ChannelsAdapter
import app.dranevik.media_center.databinding.FragmentChannelsBinding
import app.dranevik.media_center.dialogs.ChannelLockedDialog
import app.dranevik.media_center.enum_.CTAButtonRouterKey
import app.dranevik.media_center.util.externalLinkRouter
import app.dranevik.media_center.util.featureRouterActions
import app.dranevik.media_center.util.inAppWebScreen
import app.dranevik.media_center.util.loadCTActions
import app.dranevik.media_center.util.platformRouterActions
import app.dranevik.media_center.util.showPlatformShare
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class ChannelsFragment() :
    Hilt_ChannelsFragment(R.layout.fragment_channels) {

    private val binding: FragmentChannelsBinding by viewBinding(FragmentChannelsBinding::bind)
    private val viewModel: ChannelsFragmentContract.ViewModel by viewModels<ChannelsFragmentViewModel>()

    internal lateinit var channelsAdapter: ChannelsAdapter

    private lateinit var channelLockedDialog: ChannelLockedDialog

    /**
     * The bundle keys must match whatever reads these arguments. The no-argument constructor stays
     * because the framework recreates fragments through it and then restores this same bundle.
     */
    constructor(filterId: String, filterName: String, showBack: Boolean) : this() {
        arguments = bundleOf(
            "filterId" to filterId,
            "filterName" to filterName,
            "SHOW_BACK" to showBack,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.tag("MediaCenterDebug").d("ChannelsFragment -> OnViewCreated is called")
        // This must run before the collectors below, which read the lateinit channelsAdapter;
        // reversing the order throws UninitializedPropertyAccessException.
        initChannels()

        binding.toolbarHolder.toolbar.title = viewModel.filterName

        // Toggle the shimmer while the paged list is loading
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is checked, so loading further pages at the end of the list
            // never brings the shimmer back.
            channelsAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { loadStates -> showLoading(loadStates.refresh is LoadState.Loading) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData still suspended on an older PagingData as soon as
            // a newer one arrives.
            viewModel.filterChannels.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                channelsAdapter.submitData(it)
            }
        }

        // Combines DiffBuilder's binders list with ViewRenderer. Each state is forwarded to every
        // registered binder in insertion order.
        val renderer = object :
            DiffBuilder<ChannelsFragmentContract.State>(),
            ViewRenderer<ChannelsFragmentContract.State> {
            override fun render(model: ChannelsFragmentContract.State) {
                for (binder in binders) {
                    binder.render(model)
                }
            }
        }
        // Only touch the toolbar when showBack changes
        renderer.binders.add(object : ViewRenderer<ChannelsFragmentContract.State> {
            // Null means no state has been rendered yet, so the first state always sets the
            // toolbar.
            private var oldValue: Boolean? = null

            override fun render(model: ChannelsFragmentContract.State) {
                val showBack = model.showBack
                val previous = oldValue
                oldValue = showBack
                // For example, showBack values true, true, false write the toolbar visibility on
                // the first and third states only.
                if (previous == null || showBack != previous) {
                    binding.toolbarHolder.toolbar.isVisible = showBack
                }
            }
        })

        // Collection is tied to viewLifecycleOwner, so state and side effects stop reaching this
        // view once it is destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect,
        )

        binding.toolbarHolder.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initChannels() {
        channelsAdapter = ChannelsAdapter(
            { viewModel.navigateMediaChannel(it) },
            { viewModel.onClickLockedChannel(it) },
            {
                // In-app links become a route handed to the view model. Other links are opened
                // externally straight from the fragment.
                if (it.isShowInApp) {
                    viewModel.lockedChannelCTAButtonAction(inAppWebScreen(it.url))
                } else {
                    externalLinkRouter(requireContext(), it.url)
                }
            },
        )

        binding.rvFilterChannel.apply {
            // Two spans; items of different heights stagger vertically instead of aligning in
            // rows.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = channelsAdapter
        }
    }

    internal fun handleSideEffect(sideEffect: ChannelsFragmentContract.SideEffect) {
        when (sideEffect) {
            is ChannelsFragmentContract.SideEffect.OpenLockedChannelDialog -> openLockedChannelDialog(
                sideEffect.targetingJsonUi,
            )

            is ChannelsFragmentContract.SideEffect.ServerError -> {
                // The snackbar text is looked up as a string resource from sideEffect.error. The
                // keyboard is hidden before the snackbar is shown.
                val root: View = binding.root
                val snackbar = Snackbar.make(
                    root,
                    root.context.getString(sideEffect.error),
                    Snackbar.LENGTH_LONG,
                )
                root.hideKeyboard()
                snackbar.show()
            }

            is ChannelsFragmentContract.SideEffect.ShowShareDialog -> {
                showPlatformShare(requireContext(), sideEffect.url)
            }
        }
    }

    private fun openLockedChannelDialog(targetingJsonUi: TargetingJsonUi) {
        // Each call replaces the field with a new dialog. The click lambda reads the field when
        // clicked, so it dismisses the dialog that is current at that moment.
        channelLockedDialog =
            ChannelLockedDialog(targetingJsonUi) {
                lockedChannelButtonAction(targetingJsonUi)
                channelLockedDialog.dismiss()
            }
        channelLockedDialog.show(childFragmentManager, "ChannelLockedDialog")
    }

    private fun lockedChannelButtonAction(item: TargetingJsonUi) {
        // A null router or an unrecognised key falls to the else branch, which passes the possibly
        // null router to loadCTActions.
        when (item.router?.key) {
            CTAButtonRouterKey.PLATFORM_ACTION.type -> platformActionRouter(item.router)
            CTAButtonRouterKey.FEATURE.type -> {
                // A null result from featureRouterActions means nothing is sent to the view model.
                featureRouterActions(item.router)?.let { viewModel.lockedChannelCTAButtonAction(it) }
            }

            else -> {
                loadCTActions(requireContext(), item.router)?.let {
                    viewModel.lockedChannelCTAButtonAction(it)
                }
            }
        }
    }

    private fun platformActionRouter(routerUi: RouterUi?) {
        // A null routerUi or an unmatched code falls to the else branch and goes to
        // platformRouterActions.
        when (routerUi?.routerValue) {
            RouterPlatformAction.SHARE_APP.code -> {
                viewModel.showShareDialog()
            }

            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // If supportDetail or support is null, the recipient array holds a null entry
                    // and the subject extra is null.
                    val support = viewModel.supportDetail?.support
                    val emailIntent =
                        Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(support?.receiverEmail))
                            putExtra(Intent.EXTRA_SUBJECT, support?.defaultSubjectLine)
                        }
                    // Verify that the intent will resolve to an activity
                    if (emailIntent.resolveActivity(requireContext().packageManager) != null) {
                        // The chooser is titled with the share string and is only started when
                        // some activity can handle the mailto intent.
                        startActivity(
                            Intent.createChooser(
                                emailIntent,
                                getString(R.string.share),
                            ),
                        )
                    }
                }
            }

            else -> {
                // Only a non-null route from platformRouterActions is forwarded to the view model.
                platformRouterActions(requireActivity(), routerUi)?.let {
                    viewModel.lockedChannelCTAButtonAction(it)
                }
            }
        }
    }

    /**
     * True starts the shimmer animation and shows the view; false stops the animation and hides
     * the view, so it never animates while hidden.
     */
    internal fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.channelsShimmerView.run {
                startShimmer()
                isVisible = true
            }
        } else {
            binding.channelsShimmerView.run {
                stopShimmer()
                isVisible = false
            }
        }
    }

    override fun onResume() {
        // The host activity is cast to AudioPlayListener, which throws ClassCastException if it
        // does not implement it. The activity then gets a margin of zero, tagged with this
        // fragment's name, on every resume.
        super.onResume()
        (activity as AudioPlayListener).setAudioMargin("ChannelsFragment", 0)
    }
}
