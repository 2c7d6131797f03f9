/*
 * Shows a channel's posts in a two-column staggered grid and reacts to taps on them. State from
 * the view model passes through a diff renderer: the loading flag toggles the shimmer, and a
 * non-null channel setting builds the adapter and starts loadPosts, which feeds paged contents and
 * load states into that adapter. Image taps on video posts open a fullscreen player, and its
 * completion result is reported back for that post. Other taps and locked posts go to the view
 * model, and its side effects open the locked-channel dialog, start audio or reload the list.
 * Actions that may change a post set a flag that reloads the list when the view is recreated.
 */
package app.dranevik.media_center.ui.episodes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.data.AudioInfo
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoExtractor
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.ChannelMediaPostType
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.EpisodesAdapter
import app.dranevik.media_center.databinding.FragmentEpisodesBinding
import app.dranevik.media_center.dialogs.ChannelLockedDialog
import app.dranevik.media_center.enum_.CTAButtonRouterKey
import app.dranevik.media_center.enum_.PostClickType
import app.dranevik.media_center.enum_.VideoUrlType
import app.dranevik.media_center.mediaplayers.extractVimeoVideoId
import app.dranevik.media_center.ui.channel.YouTubeVideoFullScreenView
import app.dranevik.media_center.ui.video_fullscreen.ExoPlayerFullscreenActivity
import app.dranevik.media_center.util.capitalizeString
import app.dranevik.media_center.util.featureRouterActions
import app.dranevik.media_center.util.loadCTActions
import app.dranevik.media_center.util.platformRouterActions
import app.dranevik.media_center.util.videoType
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

const val CHANNEL_SETTING = "channelSetting"

/**
 * CHANNEL_ID has the same value as the key the secondary constructor writes into arguments.
 */
const val CHANNEL_ID = "channelId"
const val CHANNEL_TITLE = "mediaType"
const val CONTENT_DATA = "contentId"


/**
 * The host activity must implement AudioPlayListener, since onResume and loadPlayerDialog cast
 * activity to it without a check.
 */
@AndroidEntryPoint
class EpisodesFragment() : Hilt_EpisodesFragment(R.layout.fragment_episodes) {
    /**
     * Typed as the contract interface but created as EpisodesViewModel by the viewModels delegate,
     * so it lives as long as this fragment rather than its view.
     */
    private val viewModel: EpisodesContract.ViewModel by viewModels<EpisodesViewModel>()
    /**
     * Set only by initEpisodes, once a channel setting arrives; reading it earlier throws.
     * Internal so the paging collector classes can submit into it.
     */
    internal lateinit var episodesAdapter: EpisodesAdapter
    private val binding by viewBinding(FragmentEpisodesBinding::bind)
    lateinit var channelSetting: ChannelSettingUi
    private lateinit var channelLockedDialog: ChannelLockedDialog
    /**
     * Set after an action that may change post state: a post tap, a locked-post tap or a fully
     * watched video. onViewCreated consumes it to reload the list when the view comes back.
     */
    private var refreshPostsOnBack = false
    /**
     * Kept so loadPosts can cancel the previous collectors before starting new ones.
     */
    private var loadStateJob: Job? = null
    private var contentsJob: Job? = null
    /**
     * Last video post opened from the grid. The fullscreen result marks completion for this post
     * only, so opening another video replaces it.
     */
    private var videoContentUi: ContentUi? = null
    /**
     * Registered while the fragment is constructed, because the Activity Result API needs
     * registration before the fragment is started. A missing result intent or extra counts as not
     * completed: a null compared with true fails, and getBoolean defaults to false.
     */
    private val getFullscreenVideoCompleteResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Timber.tag("registerForActivityResult Episode")
                .i("${result.data?.extras?.getBoolean("isCompleted")}")
            val isFullyWatched = (result.data?.extras?.getBoolean("isCompleted") == true)
            if (isFullyWatched) {
                videoContentUi?.let {
                    viewModel.mediaPostCompletion(it)
                    refreshPostsOnBack = true
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Binds two state properties. The loading flag drives the shimmer, and a non-null
        // channelSettingUi rebuilds the adapter through initEpisodes, so a null setting leaves the
        // grid as it is.
        val renderer = diff<EpisodesContract.State> {
            diff(EpisodesContract.State::isChannelPostsLoading) { isLoading ->
                showLoading(isLoading)
            }
            diff(EpisodesContract.State::channelSettingUi) {
                if (it != null) {
                    channelSetting = it
                    initEpisodes()
                }
            }
        }

        // Observing through viewLifecycleOwner ties rendering and side effects to the view, so
        // they stop when the view is destroyed and start again with a new one.
        @Suppress("UNCHECKED_CAST")
        (viewModel as ContainerHost<EpisodesContract.State, EpisodesContract.SideEffect>)
            .observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)
        // Checked after observing so that a view recreated on return from another screen reloads.
        // Every path that sets the flag runs after initEpisodes, so episodesAdapter is already set
        // here.
        if (refreshPostsOnBack) {
            refreshPostsOnBack = false
            episodesAdapter.refresh()
            loadPosts()
        }
    }

    /**
     * Internal so the load-state collector can call it. GONE hides the shimmer and also frees its
     * space for the grid.
     */
    internal fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.channelPostsShimmerView.startShimmer()
            binding.channelPostsShimmerView.visibility = View.VISIBLE
        } else {
            binding.channelPostsShimmerView.stopShimmer()
            binding.channelPostsShimmerView.visibility = View.GONE
        }
    }

    /**
     * ServerError, ShowShareDialog and any other effect do nothing here. RefreshPosts refreshes
     * the adapter and then subscribes both collectors again.
     */
    internal fun handleSideEffect(sideEffect: EpisodesContract.SideEffect) {
        when (sideEffect) {
            is EpisodesContract.SideEffect.OpenLockedChannelDialog -> {
                openLockedChannelDialog(sideEffect.targetingJsonUi)
            }

            is EpisodesContract.SideEffect.LoadPlayerDialog -> {
                loadPlayerDialog(sideEffect.contentUi)
            }

            is EpisodesContract.SideEffect.ServerError -> {}

            is EpisodesContract.SideEffect.ShowShareDialog -> {}

            is EpisodesContract.SideEffect.RefreshPosts -> {
                episodesAdapter.refresh()
                loadPosts()
            }

            else -> {}
        }
    }

    /**
     * Creates a new adapter on each call, with three callbacks: post taps, locked-post taps, and a
     * text that becomes the capitalized toolbar title. It replaces the grid's adapter and then
     * calls loadPosts, so the collectors feed this adapter and not an earlier one.
     */
    private fun initEpisodes() {
        episodesAdapter = EpisodesAdapter(channelSetting, { postClickType, contentUi, channelSetting ->
            Timber.tag("GLOBAL_SEARCH_DEBUG").d("mediaUrl: ${contentUi.mediaUrl}")
            // Only an image tap on a video post plays video, and the URL picks the player. YouTube
            // opens type 0. A Vimeo progressive_redirect link or any non-Vimeo URL opens ExoPlayer
            // as type 1, and any other Vimeo link is first resolved by id. A null or empty URL
            // opens nothing, though the post is still kept in videoContentUi.
            if (postClickType == PostClickType.IMAGE.type && contentUi.contentType == ChannelMediaPostType.VIDEO.type) {
                videoContentUi = contentUi
                contentUi.mediaUrl?.let { mediaUrl ->
                    if (mediaUrl.isNotEmpty()) {
                        // YouTube and other player section
                        if (mediaUrl.videoType() == VideoUrlType.YOUTUBE.type) {
                            openFullscreenVideoPlayer(contentUi.mediaUrl!!, 0)
                        } else if (mediaUrl.videoType() == VideoUrlType.VIMEO.type) {
                            // Vimeo player section
                            if (contentUi.mediaUrl?.contains("progressive_redirect") == true) {
                                openFullscreenVideoPlayer(contentUi.mediaUrl!!, 1)
                            } else {
                                // If no id can be extracted, nothing opens. Otherwise the lookup
                                // uses the view model's token, and the listener opens the resolved
                                // URL once it arrives.
                                val vimeoId = contentUi.mediaUrl!!.extractVimeoVideoId()
                                vimeoId?.let {
                                    VimeoExtractor.fetchVideoWithIdentifier(
                                        viewModel.vimeoToken, it,
                                        EpisodesFragmentInitEpisodesClosure1x1x1(this)
                                    )
                                }
                            }
                        } else {
                            openFullscreenVideoPlayer(contentUi.mediaUrl!!, 1)
                        }
                    }
                }
            } else {
                // All other taps are handled by the view model with this post and channel setting;
                // the flag reloads the list once the view is recreated.
                viewModel.channelMediaPostClick(
                    requireContext(), postClickType, contentUi, channelSetting, viewModel
                )
                refreshPostsOnBack = true
            }
        }, {
            // Locked-post taps go to the view model and also mark the list for reload.
            viewModel.onClickLockedPost(it)
            refreshPostsOnBack = true
        }, {
            binding.layoutToolbar.toolbar.title = capitalizeString(it)
        })

        binding.episodes.apply {
            // Two columns, scrolling vertically.
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = episodesAdapter
        }
        loadPosts()
    }

    /**
     * Each call replaces the two collectors on the view's lifecycleScope, one for load states and
     * one for content pages; collectLatest drops an older page set when a newer one arrives.
     * flowWithLifecycle pauses both while below STARTED.
     */
    private fun loadPosts() {
        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            episodesAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(EpisodesFragmentLoadPostsClosure1x1(this@EpisodesFragment))
        }
        contentsJob?.cancel()
        contentsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(EpisodesFragmentLoadPostsClosure2x1(this@EpisodesFragment))
        }
    }

    /**
     * Builds the audio item from the post and hands it to the host activity's player; the cover
     * uses the small image URL when there is one.
     */
    private fun loadPlayerDialog(contentUi: ContentUi) {
        Timber.i("loadPlayerDialog")
        (activity as AudioPlayListener).playAudio(
            AudioInfo(
                contentUi.channelId,
                contentUi.contentId,
                contentUi.channelMediaId,
                contentUi.title,
                null,
                contentUi.mediaUrl,
                contentUi.contentType,
                contentUi.coverImage?.smallUrl,
                contentUi.isMediaCompleted,
                3,
                "EpisodesFragment",
            )
        )
    }

    private fun openLockedChannelDialog(targetingJsonUi: TargetingJsonUi) {
        // The dialog's button runs the CTA routing first and then dismisses. The field holds the
        // dialog so the callback can reach it, and each call replaces it.
        channelLockedDialog = ChannelLockedDialog(targetingJsonUi) {
            lockedChannelButtonAction(targetingJsonUi)
            channelLockedDialog.dismiss()
        }
        channelLockedDialog.show(childFragmentManager, "ChannelLockedDialog")
    }

    private fun lockedChannelButtonAction(item: TargetingJsonUi) {
        // Routes by router key. A platform action goes to platformActionRouter and a feature key
        // maps to a screen. Any other key, including a null router, goes through loadCTActions.
        // When the mapping returns null, nothing navigates.
        when (item.router?.key) {
            CTAButtonRouterKey.PLATFORM_ACTION.type -> {
                platformActionRouter(item.router)
            }

            CTAButtonRouterKey.FEATURE.type -> {
                val screen = featureRouterActions(item.router)
                screen?.let { viewModel.lockedChannelCTAButtonAction(it) }
            }

            else -> {
                val screen = loadCTActions(requireContext(), item.router)
                screen?.let { viewModel.lockedChannelCTAButtonAction(it) }
            }
        }
    }

    private fun platformActionRouter(routerUi: RouterUi?) {
        when (routerUi?.routerValue) {
            RouterPlatformAction.SHARE_APP.code -> {
                viewModel.showShareDialog()
            }

            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                // The intent targets only mailto handlers. Recipient and subject come from the
                // view model's support details and stay null when those are missing. The chooser
                // opens only if some app can handle the intent, so without one the tap does
                // nothing.
                viewLifecycleOwner.lifecycleScope.launch {
                    val supportDetail = viewModel.supportDetail
                    val supportInfo = supportDetail?.support
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(supportInfo?.receiverEmail)
                        )
                        putExtra(
                            Intent.EXTRA_SUBJECT, supportInfo?.defaultSubjectLine
                        )
                    }
                    if (emailIntent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(Intent.createChooser(emailIntent, getString(R.string.share)))
                    }
                }
            }

            else -> {
                // Any other platform action is mapped to a screen using the activity; a null
                // result does nothing.
                val screen = platformRouterActions(requireActivity(), routerUi)
                screen?.let { viewModel.lockedChannelCTAButtonAction(it) }
            }
        }
    }

    /**
     * On each resume, tells the host activity to set this screen's audio margin to 0.
     */
    override fun onResume() {
        super.onResume()
        (activity as AudioPlayListener).setAudioMargin("EpisodesFragment", 0)
    }

    /**
     * typeOfVideo 0 opens the YouTube screen with videoUrl and currentDuration 0F. Any other value
     * opens ExoPlayer with video_uri and current_position 0L, so playback starts from the
     * beginning. The player's result returns to getFullscreenVideoCompleteResult.
     */
    internal fun openFullscreenVideoPlayer(videoUrl: String, typeOfVideo: Int) {
        val bundle = Bundle()
        if (typeOfVideo == 0) {
            bundle.putString("videoUrl", videoUrl)
            bundle.putFloat("currentDuration", 0F)
        } else {
            bundle.putString("video_uri", videoUrl)
            bundle.putLong("current_position", 0L)
        }
        val intent = if (typeOfVideo == 0) {
            Intent(context, YouTubeVideoFullScreenView::class.java)
        } else {
            Intent(context, ExoPlayerFullscreenActivity::class.java)
        }

        intent.putExtras(bundle)
        getFullscreenVideoCompleteResult.launch(intent)
    }

    /**
     * Stores the id in arguments and not in a field, because the system rebuilds fragments through
     * the no-argument constructor and only arguments carry over.
     */
    constructor(channelId: String) : this() {
        arguments = bundleOf("channelId" to channelId)
    }
}
