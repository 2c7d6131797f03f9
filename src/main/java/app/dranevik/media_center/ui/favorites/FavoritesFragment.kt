/*
 * Shows the user's favorite channels in a two-column paged grid and reacts to the library view
 * model's side effects. Adapter click callbacks go to the view model. The view model emits side
 * effects (errors, locked-channel dialogs, share requests), which handleSideEffect turns into
 * snackbars, dialogs or share sheets. A locked channel's dialog button is routed by its router
 * key, and the resulting action is handed back to the view model. initFavorites must run before
 * the load-state and paging collectors start, since both read the adapter.
 */
package app.dranevik.media_center.ui.favorites

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dranevik.core.ext.getString
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.media_center.AddLibrary
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.FavoritesAdapter
import app.dranevik.media_center.databinding.WidgetLibraryFragmentBinding
import app.dranevik.media_center.dialogs.ChannelLockedDialog
import app.dranevik.media_center.enum_.CTAButtonRouterKey
import app.dranevik.media_center.ui.library.MediaLibraryContract
import app.dranevik.media_center.ui.library.MediaLibraryViewModel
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

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment(R.layout.widget_library_fragment) {

    private val binding by viewBinding(WidgetLibraryFragmentBinding::bind)
    /**
     * Typed by the contract but created as MediaLibraryViewModel, so this screen reuses the
     * library screen's logic, selected by the libraryType assignment below.
     */
    private val viewModel: MediaLibraryContract.ViewModel by viewModels<MediaLibraryViewModel>()
    /**
     * Replaced on each openLockedChannelDialog call, so it holds only the most recently opened
     * dialog.
     */
    private lateinit var channelLockedDialog: ChannelLockedDialog

    /**
     * Assigned in initFavorites; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var favoritesAdapter: FavoritesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFavorites()

        // The shimmer follows only the prepend load state: Loading shows it, and reaching the end
        // of prepend pagination hides it; refresh and append states never change it here.
        viewLifecycleOwner.lifecycleScope.launch {
            favoritesAdapter.loadStateFlow.flowWithLifecycle(lifecycle).collect { state ->
                if (state.source.prepend is LoadState.Loading) {
                    showLoading(true)
                }
                if (state.source.prepend.endOfPaginationReached) {
                    showLoading(false)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Assigned inside the same coroutine before libraries is collected, so the type is in
            // place when collection starts.
            viewModel.libraryType = AddLibrary.FAVORITES.type
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the latest list is shown.
            viewModel.libraries.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { favoritesAdapter.submitData(it) }
        }

        // The diff block declares no bindings, so state updates produce no visible change; only
        // side effects affect the UI.
        val renderer = diff<MediaLibraryContract.State> { }

        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect,
        )
    }

    internal fun handleSideEffect(sideEffect: MediaLibraryContract.SideEffect) {
        // Side effects not matched below fall to the else branch and are ignored.
        when (sideEffect) {
            is MediaLibraryContract.SideEffect.ServerError -> {
                Snackbar.make(binding.root, binding.root.context.getString(sideEffect.error), Snackbar.LENGTH_LONG).apply {
                    // The keyboard is hidden before the snackbar appears so the snackbar is not
                    // covered.
                    binding.root.hideKeyboard()
                    show()
                }
            }
            is MediaLibraryContract.SideEffect.OpenLockedChannelDialog -> { openLockedChannelDialog(sideEffect.targetingJsonUi) }
            is MediaLibraryContract.SideEffect.ShowShareDialog -> {
                showPlatformShare(requireContext(), sideEffect.url)
            }
            else -> Unit
        }
    }

    private fun openLockedChannelDialog(targetingJsonUi: TargetingJsonUi) {
        // The button callback runs the router action first and then dismisses the dialog stored in
        // the property at click time.
        channelLockedDialog = ChannelLockedDialog(targetingJsonUi) {
            lockedChannelButtonAction(targetingJsonUi)
            channelLockedDialog.dismiss()
        }
        channelLockedDialog.show(childFragmentManager, "ChannelLockedDialog")
    }

    private fun lockedChannelButtonAction(item: TargetingJsonUi) {
        // A null router gives a null key and lands in the else branch. In the feature and else
        // branches, a null action returns early, so the view model is not called.
        when (item.router?.key) {
            CTAButtonRouterKey.PLATFORM_ACTION.type -> {
                platformActionRouter(item.router)
            }
            CTAButtonRouterKey.FEATURE.type -> {
                val action = featureRouterActions(item.router) ?: return
                viewModel.lockedChannelCTAButtonAction(action)
            }
            else -> {
                val action = loadCTActions(requireContext(), item.router) ?: return
                viewModel.lockedChannelCTAButtonAction(action)
            }
        }
    }

    private fun platformActionRouter(routerUi: RouterUi?) {
        // Share goes through the view model, email support is handled here, and any other platform
        // code is mapped by platformRouterActions.
        when (routerUi?.routerValue) {
            RouterPlatformAction.SHARE_APP.code -> {
                viewModel.showShareDialog()
            }
            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    val support = viewModel.supportDetail?.support
                    // ACTION_SENDTO with a "mailto:" URI limits the match to email apps. The
                    // recipient and subject come from supportDetail, and either may be null.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(support?.receiverEmail))
                        putExtra(Intent.EXTRA_SUBJECT, support?.defaultSubjectLine)
                    }
                    // If no activity can handle the intent, nothing is started and the click has
                    // no effect.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(Intent.createChooser(intent, getString(R.string.share)))
                    }
                }

            }
            else -> {
                val action = platformRouterActions(requireActivity(), routerUi) ?: return
                viewModel.lockedChannelCTAButtonAction(action)
            }
        }
    }

    private fun initFavorites() {
        // For link items, isShowInApp == true opens the URL in an in-app web screen through the
        // view model; false or null opens it externally.
        favoritesAdapter = FavoritesAdapter(
            itemClickListener = { type ->
                // Built-in channel type codes: blogs, podcasts, links
                when (type) {
                    "0" -> viewModel.onClickBlogChannel()
                    "1" -> viewModel.onClickPodcastChannel()
                    "2" -> viewModel.onClickLinkChannel()
                    else -> viewModel.onClickChannel(type)
                }
            },
            channelLockClickListener = { targetingJsonUi ->
                viewModel.onClickLockedChannel(targetingJsonUi)
            },
            onChannelLinkClickListener = { item ->
                if (item.isShowInApp == true) {
                    viewModel.lockedChannelCTAButtonAction(inAppWebScreen(item.url))
                } else {
                    externalLinkRouter(requireContext(), item.url)
                }
            }
        )
        binding.tvMediaType.text = getString(R.string.favorites)
        binding.mediaList.apply {
            setHasFixedSize(true)
            // Two spans laid out vertically, with items staggered by their own heights.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = favoritesAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment property that outlives the view. Clearing it here releases the
        // RecyclerView's hold on the adapter when the view is destroyed.
        binding.mediaList.adapter = null
    }

    /**
     * Starting or stopping the shimmer animation is paired with showing or removing the
     * placeholder view, so a hidden shimmer does not keep animating.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.favoriteChannelShimmerView.startShimmer()
            binding.favoriteChannelShimmerView.visibility = View.VISIBLE
        } else {
            binding.favoriteChannelShimmerView.stopShimmer()
            binding.favoriteChannelShimmerView.visibility = View.GONE
        }
    }

    /**
     * The host activity is cast to AudioPlayListener; a host that does not implement it throws
     * ClassCastException here. On every resume, the margin is set to 0 under the
     * "FavoritesFragment" tag.
     */
    override fun onResume() {
        super.onResume()
        (activity as AudioPlayListener).setAudioMargin("FavoritesFragment", 0)
    }
}
