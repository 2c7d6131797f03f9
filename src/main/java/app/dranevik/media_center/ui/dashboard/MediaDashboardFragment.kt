/*
 * Runs the media dashboard screen, which shows the view model's filter sections, upcoming events,
 * app logo and loading shimmer, and swaps that list for a paged global search list when the search
 * bar is open. onViewCreated creates both adapters and the click and refresh handlers first. It
 * then attaches a diff renderer for state and a handler for side effects, which show toasts,
 * snackbars, share sheets and dialogs. Search text feeds two paths on the same field: a 500 ms
 * debounced flow that sends the keyword to the view model and records whether it changed, and a
 * 1200 ms delayed runnable that reloads the paging adapter. The isSearchBarVisible flag is shared
 * by all of these and decides which list and which shimmer may be shown.
 */
package app.dranevik.media_center.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.ext.getString
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.GlobalSearchAdapter
import app.dranevik.media_center.adapter.MediaDashboardFilterAdapter
import app.dranevik.media_center.data.UpComingEventsModelUi
import app.dranevik.media_center.databinding.FragmentMediaBinding
import app.dranevik.media_center.databinding.ItemUpcomingEventsBinding
import app.dranevik.media_center.dialogs.ChannelLockedDialog
import app.dranevik.media_center.ui.dashboard.custom_ui.UpcomingEventsViewHolder
import app.dranevik.media_center.enum_.CTAButtonRouterKey
import app.dranevik.media_center.util.externalLinkRouter
import app.dranevik.media_center.util.featureRouterActions
import app.dranevik.media_center.util.inAppWebScreen
import app.dranevik.media_center.util.loadCTActions
import app.dranevik.media_center.util.platformRouterActions
import app.dranevik.media_center.util.showPlatformShare
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
internal class MediaDashboardFragment : Hilt_MediaDashboardFragment(R.layout.fragment_media) {

    /**
     * Bound from the fragment's view, so it is only usable while that view exists; every use here
     * comes from view callbacks, view-scoped coroutines or the main-thread handler.
     */
    internal val binding by viewBinding(FragmentMediaBinding::bind)
    /**
     * Typed as the contract interface but created as MediaDashboardViewModel, so the fragment only
     * reaches the members the contract exposes.
     */
    internal val viewModel: MediaDashboardContract.ViewModel by viewModels<MediaDashboardViewModel>()
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread, where it may touch
     * the adapter and the lifecycle scope.
     */
    private val textSearchHandler = Handler(Looper.getMainLooper())
    internal lateinit var globalSearchAdapter: GlobalSearchAdapter
    private lateinit var mediaDashboardFilterAdapter: MediaDashboardFilterAdapter
    private lateinit var channelLockedDialog: ChannelLockedDialog

    /**
     * Kept on the fragment instance rather than the view, so it outlives a view recreation and
     * onViewCreated can reopen the search UI. Both renderProgressBar and the isLoading diff read
     * it to keep the filter list hidden during search.
     */
    internal var isSearchBarVisible = false

    // Runs the search once typing has paused, only if the query changed
    private val runnable = Runnable {
        if (isSearchTextChanged) {
            loadSearchResult()
            // refresh() is called right after loadSearchResult() starts a new collector. Every run
            // that passes the check replaces the previous collection of loadStateFlow in
            // lifecycleScope.
            globalSearchAdapter.refresh()
            isSearchTextChanged = false
        }
    }
    /**
     * Last query that the debounced flow let through, starting empty. The next settled query is
     * compared against it to decide whether the runnable should reload.
     */
    private var searchValue = ""
    /**
     * The debounced flow overwrites this 500 ms after an edit settles, normally before the 1200 ms
     * runnable fires. Example: with "cat" loaded, typing a space and deleting it within 500 ms
     * makes the flow emit "cat" again, so the flag becomes false and the runnable skips the
     * reload.
     */
    private var isSearchTextChanged = true
    /**
     * Handle to the current collector of the search adapter's load states, so that each new search
     * can cancel the one before it.
     */
    private var loadStateJob: Job? = null

    private var filters: List<MediaDashboardFilter> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters must exist before observe below starts rendering, because
        // renderDashBoardFilterChannels and the refresh listener use the lateinit filter adapter.
        initAdapter()
        initListeners()
        handleClickEvents()
        initMediaDashboardFilterAdapter()

        // Maps each state property to its render step; the built renderer is passed to observe as
        // renderer::render.
        val renderer = diff<MediaDashboardContract.State> {
            diff(MediaDashboardContract.State::mediaDashboardFilterUi) {
                filters = it
                renderDashBoardFilterChannels(it)
            }
            diff(MediaDashboardContract.State::showBack) {
                binding.back.isVisible = it
            }
            // While search is open the dashboard's loading flag is ignored and the main shimmer is
            // forced off, so it never covers the search list.
            diff(MediaDashboardContract.State::isLoading) {
                Timber.tag("SEARCH_MEDIA_DEBUG").d("Loading: $it")
                if (isSearchBarVisible) {
                    Timber.tag("SEARCH_MEDIA_DEBUG").d("Setting Loading to FALSE")
                    renderProgressBar(false)
                } else {
                    renderProgressBar(it)
                }
            }
            diff(MediaDashboardContract.State::appLogo) {
                renderAppLogo(it)
            }
            // Every new list rebuilds the upcoming-events row from scratch.
            diff(MediaDashboardContract.State::upcomingEventsListUi) {
                renderUpcomingEvents(it)
            }
        }

        // The work runs again each time the fragment reaches STARTED and is cancelled when it
        // drops below. This scope is the view's lifecycle, from viewLifecycleOwner.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MediaDashboardFragmentOnViewCreatedClosure1x1(this@MediaDashboardFragment)
            )
        }

        // Orbit collects state and side effects against the view lifecycle owner, so rendering
        // stops with the view.
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )

        // Restore path for a recreated view while search was open. The new EditText has no
        // listeners yet, so they are attached again, and the close button reflects the last query
        // kept in searchValue.
        if (isSearchBarVisible) {
            showSearchBar()
            hideSearchShimmerView()
            binding.apply {
                closeButton.isVisible = searchValue.isNotEmpty()
                libraryButton.text = resources.getString(R.string.library)
                listenSearchEditTextChange()
                swipeRefreshLayout.isRefreshing = false
                renderProgressBar(false)
            }
        } else {
            // Default path, which leaves the filter list showing and the search views hidden.
            hideSearchBar()
        }
    }

    private fun initMediaDashboardFilterAdapter() {
        // Shop links flagged for in-app display go to the view model as a web-screen action; other
        // links open through externalLinkRouter with the fragment's context.
        mediaDashboardFilterAdapter = MediaDashboardFilterAdapter(
            seeAllListener = { channelId ->
                viewModel.navigateMediaChannel(channelId)
            },
            onClickCompanyShop = { imageItem ->
                if (imageItem.isShowInApp) {
                    viewModel.lockedChannelCTAButtonAction(
                        inAppWebScreen(imageItem.url)
                    )
                } else {
                    externalLinkRouter(requireContext(), imageItem.url)
                }
            },
            loadAfterFilters = { publicShortCode, title ->
                viewModel.onClickFilterSeeAll(publicShortCode, title)
            },
            loadHashTagResult = { tagName ->
                viewModel.loadHashTagResult(tagName)
            },
            onClickLockedContent = {
                viewModel.onClickLockedChannel(it)
            })
        binding.rvChannelFilter.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvChannelFilter.adapter = mediaDashboardFilterAdapter
    }

    /**
     * Every button here uses a debounced click, so rapid repeated taps do not dispatch twice; back
     * sends BackClick to the view model.
     */
    private fun handleClickEvents() {
        binding.apply {
            layoutAppbar.searchImg.clickWithDebounce(
                action = MediaDashboardFragmentHandleClickEventsClosure1x1(this, this@MediaDashboardFragment)
            )

            back.clickWithDebounce {
                viewModel.dispatch(MediaDashboardContract.Intent.BackClick)
            }

            libraryButton.clickWithDebounce(
                action = MediaDashboardFragmentHandleClickEventsClosure1x3(this, this@MediaDashboardFragment)
            )
        }
    }

    private fun initListeners() {
        binding.apply {
            // When the scroll reaches the top, beginDelayedTransition animates the next layout
            // change inside llSearchBar as a slide from the top edge.
            nestedScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                if (scrollY == 0) {
                    val transition: Transition = Slide(Gravity.TOP)
                    TransitionManager.beginDelayedTransition(llSearchBar, transition)
                }
            }

            // In search mode the spinner stops at once, but the dashboard reload still runs when
            // filters exist. When they exist, the list is cleared and the spinner keeps running
            // until renderDashBoardFilterChannels receives the next filter state. With no ordered
            // filters there is nothing to reload, so the spinner is stopped.
            swipeRefreshLayout.setOnRefreshListener {
                if (isSearchBarVisible) {
                    swipeRefreshLayout.isRefreshing = false
                }
                if (viewModel.orderListFilter().isNotEmpty()) {
                    mediaDashboardFilterAdapter.submitList(listOf())
                    viewModel.refreshMediaDashboardFilter()
                } else {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * Sets the flag before changing views, so that later progress rendering knows the filter list
     * may be shown again.
     */
    internal fun hideSearchBar() {
        isSearchBarVisible = false
        binding.mainSearchLayout.isVisible = false
        binding.rvChannelSearch.isVisible = false
        binding.rvChannelFilter.isVisible = true
    }

    /**
     * Mirror of hideSearchBar: the search container and results are shown and the filter list is
     * hidden.
     */
    internal fun showSearchBar() {
        isSearchBarVisible = true
        binding.mainSearchLayout.isVisible = true
        binding.rvChannelSearch.isVisible = true
        binding.rvChannelFilter.isVisible = false
    }

    /**
     * Cancels the previous collector before starting a new one, so that only one collector exists
     * per search. It uses the fragment's lifecycleScope rather than the view's, and
     * flowWithLifecycle collects only while the fragment is at least STARTED.
     */
    private fun loadSearchResult() {
        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch {
            globalSearchAdapter.loadStateFlow
                .flowWithLifecycle(lifecycle)
                .collect(MediaDashboardFragmentLoadSearchResultClosure1x1(this@MediaDashboardFragment))
        }
    }

    /**
     * The shimmer takes the place of the search results; hideSearchShimmerView reverses each step.
     */
    internal fun showSearchShimmerView() {
        binding.rvChannelSearch.isVisible = false
        binding.searchShimmerViewContainer.startShimmer()
        binding.searchShimmerViewContainer.isVisible = true
    }

    internal fun hideSearchShimmerView() {
        binding.searchShimmerViewContainer.stopShimmer()
        binding.searchShimmerViewContainer.isVisible = false
        binding.rvChannelSearch.isVisible = true
    }

    private fun initAdapter() {
        Timber.tag("SEARCH_MEDIA_DEBUG").d("initAdapter called")
        // Tapping a hashtag, post, locked channel or channel link calls back into the view model.
        // isShowInApp is nullable here, so a null value is treated like false and the link opens
        // externally.
        globalSearchAdapter = GlobalSearchAdapter(
            itemClickListener = { hashTag ->
                viewModel.hashTagClick(hashTag)
            },
            onPostClicked = { contentId, channelId ->
                viewModel.dispatch(
                    MediaDashboardContract.Intent.NavigateToChannelPost(
                        contentId, channelId
                    )
                )
            },
            channelLockClickListener = {
                viewModel.onClickLockedChannel(it)
            },
            onChannelLinkClickListener = {
                if (it.isShowInApp == true) {
                    viewModel.lockedChannelCTAButtonAction(
                        inAppWebScreen(it.url)
                    )
                } else {
                    externalLinkRouter(requireContext(), it.url)
                }
            }
        )
        binding.rvChannelSearch.layoutManager =
            LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvChannelSearch.adapter = globalSearchAdapter
    }

    private fun renderAppLogo(appLogo: String?) {
        // Coil loads the logo into the app bar image again each time the appLogo state changes.
        binding.layoutAppbar.appLogo.load(appLogo)
    }

    /**
     * The two watchers together form a 1200 ms restartable timer. For each edit Android calls
     * every onTextChanged before every afterTextChanged, so the second watcher removes the pending
     * runnable and then the first posts it again. Example: keystrokes at 0, 300 and 600 ms make
     * the runnable fire once, at 1800 ms.
     */
    internal fun listenSearchEditTextChange() {
        Timber.tag("SEARCH_DEBUG").d("listenSearchEditTextChange else called")
        binding.searchEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                textSearchHandler.postDelayed(runnable, 1200)
            }
        })
        binding.searchEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textSearchHandler.removeCallbacks(runnable)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // A separate path: only text that stays unchanged for 500 ms passes. It runs in the view's
        // scope, so the flow ends when the view is destroyed.
        binding.searchEdittext.listenAfterTextChanged()
            .filterNotNull()
            .debounce(500)
            .onEach { searchText ->
                Timber.tag("SEARCH_DEBUG")
                    .d("searchEdittext onEach ($isSearchTextChanged")
                // The button reads Cancel while a query is present and Library when the field is
                // empty.
                binding.libraryButton.text =
                    resources.getString(if (searchText.isNotEmpty()) R.string.cancel else R.string.library)
                binding.closeButton.isVisible = searchText.isNotEmpty()
                viewModel.setKeyWord(searchText)
                // On every settled query the tag name is reset to empty while the keyword is set.
                viewModel.setTagName("")
                // Computed before searchValue is updated, so the comparison is against the
                // previous settled query, not the new one.
                isSearchTextChanged = searchValue != searchText
                Timber.tag("SEARCH_DEBUG").d("isSearchTextChanged = $isSearchTextChanged")
                searchValue = searchText
                viewModel.dispatch(
                    MediaDashboardContract.Intent.SearchChanged(
                        searchText
                    )
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.closeButton.clickWithDebounce {
            clearSearch()
        }
    }

    /**
     * Setting empty text fires the same watchers and flow as typing, so clearing restores the
     * Library label, hides the close button and reloads if the previous query was not empty.
     */
    private fun clearSearch() {
        binding.apply {
            searchEdittext.setText("")
            searchEdittext.hint = getString(R.string.search)
        }
    }

    /**
     * While loading, the shimmer replaces the filter list. When loading ends, the list is shown
     * again only outside search mode, so it cannot appear under the search results.
     */
    internal fun renderProgressBar(isLoading: Boolean) {
        if (isLoading) {
            binding.rvChannelFilter.isGone = true
            binding.shimmerViewContainer.isVisible = true
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.isGone = true
            if (!isSearchBarVisible) {
                binding.rvChannelFilter.isVisible = true
            }
        }
    }

    /** The upcoming events, in a row above the filters; a tap opens the event's channel. */
    private fun renderUpcomingEvents(events: List<UpComingEventsModelUi>) {
        // The heading is hidden when the list is empty. A new adapter is built on every call and
        // captures this list by reference, so any change needs a new call.
        binding.root.findViewById<View>(R.id.tv_upcoming_events).isVisible = events.isNotEmpty()
        binding.root.findViewById<RecyclerView>(R.id.rv_upcoming_events).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<UpcomingEventsViewHolder<ItemUpcomingEventsBinding>>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UpcomingEventsViewHolder.fromUpcomingEvents(parent)
                override fun onBindViewHolder(holder: UpcomingEventsViewHolder<ItemUpcomingEventsBinding>, position: Int) =
                    holder.bindUpcomingEventsData(events[position]) { viewModel.navigateMediaChannel(it) }
                override fun getItemCount() = events.size
            }
        }
    }

    private fun renderDashBoardFilterChannels(dashBoardChannelUi: List<MediaDashboardFilter>) {
        // An empty filter list is ignored. The adapter keeps its current contents, and the refresh
        // spinner is stopped.
        binding.swipeRefreshLayout.isRefreshing = false
        if (dashBoardChannelUi.isNotEmpty()) {
            mediaDashboardFilterAdapter.submitList(dashBoardChannelUi)
        }
    }

    /**
     * Maps each one-off effect to a UI action; any side effect not listed here is ignored.
     */
    internal fun handleSideEffect(sideEffect: MediaDashboardContract.SideEffect) {
        when (sideEffect) {
            MediaDashboardContract.SideEffect.GuestLoginDialog -> {
                showGuestDialog()
            }
            is MediaDashboardContract.SideEffect.ErrorDashBoardLoad -> {
                // The toast shows the error text that the effect carries.
                toast(sideEffect.error)
            }

            is MediaDashboardContract.SideEffect.ShowShareDialog -> {
                showPlatformShare(
                    requireContext(), sideEffect.url
                )
            }
            is MediaDashboardContract.SideEffect.OpenLockedChannelDialog -> {
                openLockedChannelDialog(sideEffect.targetingJsonUi)
            }
            is MediaDashboardContract.SideEffect.ServerError -> {
                // The error is passed to context.getString, so it is a string resource id; the
                // snackbar is anchored to the root view for a long duration.
                binding.root.apply {
                    Snackbar.make(
                        this,
                        context.getString(sideEffect.error),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        hideKeyboard()
                    }.show()
                }
            }
            else -> {
                //no action
            }
        }
    }

    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }

    private fun openLockedChannelDialog(targetingJsonUi: TargetingJsonUi) {
        // A new dialog is stored on each open. Its button runs the routed action for the same
        // targeting data and then dismisses whatever dialog the field holds at click time.
        channelLockedDialog = ChannelLockedDialog(targetingJsonUi) {
            lockedChannelButtonAction(targetingJsonUi)
            channelLockedDialog.dismiss()

        }
        channelLockedDialog.show(childFragmentManager, "ChannelLockedDialog")
    }

    private fun lockedChannelButtonAction(item: TargetingJsonUi) {
        // Routes by the router key: platform actions are handled here; feature and other keys are
        // turned into an action by the util helpers. A null result from those helpers means
        // nothing is sent to the view model.
        when (item.router?.key) {
            CTAButtonRouterKey.PLATFORM_ACTION.type -> {
                platformActionRouter(item.router)
            }
            CTAButtonRouterKey.FEATURE.type -> {
                featureRouterActions(item.router)?.apply {
                    viewModel.lockedChannelCTAButtonAction(this)
                }
            }
            else -> {
                Timber.tag("loadCTAButton").i(item.router?.key)
                loadCTActions(requireContext(), item.router)?.apply {
                    viewModel.lockedChannelCTAButtonAction(this)
                }
            }
        }
    }

    private fun platformActionRouter(routerUi: RouterUi?) {
        // Share and email support are handled in the fragment; any other platform value goes to
        // platformRouterActions, and only a non-null result reaches the view model.
        when (routerUi?.routerValue) {
            RouterPlatformAction.SHARE_APP.code -> {
                viewModel.showShareDialog()
            }
            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                // ACTION_SENDTO with a mailto: URI restricts matches to email apps. The chooser
                // opens only when some activity resolves the intent; otherwise the tap does
                // nothing. Recipient and subject come from the view model's support details and
                // stay null when those are missing.
                viewLifecycleOwner.lifecycleScope.launch {
                    val support = viewModel.supportDetail?.support
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(support?.receiverEmail))
                        putExtra(Intent.EXTRA_SUBJECT, (support?.defaultSubjectLine))
                    }.also { intent ->
                        if (intent.resolveActivity(requireContext().packageManager) != null) {
                            startActivity(
                                Intent.createChooser(
                                    intent,
                                    getString(R.string.share)
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                platformRouterActions(
                    requireActivity(), routerUi
                )?.apply {
                    viewModel.lockedChannelCTAButtonAction(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and changes the host activity's window, so the screen pans instead
        // of resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
