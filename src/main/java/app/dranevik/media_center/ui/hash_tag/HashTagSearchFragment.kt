/*
 * Shows the channels tagged with one hashtag and lets the user filter them, open them and act on
 * locked ones. The tag comes from the fragment arguments, and the view model holds it along with
 * the results, the support details and the action handlers. The fragment collects the adapter's
 * load states, the view model's results and the search box text, and it renders state and handles
 * side effects through an Orbit observer. Side effects can open a locked-channel dialog, show a
 * snackbar or open a share sheet. The dialog's button is routed by router key to platform, feature
 * or CTA actions.
 */
package app.dranevik.media_center.ui.hash_tag

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.ext.getString
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.HashTagSearchAdapter
import app.dranevik.media_center.databinding.FragmentHashTagSearchBinding
import app.dranevik.media_center.dialogs.ChannelLockedDialog
import app.dranevik.media_center.enum_.CTAButtonRouterKey
import app.dranevik.media_center.util.externalLinkRouter
import app.dranevik.media_center.util.featureRouterActions
import app.dranevik.media_center.util.inAppWebScreen
import app.dranevik.media_center.util.loadCTActions
import app.dranevik.media_center.util.platformRouterActions
import app.dranevik.media_center.util.showPlatformShare
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class HashTagSearchFragment() :
    Hilt_HashTagSearchFragment(R.layout.fragment_hash_tag_search) {
    /**
     * Scoped to this fragment and typed as the contract, so the fragment only uses members the
     * contract declares.
     */
    internal val viewModel: HashTagSearchContract.ViewModel by viewModels<HashTagSearchViewModel>()

    /**
     * Assigned in initAdapter, which onViewCreated runs before loadSearchResult reads
     * loadStateFlow; reordering those calls would throw an uninitialized-property error.
     */
    lateinit var hashTagSearchAdapter: HashTagSearchAdapter
    lateinit var binding: FragmentHashTagSearchBinding

    /**
     * Replaced on every openLockedChannelDialog call, so the dismiss in the click lambda always
     * acts on the newest dialog.
     */
    private lateinit var channelLockedDialog: ChannelLockedDialog
    /**
     * Both jobs are kept so that calling loadSearchResult again cancels the old collectors instead
     * of stacking duplicates.
     */
    private var loadStateJob: Job? = null
    private var resultsJob: Job? = null

    /**
     * The tag is stored under "tag_name" in arguments, because arguments are restored when the
     * system recreates the fragment through the no-arg constructor.
     */
    constructor(tagName: String) : this() {
        arguments = bundleOf("tag_name" to tagName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach lets the fragment manager add the returned root to the
        // container itself.
        binding = FragmentHashTagSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // The tag is shown as soon as the view exists, before any results arrive.
        binding.tvFilterName.text = viewModel.tagName
        val renderer = HashTagSearchFragmentOnViewCreatedInlinedDiffClosure()
        // Observing with viewLifecycleOwner stops state rendering and side-effect delivery when
        // the view is destroyed. This also matters on the back stack, where the fragment outlives
        // its view.
        viewModel.observe(
            viewLifecycleOwner,
            state = HashTagSearchFragmentOnViewCreatedClosure(renderer),
            sideEffect = HashTagSearchFragmentOnViewCreatedClosure2(this)
        )
        loadSearchResult()
        loadSearch()
        binding.buttonBack.clickWithDebounce {
            onBackPressed()
        }
        // Toggles the search panel; GONE rather than INVISIBLE also frees its layout space.
        binding.searchImg.clickWithDebounce {
            if (binding.clSearch.visibility == View.VISIBLE) {
                binding.clSearch.visibility = View.GONE
            } else {
                binding.clSearch.visibility = View.VISIBLE
            }
        }
    }

    internal fun loadSearchResult() {
        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED and restarts it when the fragment
            // is started again.
            hashTagSearchAdapter.loadStateFlow.flowWithLifecycle(lifecycle)
                .collect(HashTagSearchFragmentLoadSearchResultClosure1x1(this@HashTagSearchFragment))
        }
        resultsJob?.cancel()
        resultsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResults.flowWithLifecycle(lifecycle)
                .collectLatest(HashTagSearchFragmentLoadSearchResultClosure2x1(this@HashTagSearchFragment))
        }
    }

    private fun loadSearch() {
        // Text changes are collected in the view's lifecycleScope, so this collector ends with
        // the view.
        binding.searchEdittext.listenAfterTextChanged()
            .filterNotNull()
            .onEach(HashTagSearchFragmentLoadSearchClosure1x1(binding, this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The close button's handler receives the binding and this fragment.
        binding.closeButton.clickWithDebounce(action = HashTagSearchFragmentLoadSearchClosure1x2(binding, this))
    }

    /** handle error and pop up SideEffects
     * @param sideEffect
     */
    internal fun handleSideEffect(sideEffect: HashTagSearchContract.SideEffect) {
        when (sideEffect) {
            is HashTagSearchContract.SideEffect.OpenLockedChannelDialog -> {
                openLockedChannelDialog(sideEffect.targetingJsonUi)
            }

            is HashTagSearchContract.SideEffect.ServerError -> {
                // The root view anchors the snackbar, and its context resolves the error string
                // resource.
                val view = binding.root
                val error = sideEffect.error
                val snackbar = Snackbar.make(
                    view,
                    view.context.getString(error),
                    Snackbar.LENGTH_LONG
                )
                // The keyboard is hidden first so it does not cover the snackbar at the bottom of
                // the screen.
                view.hideKeyboard()
                snackbar.show()
            }

            is HashTagSearchContract.SideEffect.ShowShareDialog -> {
                showPlatformShare(requireContext(), sideEffect.url)
            }
        }
    }


    private fun openLockedChannelDialog(targetingJsonUi: TargetingJsonUi) {
        // The button action runs before dismiss, so the routing in lockedChannelButtonAction still
        // sees an attached fragment.
        channelLockedDialog = ChannelLockedDialog(targetingJsonUi) {
            lockedChannelButtonAction(targetingJsonUi)
            channelLockedDialog.dismiss()
        }
        // Showing it on childFragmentManager ties the dialog's lifetime to this fragment.
        channelLockedDialog.show(childFragmentManager, "ChannelLockedDialog")
    }

    /**
     * this function handle locked channel button event
     */
    private fun lockedChannelButtonAction(item: TargetingJsonUi) {
        // A null router gives a null key, which falls to the else branch, so loadCTActions then
        // gets a null router.
        when (item.router?.key) {
            CTAButtonRouterKey.PLATFORM_ACTION.type -> {
                platformActionRouter(item.router)
            }

            CTAButtonRouterKey.FEATURE.type -> {
                // Only a non-null result from featureRouterActions reaches the view model; a null
                // result does nothing.
                featureRouterActions(item.router)?.let(viewModel::lockedChannelCTAButtonAction)
            }

            else -> {
                loadCTActions(requireContext(), item.router)?.let(
                    viewModel::lockedChannelCTAButtonAction
                )
            }

        }
    }

    /**
     * handle platform CTA button actions
     */
    private fun platformActionRouter(routerUi: RouterUi?) {
        // A null routerUi gives a null value here, so it goes to the else branch.
        when (routerUi?.routerValue) {
            RouterPlatformAction.SHARE_APP.code -> {
                viewModel.showShareDialog()
            }

            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // If supportDetail is null, the recipient and subject extras are null and the
                    // composer opens empty.
                    val support = viewModel.supportDetail?.support
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(support?.receiverEmail))
                        putExtra(Intent.EXTRA_SUBJECT, support?.defaultSubjectLine)
                    }
                    // Checking resolveActivity means nothing is started when no app handles
                    // mailto, so startActivity cannot throw ActivityNotFoundException.
                    if (emailIntent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(Intent.createChooser(emailIntent, getString(R.string.share)))
                    }
                }
            }

            else -> {
                // platformRouterActions gets the activity, and only a non-null screen is
                // forwarded.
                val screen = platformRouterActions(requireActivity(), routerUi)
                screen?.let(viewModel::lockedChannelCTAButtonAction)
            }
        }
    }

    /**
     * initialize adapter
     */
    private fun initAdapter() {
        hashTagSearchAdapter = HashTagSearchAdapter(
            itemClickListener = { channelUi ->
                viewModel.hashTagResultChannelClick(channelUi)
            },
            channelLockClickListener = { channelUi ->
                viewModel.onClickLockedChannel(channelUi)
            },
            onChannelLinkClickListener = { channel ->
                if (channel.isShowInApp == true) {
                    viewModel.lockedChannelCTAButtonAction(
                        inAppWebScreen(
                            channel.url
                        )
                    )
                } else
                    externalLinkRouter(
                        requireContext(),
                        channel.url
                    )
            }
        )
        binding.rvHashtagSearch.apply {
            // A vertical, non-reversed list.
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = hashTagSearchAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AudioPlayListener).setAudioMargin("HashTagSearchFragment", 0)
    }


}
