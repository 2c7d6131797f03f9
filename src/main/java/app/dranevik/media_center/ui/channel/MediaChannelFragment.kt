/*
 * Shows one media channel screen: a header with channel details, the channel's media posts or a
 * single link, and a comment thread with replies, mentions and per-comment options. An Orbit
 * ViewModel owns the data; onViewCreated builds a diff renderer with one handler per State
 * property, and one-off events arrive in handleSideEffect. Many mutable fields carry UI state
 * between these callbacks, such as which comment the options panel acts on, whether the send
 * button posts a reply, an edit or a new comment, and contentCount for the page end divider. Video
 * clicks open fullscreen players through an activity-result launcher that reports completion back,
 * audio goes to the host activity as AudioPlayListener, and PDFs download through DownloadManager
 * with a broadcast receiver registered for each download.
 */
package app.dranevik.media_center.ui.channel

import android.app.DownloadManager
import android.os.Environment
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.core.ext.copyToClipboard
import app.dranevik.core.ext.getString
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.data.AudioInfo
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.dynamic.DynamicContentType
import app.dranevik.coreui.dynamic.mediaDownloader.PdfDownloadListener
import app.dranevik.coreui.dynamic.mediaDownloader.PdfDownloadReceiver
import app.dranevik.coreui.dynamic.mediaDownloader.PdfViewerDialog
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoExtractor
import app.dranevik.coreui.extentions.showSoftKeyboard
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.toast
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.showKeyboard
import app.dranevik.coreui.extentions.show
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.media.center.model.media.ActionUi
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.ExternalLinkUi
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.StyleUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.model.media.model.ChannelMediaUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.model.media.model.CompletedUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.model.Profile
import app.dranevik.media_center.AddLibrary
import app.dranevik.media_center.ChannelMediaPostType
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.ChannelCommentsAdapter
import app.dranevik.media_center.adapter.ChannelDetailAdapter
import app.dranevik.media_center.adapter.ChannelMediaAdapter
import app.dranevik.media_center.adapter.MentionListAdapter
import app.dranevik.media_center.databinding.FragmentChannelBinding
import app.dranevik.media_center.dialogs.ChannelLockedDialog
import app.dranevik.media_center.dialogs.ImageViewerDialog
import app.dranevik.media_center.enum_.CTAButtonRouterKey
import app.dranevik.media_center.enum_.ChannelMediaType
import app.dranevik.media_center.enum_.PostClickType
import app.dranevik.media_center.enum_.VideoUrlType
import app.dranevik.media_center.mediaplayers.extractVimeoVideoId
import app.dranevik.media_center.ui.channel.ChannelContract.SideEffect
import app.dranevik.media_center.ui.video_fullscreen.ExoPlayerFullscreenActivity
import app.dranevik.media_center.util.ListOfPlayer
import app.dranevik.media_center.util.MentionEditText
import app.dranevik.media_center.util.PrettyTime
import app.dranevik.media_center.util.capitalizeString
import app.dranevik.media_center.util.clearExoPlayer
import app.dranevik.media_center.util.featureRouterActions
import app.dranevik.media_center.util.inAppWebScreen
import app.dranevik.media_center.util.listViewExoPlayerUpdated
import app.dranevik.media_center.util.loadCTActions
import app.dranevik.media_center.util.platformRouterActions
import app.dranevik.media_center.util.showPlatformShare
import app.dranevik.media_center.util.videoType
import app.dranevik.whitelabel.onboarding.model.Router

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlin.properties.Delegates
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.viewmodel.observe

import timber.log.Timber

/**
 * Hilt injects the ViewModel through this entry point. The class implements PdfDownloadListener so
 * the PdfDownloadReceiver built in onCreate can call onPdfDownloadComplete on it.
 */
@AndroidEntryPoint
class MediaChannelFragment() : Hilt_MediaChannelFragment(R.layout.fragment_channel),
    PdfDownloadListener {

    /**
     * Bottom margin for the host's audio player: 180 when comments are allowed and the send bar is
     * shown, otherwise 0. It is passed to setAudioMargin in loadChannelDetails and copied into
     * every AudioInfo built in loadPlayerDialog.
     */
    private var audioMarginBottom: Int = 0

    private lateinit var channelLockedDialog: ChannelLockedDialog
    private lateinit var channelMediaAdapter: ChannelMediaAdapter
    var isBleacher: Boolean = false
    private lateinit var channelCommentsAdapter: ChannelCommentsAdapter
    private lateinit var pdfDownloadReceiver: PdfDownloadReceiver
    /**
     * Lets onDestroy know whether the receiver is still registered, because unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private var isPdfReceiverRegistered = false
    /**
     * Local copy of the number shown on the comment action. It is set from server counts in
     * loadComments, addComments and addReplyComment, and lowered by one in handleCommentDeleted.
     */
    private var commentCount = 0
    /**
     * Set after any click on a media post. The next loadChannelDetails call reloads the media list
     * once and clears the flag again.
     */
    private var reloadChannelMedia = false

    /**
     * Assigned only when loadChannelMediaPosts receives a non-empty list. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaItems: ArrayList<ContentUi>
    /**
     * The video post last opened from an image click. The fullscreen result callback reads its
     * contentId to report completion.
     */
    private var videoPostContentUi: ContentUi? = null

    /**
     * Picks the send button's mode. Reply is checked first, then edit, and a new comment is posted
     * when neither is set.
     */
    private var isAddReplay = false
    private var isEdit = false
    /**
     * Comment id that a reply is attached to. showReplayView sets it, and it becomes empty when
     * the reply view closes.
     */
    private var replyParentCommentId = ""
    /**
     * Makes only the first channel render take the favourite state from the server. Later renders
     * keep the locally toggled isFavorite.
     */
    private var isFavoriteFirstTime = true
    /**
     * Paging token from the last comment page. Both "NO" and null stop the see-more button from
     * asking for another page.
     */
    private var currentPageState: String? = "NO"
    /**
     * Mirrors of the two loading flags. They let the detail shimmer and the post shimmer hand over
     * to each other.
     */
    private var isChannelDetailLoading = false
    private var isChannelMediaLoading = false

    /**
     * Set only in showCommentDialog and showReplyCommentDialog. Reading either property before
     * then throws IllegalStateException.
     */
    private var commentOptionPosition by Delegates.notNull<Int>()
    private var replyCommentOptionPosition by Delegates.notNull<Int>()
    /**
     * Either "Comment" or "Reply". Any other value makes the edit, delete, copy and result
     * handlers skip both branches.
     */
    private var commentOptionType = ""
    /**
     * The activity's fragment manager. closeAudioPlayer looks up the audio player fragment in it,
     * which childFragmentManager would not hold.
     */
    private var fm: FragmentManager? = null
    /**
     * Text sent with the last message. handleCommentEdited writes it into the local comment once
     * the ViewModel confirms the edit.
     */
    private var editedCommentText = ""
    /**
     * Start index of the mention being typed. handleMentionList replaces the text from this index.
     */
    private var stringIndex = 0
    /**
     * Typed as the contract interface, while viewModels creates the ChannelViewModel
     * implementation scoped to this fragment.
     */
    private val viewModel: ChannelContract.ViewModel by viewModels<ChannelViewModel>()

    /**
     * Registered as a field initializer so that registration happens before the fragment reaches
     * STARTED, which the Activity Result API requires.
     */
    private val getFullscreenVideoCompleteResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Timber.tag("registerForActivityResult Channel")
                .i(result.data?.extras?.getBoolean("isCompleted").toString())
            // Only an explicit true in the returned extras counts; a missing result or a missing
            // extra reports nothing.
            if (result.data?.extras?.getBoolean("isCompleted") == true) {
                if (videoPostContentUi?.contentId?.isNotEmpty() == true) {
                    // The isNotEmpty check above guarantees a contentId here. Completion is
                    // reported with the media type "video".
                    viewModel.mediaPostCompletion("video", videoPostContentUi?.contentId!!)
                }
            }
        }

    /**
     * The binding delegate binds to the fragment's view. It may only be read between onViewCreated
     * and onDestroyView.
     */
    private val binding by viewBinding(FragmentChannelBinding::bind)

    /**
     * Stores its inputs in arguments so a recreated fragment can read them. The no-arg primary
     * constructor is the one the FragmentManager uses on recreation.
     */
    constructor(channelId: String, showBack: Boolean) : this() {
        Timber.tag("NAVIGATION_DEBUG").d("channelId = $channelId")
        arguments = bundleOf(
            "channelId" to channelId,
            "SHOW_BACK" to showBack
        )
        // isBleacher only picks the log tag returned by getLogTag.
        isBleacher = channelId.endsWith("02f")
    }

    /**
     * Last channel passed to renderChannelItems. The scroll listener and the log messages read its
     * channelName.
     */
    private var channelItem: DashBoardChannelUi? = null
    /**
     * Filled by the channelSettingUi state handler. Most render methods compare its flags with
     * true, so while it is null every optional section stays hidden.
     */
    private var channelSettingItem: ChannelSettingUi? = null
    /**
     * Built again on every renderChannelDetail call that has items.
     */
    private lateinit var channelDetailAdapter: ChannelDetailAdapter

    /**
     * Counts the content sections shown: comment pages, favourite, share, details, media link and
     * post lists. showPageEndDivider reads it, and onStop sets it back to 0.
     */
    private var contentCount = 0

    /**
     * Current favourite state. The heart and like actions toggle it before calling
     * addChannelLibrary, and setIsChannelFavorite redraws from it.
     */
    private var isFavorite = false

    /**
     * Title of the post section, passed through capitalizeString for the header.
     */
    private var mediaType = ""

    /**
     * Picks the Timber tag from isBleacher. That flag is set only in the secondary constructor, so
     * an instance built through the no-arg constructor logs with "Hand pump".
     */
    private fun getLogTag(): String {
        return if (isBleacher) {
            "Bleacher"
        } else {
            "Hand pump"
        }
    }

    /**
     * Runs once per fragment instance, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.tag("SKYL-958").d("onCreate()")
        Timber.tag("NAVIGATION_DEBUG")
            .d("${channelItem?.channelName} navigated to ChannelFragment")

        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the comment input
        // stays visible above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Empties the shared list of players so none from an earlier screen stays in it.
        ListOfPlayer.exoPlayerList.clear()
        // One receiver per fragment, reused for every download. onPdfDownloadStart registers it
        // and onPdfDownloadComplete unregisters it.
        pdfDownloadReceiver = PdfDownloadReceiver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.tag("SKYL-958").d("onViewCreated()")
        // Defaults to showing the back button when the argument is missing.
        val isVisibleBackButton = arguments?.getBoolean("SHOW_BACK") ?: true
        binding.buttonBack.isVisible = isVisibleBackButton

        // One handler per State property. render is later passed to observe as the state callback,
        // and each block receives its property's value.
        val renderer = diff<ChannelContract.State> {
            diff(ChannelContract.State::channelMediaItems) {
                renderChannelMedia(it)
            }
            diff(ChannelContract.State::isChannelDetailLoading) {
                renderChannelDetailProgress(it)
            }
            diff(ChannelContract.State::likeCount) {
                updateLikeCount(it)
            }
            diff(ChannelContract.State::viewCommentsUi) {
                loadComments(it)
            }
            diff(ChannelContract.State::addCommentsUi) {
                addComments(it)
            }
            diff(ChannelContract.State::replyComment) {
                addReplyComment(it)
            }
            diff(ChannelContract.State::profile) {
                it?.let { pro ->
                    loadProfileImage(pro)
                }
            }
            diff(ChannelContract.State::isChannelCommentLoading) {
                renderChannelCommentProgress(it)
            }
            diff(ChannelContract.State::channelDetail) {
                it?.let { channelDetail ->
                    loadChannelDetails(channelDetail)
                }
            }
            // Asks for the media list again when the State's reloadChannelMedia value changes.
            // This is separate from the fragment's own reloadChannelMedia field.
            diff(ChannelContract.State::reloadChannelMedia) {
                viewModel.loadChannelMedia()
            }
            // Stores the flag first, so renderChannelDetailProgress can show the post shimmer
            // later if the details finish while posts are still loading.
            diff(ChannelContract.State::isChannelMediaPostLoading) {
                this@MediaChannelFragment.isChannelMediaLoading = it
                renderChannelMediaPostProgress(it)
            }
            // Only stores the setting. It takes effect the next time the channel details or media
            // are rendered.
            diff(ChannelContract.State::channelSettingUi) {
                it?.let { channelSetting ->
                    channelSettingItem = channelSetting
                }
            }
        }

        // Creates the comments adapter before observe starts delivering state, because handlers
        // such as loadComments and addComments use it straight away.
        initView()
        // Orbit ties collection to the view's lifecycle owner, so handlers run only while the view
        // exists.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )

        // The !! throws if the fragment is no longer attached to an activity at this point.
        fm = activity?.supportFragmentManager!!

        //Mentions TextView (Changing the mention color)
        binding.etMessage.apply {
            // Mention spans in the message field use primary_blue_700.
            setMentionTextColor(getColor(R.color.primary_blue_700))
            setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
                // Stores where the mention started so the chosen handle can replace the typed text
                // later.
                override fun onMentionCharacterInput(tag: String?, index: Int) {
                    stringIndex = index
                }

                // Starts the user search for the typed handle. Its results arrive as the
                // MentionList and MentionListProgress side effects.
                override fun onMentionFullWordInput(handleName: String?) {
                    handleName?.let { viewModel.searchText(it) }
                }

                override fun onSelectionDeletion() {
                    // Mentioned string has been deleted
                }
            })
        }
    }

    /**
     * Shows the post shimmer only when posts are loading and the detail shimmer is off, so both
     * shimmers never show together. In every other case the post list is shown.
     */
    private fun renderChannelMediaPostProgress(isChannelMediaPostLoading: Boolean) {
        if (isChannelMediaPostLoading && !isChannelDetailLoading) {
            Timber.tag(getLogTag())
                .d("${channelItem?.channelName} renderChannelMediaPostProgress() -> showShimmer")
            binding.channelMediaPostShimmerView.startShimmer()
            binding.channelMediaPostShimmerView.isVisible = true
            binding.llChannelMediaPost.isVisible = false
        } else {
            Timber.tag(getLogTag())
                .d("${channelItem?.channelName} renderChannelMediaPostProgress() -> hideShimmer")
            binding.channelMediaPostShimmerView.stopShimmer()
            binding.channelMediaPostShimmerView.isVisible = false
            binding.llChannelMediaPost.isVisible = true
        }
    }

    private fun renderChannelCommentProgress(isChannelCommentLoading: Boolean) {
        if (isChannelCommentLoading) {
            binding.pbComments.isVisible = true
        } else {
            binding.pbComments.isVisible = false
        }
    }

    /**
     * Called each time the channel detail state changes. The host activity must implement
     * AudioPlayListener, because the cast at the end throws ClassCastException otherwise.
     */
    private fun loadChannelDetails(channelDetail: DashBoardChannelUi) {
        binding.llChannel.isVisible = true
        binding.channelShimmerView.isVisible = false

        // The click listeners are set up again each time channel details arrive; the comments
        // adapter is made once per view, in onViewCreated.
        initListener()
        // Consumes the flag set by a post click, so the media list is loaded once after the user
        // returns from a post.
        if (reloadChannelMedia) {
            Timber.tag(getLogTag()).d("loadChannelDetails -> reloadChannelMedia ")
            viewModel.loadChannelMedia()
            reloadChannelMedia = false
        }

        renderChannelItems(channelDetail)
        // Asks for the like count; the result comes back through the likeCount state handler.
        viewModel.viewChannelLike()
        // Comments need isAllowComments to be exactly true; a null setting takes the else branch
        // and hides the comment UI.
        if (channelSettingItem?.isAllowComments == true) {
            audioMarginBottom = 180
            // Comments already shown, e.g. put back into a recreated view, are not loaded again.
            if (channelCommentsAdapter.items.isEmpty()) viewModel.loadChannelComments(currentPageState)
            binding.llChannelComment.isVisible = true
            binding.llSendComment.isVisible = true
            binding.mediaActions.actionComments.isVisible = true

            binding.llMediaActions.isVisible = true
            binding.mediaActionDividerBottom.viewDivider.isVisible = false
        } else {
            audioMarginBottom = 0
            // The action row is hidden only when both settings are explicitly false; null values
            // keep it visible.
            if (channelSettingItem?.isShowShareChannel == false && channelSettingItem?.isShowFavoriteChannel == false) {
                binding.llMediaActions.isVisible = false
            } else {
                binding.llMediaActions.isVisible = true
            }
            binding.mediaActionDividerBottom.viewDivider.isVisible = true
            binding.llChannelComment.isVisible = false
            binding.llSendComment.isVisible = false
            binding.mediaActions.actionComments.isVisible = false
        }

        (activity as AudioPlayListener).setAudioMargin(
            fragmentName = "MediaChannelFragment",
            marginValue = audioMarginBottom
        )
    }

    /**
     * Builds the comments adapter once per view and connects its reply, profile and long-press
     * callbacks to the ViewModel.
     */
    private fun initView() {
        binding.rvComments.run {
            channelCommentsAdapter = ChannelCommentsAdapter(
                replayClickListener = { isShow, item ->
                    viewModel.showReplayView(isShow, item)
                },
                onCommentProfileClick = { accId ->
                    viewModel.dispatch(ChannelContract.Intent.ProfileImgClick(accId))
                },
                onCommentLongClick = { position, model ->
                    viewModel.onCommentLongClick(position, model)
                },
                onReplyCommentLongClick = { replyPosition, model ->
                    viewModel.onReplyCommentLongClick(replyPosition, model)
                }
            )
            layoutManager =
                LinearLayoutManager(requireContext())
            adapter = channelCommentsAdapter
        }
        // Starts paging from the beginning for each new view.
        currentPageState = "NO"
    }

    /**
     * Shows a page of comments, but only the first 4 of each page are added to the adapter. The
     * count label prefers the server's commentCount; for example, a count of 6 shows "6" and the
     * see-more row.
     */
    private fun loadComments(it: ChannelCommentsUi?) {
        if (it != null && !it.commentList.isNullOrEmpty()) {
            // Each non-empty comment page counts as one more content section for
            // showPageEndDivider.
            contentCount++
            currentPageState = it.pageState
            channelCommentsAdapter.addData(checkNotNull(it.commentList).take(4).toMutableList())

            binding.pbComments.isVisible = false
            // Without a server count, the label falls back to the number of rows the adapter now
            // holds, and see-more appears above 4.
            if (it.commentCount == null) {
                commentCount = channelCommentsAdapter.itemCount
                binding.mediaActions.commentCount.text = channelCommentsAdapter.itemCount.toString()
                if (channelCommentsAdapter.itemCount > 4) {
                    binding.llSeeMoreComments.isVisible = true
                } else {
                    binding.llSeeMoreComments.isVisible = false
                }
            } else {
                commentCount = it.commentCount ?: 0
                binding.mediaActions.commentCount.text = it.commentCount.toString()
                if (checkNotNull(it.commentCount) > 4) {
                    binding.llSeeMoreComments.isVisible = true
                } else {
                    binding.llSeeMoreComments.isVisible = false
                }
            }

            binding.tvChannelCommentHeader.text = getString(R.string.comments)
            binding.tvChannelCommentHeader.isVisible = true
        } else {
            commentCount = it?.commentCount ?: 0
            binding.mediaActions.commentCount.text = commentCount.toString()
            binding.llSeeMoreComments.isVisible = false
            binding.tvChannelCommentHeader.isVisible = false
        }
    }

    /**
     * Puts a newly posted reply under its parent. The parent is found by matching its commentId
     * against the first entry of the reply list, and that entry is appended to the parent's
     * replies.
     */
    private fun addReplyComment(replyComment: ReplyCommentsUi?) {
        replyComment?.let { replyCommentsUi ->

            channelCommentsAdapter.items.forEachIndexed { index, viewCommentUi ->
                if (viewCommentUi.commentId == replyCommentsUi.commentList?.get(0)?.commentId) {
                    replyCommentsUi.commentList?.let { viewCommentUiList ->
                        viewCommentUi.replayComments?.add(viewCommentUiList[0])
                    }

                    // Stores the new reply total on the parent row. replayPosition tells the
                    // adapter which row to open, and only that row is redrawn.
                    viewCommentUi.replyCommentsCount = replyCommentsUi.commentCount
                    // checkNotNull throws IllegalStateException if the reply response has no
                    // commentCount.
                    commentCount = checkNotNull(replyComment.commentCount)
                    channelCommentsAdapter.replayPosition = index
                    channelCommentsAdapter.notifyItemChanged(index)
                    binding.mediaActions.commentCount.text = replyCommentsUi.commentCount.toString()
                }
            }
        }
    }

    /**
     * Appends a newly posted comment to the end of the thread. Nothing happens when the response
     * is null or its first entry is missing.
     */
    private fun addComments(addComment: ChannelCommentsUi?) {
        val list = addComment?.commentList?.get(0)
        if (addComment != null && list != null) {

            binding.mediaActions.commentCount.text = addComment.commentCount.toString()

            // Throws IllegalStateException when the response carries no count. The new comment
            // starts with zero replies.
            commentCount = checkNotNull(addComment.commentCount)
            addComment.commentList?.get(0).let {
                checkNotNull(it).replyCommentsCount = 0
            }

            // Inserts at index size, which appends. The new last index becomes replayPosition, and
            // only that row is announced as inserted.
            channelCommentsAdapter.items.add(
                channelCommentsAdapter.items.size,
                checkNotNull(addComment.commentList?.get(0))
            )
            channelCommentsAdapter.replayPosition = channelCommentsAdapter.items.size - 1
            channelCommentsAdapter.notifyItemInserted(channelCommentsAdapter.items.size - 1)
        }
    }

    /**
     * Sets the click and scroll listeners. It runs on every channel detail render and replaces the
     * previous listeners each time.
     */
    private fun initListener() {

        binding.buttonBack.clickWithDebounce {
            onBackPressed()
        }

        // The heart in the header and the like action in the action row do the same thing: flip
        // isFavorite and save it to the FAVORITES library.
        binding.heart.clickWithDebounce {
            isFavorite = !isFavorite
            viewModel.addChannelLibrary(AddLibrary.FAVORITES.type, isFavorite)
        }

        binding.mediaActions.actionLikes.clickWithDebounce {
            isFavorite = !isFavorite
            viewModel.addChannelLibrary(AddLibrary.FAVORITES.type, isFavorite)
        }

        // Both share buttons ask the ViewModel, which replies with a share side effect.
        binding.share.clickWithDebounce {
            viewModel.shareChannel()
        }
        binding.mediaActions.actionShare.clickWithDebounce {
            viewModel.shareChannel()
        }

        binding.tvSeeAll.setOnClickListener {
            viewModel.dispatch(ChannelContract.Intent.SeeAllClick)
        }

        // The toolbar title shows on any scroll and hides again when the view is back at the top.
        // When scrollY reaches 0 while moving up, the first check shows the title and the third
        // one hides it again.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->

            if (scrollY > oldScrollY) {
                binding.tvTitle.text = channelItem?.channelName
                binding.tvTitle.isVisible = true
            }

            if (scrollY < oldScrollY) {
                binding.tvTitle.text = channelItem?.channelName
                binding.tvTitle.isVisible = true
            }

            if (scrollY == 0) {
                binding.tvTitle.isVisible = false
            }

            if (scrollY == (v.measuredHeight - v.getChildAt(0).measuredHeight)) {
                binding.tvTitle.text = channelItem?.channelName
                binding.tvTitle.isVisible = true
            }

        })

        // Sends according to the current mode. Edits go to editComment or editReplyComment
        // depending on which options panel was opened last.
        binding.sendButton.clickWithDebounce {
            if (isAddReplay) {
                viewModel.addReplyComment(
                    binding.etMessage.text.toString(),
                    replyParentCommentId
                )
            } else if (isEdit) {
                // commentOptionUi is lateinit and is set only by showCommentDialog; the
                // checkNotNull calls throw if the comment has no postId or commentId.
                if (commentOptionType == "Comment") {
                    viewModel.editComment(
                        checkNotNull(commentOptionUi.postId),
                        checkNotNull(commentOptionUi.commentId),
                        binding.etMessage.text.toString()
                    )
                }
                if (commentOptionType == "Reply") {
                    viewModel.editReplyComment(
                        replyCommentOptionUi,
                        binding.etMessage.text.toString()
                    )
                }
                // Edit mode lasts for one send.
                isEdit = false
            } else {
                viewModel.addComment(currentPageState, binding.etMessage.text.toString())
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
            // Keeps the sent text so a later CommentEdited side effect can update the local row
            // without reloading it.
            editedCommentText = binding.etMessage.text.toString()
            binding.etMessage.text?.clear()
            // Closing the reply view also sets isAddReplay to false and clears
            // replyParentCommentId, so the next send is a plain comment.
            showReplayView(false, null)
        }

        binding.ivReplyCancel.clickWithDebounce {
            showReplayView(false, null)
        }

        binding.tvSeeMoreComments.clickWithDebounce {
            // Requests the next page only when a real token is held; "NO" and null mean no more
            // pages are requested.
            if (currentPageState != null && currentPageState != "NO") {
                binding.pbComments.isVisible = true
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)

                viewModel.loadChannelComments(currentPageState)
            }

        }

        // The comment action opens no screen. It focuses the input, opens the keyboard and scrolls
        // to the bottom, where the input is.
        binding.mediaActions.actionComments.clickWithDebounce {

            binding.etMessage.run {
                requestFocus()
                showKeyboard()
            }

            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }

        binding.userAvatar.clickWithDebounce {
            viewModel.dispatch(ChannelContract.Intent.SelfAvatarClick)
        }

        // The options buttons are only visible while the panel is open, so showCommentOptionLayout
        // closes it here. The type set by the last options dialog picks which delete call is made.
        binding.tvDelete.clickWithDebounce {
            showCommentOptionLayout()
            isEdit = false
            if (commentOptionType == "Comment") {
                viewModel.deleteComment(
                    checkNotNull(commentOptionUi.postId),
                    checkNotNull(commentOptionUi.commentId),
                )
            }
            if (commentOptionType == "Reply") {
                viewModel.deleteReplyComment(replyCommentOptionUi)
            }
        }

        // The toast shows for every copy, even if the comment text was null and nothing was
        // copied.
        binding.tvCopy.clickWithDebounce {
            showCommentOptionLayout()
            isEdit = false
            if (commentOptionType == "Comment") {
                commentOptionUi.commentText?.copyToClipboard(requireContext())
            }
            if (commentOptionType == "Reply") {
                replyCommentOptionUi.commentText?.copyToClipboard(requireContext())
            }
            toast("Message text copied to clipboard")
        }

        // Puts the selected text into the input and enables edit mode; the send button then sends
        // the edit.
        binding.tvEdit.clickWithDebounce {
            showCommentOptionLayout()
            if (commentOptionType == "Comment") {
                binding.etMessage.setText(commentOptionUi.commentText ?: "")
            }
            if (commentOptionType == "Reply") {
                binding.etMessage.setText(replyCommentOptionUi.commentText ?: "")
            }

            binding.etMessage.isFocusable = true
            binding.etMessage.isFocusableInTouchMode = true
            binding.etMessage.isClickable = true

            binding.etMessage.requestFocus()
            binding.etMessage.showSoftKeyboard()
            isEdit = true
        }

        binding.ivCommentOptionsClose.clickWithDebounce {
            showCommentOptionLayout()
        }
        binding.tvReport.clickWithDebounce { }

    }

    /**
     * Toggles the options panel between shown and hidden.
     */
    private fun showCommentOptionLayout() {
        if (binding.llCommentOptions.isVisible) {
            binding.llCommentOptions.isVisible = false
        } else binding.llCommentOptions.isVisible = true
    }

    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }

    /**
     * Fills the header from the channel and the current settings. Every isShow check needs a
     * non-null setting that is true.
     */
    private fun renderChannelItems(channelDetail: DashBoardChannelUi?) {
        channelDetail?.let {
            channelItem = channelDetail
            val isFav: Boolean = channelDetail.isFavorites
            // The server's favourite value is used only once. Later renders redraw from
            // isFavorite, which the user may have toggled since.
            if (isFavoriteFirstTime) {
                isFavoriteFirstTime = false
                setIsChannelFavorite(isFav)
            } else {
                setIsChannelFavorite(isFavorite)
            }

            // The cover image loads only when it has a large URL and the header is enabled;
            // otherwise it is hidden.
            if (channelItem?.coverImage?.largeUrl.isNullOrEmpty().not()) {
                if (channelSettingItem?.isShowChannelHeader == true) {
                    Glide.with(requireContext()).load(channelItem?.coverImage?.largeUrl)
                        .into(binding.ivChannelHeader)
                    binding.ivChannelHeader.isVisible = true
                } else {
                    binding.ivChannelHeader.isVisible = false
                }
            } else {
                binding.ivChannelHeader.isVisible = false
            }

            if (channelSettingItem?.isShowChannelTitle == true) {
                if (channelItem?.channelName.isNullOrEmpty().not()) {
                    binding.tvChannelTitle.text = channelItem?.channelName
                    binding.llChannelTitle.isVisible = true
                } else binding.llChannelTitle.isVisible = false

                if (channelItem?.description.isNullOrEmpty().not()) {
                    binding.tvChannelDescription.text = channelItem?.description
                    binding.tvChannelDescription.isVisible = true
                } else binding.tvChannelDescription.isVisible = false
            } else {
                binding.llChannelTitle.isVisible = false
                binding.tvChannelDescription.isVisible = false
            }

            // Each visible action, favourite or share, counts as one content section.
            if (channelSettingItem?.isShowFavoriteChannel == true) {
                contentCount++
                binding.heart.isVisible = true
                binding.mediaActions.actionLikes.isVisible = true
            } else {
                binding.heart.isVisible = false
                binding.mediaActions.actionLikes.isVisible = false
            }

            if (channelSettingItem?.isShowShareChannel == true) {
                contentCount++
                binding.share.isVisible = true
                binding.mediaActions.actionShare.isVisible = true
            } else {
                binding.share.isVisible = false
                binding.mediaActions.actionShare.isVisible = false
            }
            // Details render only when enableDetails is exactly true; otherwise the detail block
            // is hidden.
            if (channelItem?.enableDetails == true) {
                val details = channelItem?.detailsJson?.native
                renderChannelDetail(details)
            } else {
                binding.llChannelDetail.isVisible = false
            }
        }
    }

    /**
     * Shows the channel's detail blocks in their own list. A null or empty list hides the block.
     */
    private fun renderChannelDetail(channelViewChannelDetailList: List<NativeUi>?) {
        if (!channelViewChannelDetailList.isNullOrEmpty()) {
            val item = ArrayList<NativeUi>()

            contentCount++
            channelViewChannelDetailList.forEachIndexed { index, nativeUi ->
                if (nativeUi.type == DynamicContentType.DIVIDER.type) {
                    // Drops dividers at the first and last positions. For example [DIVIDER, TEXT,
                    // DIVIDER, IMAGE, DIVIDER] becomes [TEXT, DIVIDER, IMAGE].
                    if (index != 0 && index != channelViewChannelDetailList.size - 1) {
                        item.add(nativeUi)
                    }
                } else {
                    item.add(nativeUi)
                }
            }

            // A new adapter is made on each render. The CTA and audio callbacks rebuild a
            // feature-level NativeUi field by field from the adapter's item, with the router key
            // passed as the enum's name.
            channelDetailAdapter = ChannelDetailAdapter(
                itemImageClickListener = {
                    viewModel.onClickImage(it)
                },
                ctaButtonClickListener = {
                    viewModel.onCTAButtonClick(
                        NativeUi(
                            type = it.type,
                            text = it.text,
                            src = it.src,
                            tag = it.tag,
                            link = it.link,
                            style = StyleUi(
                                backgroundColor = it.style?.backgroundColor,
                                bold = it.style?.bold ?: false,
                                color = it.style?.color,
                                italic = it.style?.italic ?: false,
                                position = it.style?.position,
                                size = it.style?.size,
                                underline = it.style?.underline ?: false
                            ),
                            action = ActionUi(
                                ExternalLinkUi(
                                    openWith = it.action?.externalLink?.openWith,
                                    url = it.action?.externalLink?.url
                                )
                            ),
                            router = RouterUi(
                                key = it.router?.key?.name,
                                value = it.router?.value,
                                routerValue = it.router?.routerValue
                            ),
                            list = it.list,
                            title = it.title,
                            channelMediaId = it.channelMediaId,
                            bulletType = it.bulletType
                        )
                    )
                },
                audioClickListener = {
                    viewModel.channelDetailAudioClick(
                        NativeUi(
                            type = it.type,
                            text = it.text,
                            src = it.src,
                            tag = it.tag,
                            link = it.link,
                            style = StyleUi(
                                backgroundColor = it.style?.backgroundColor,
                                bold = it.style?.bold ?: false,
                                color = it.style?.color,
                                italic = it.style?.italic ?: false,
                                position = it.style?.position,
                                size = it.style?.size,
                                underline = it.style?.underline ?: false
                            ),
                            action = ActionUi(
                                ExternalLinkUi(
                                    openWith = it.action?.externalLink?.openWith,
                                    url = it.action?.externalLink?.url
                                )
                            ),
                            router = RouterUi(
                                key = it.router?.key?.name,
                                value = it.router?.value,
                                routerValue = it.router?.routerValue
                            ),
                            list = it.list,
                            title = it.title,
                            channelMediaId = it.channelMediaId,
                            bulletType = it.bulletType
                        )
                    )
                },
                videoClickListener = { videoUrl, _, playerType, currentDuration ->
                    openFullscreenVideoPlayer(videoUrl, playerType, currentDuration)
                },
                mediaCompletionListener = { contentId ->
                    viewModel.mediaCompletionListener(contentId)
                },
                lastItemListener = {
                },
                vimeoToken = viewModel.vimeoToken,
                linkTextListener = { openInApp, linkUrl ->
                    viewModel.linkTextOnClick(requireContext(), openInApp, linkUrl)
                },
                downloadPdfBtnClickListener = { contentUi ->
                    // DownloadManager fetches the file; its completion broadcast opens it
                    onPdfDownloadStart()
                    val request = DownloadManager.Request(Uri.parse(contentUi.src.orEmpty()))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS, Uri.parse(contentUi.src.orEmpty()).lastPathSegment)
                    (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                }
            )

            // Details always scroll vertically, whatever the channelView setting is.
            binding.rvChannelDetails.run {
                layoutManager = LinearLayoutManager(this@MediaChannelFragment.context, RecyclerView.VERTICAL, false)
                adapter = channelDetailAdapter
            }

            // Converts each feature NativeUi into the core ContentUi the adapter takes. Style
            // flags default to false, and the router key string is mapped through
            // BottomNavRouterKey.getBottomNavRouterKey.
            val items = ArrayList<app.dranevik.coreui.dynamic.ContentUi>()
            item.forEach {
                items.add(
                    app.dranevik.coreui.dynamic.ContentUi(
                        type = it.type,
                        text = it.text,
                        src = it.src,
                        tag = it.tag,
                        link = it.link,
                        style = app.dranevik.coreui.dynamic.StyleUi(
                            backgroundColor = it.style?.backgroundColor,
                            bold = it.style?.bold ?: false,
                            color = it.style?.color,
                            italic = it.style?.italic ?: false,
                            position = it.style?.position,
                            size = it.style?.size,
                            underline = it.style?.underline ?: false
                        ),
                        action = app.dranevik.coreui.dynamic.ActionUi(
                            app.dranevik.coreui.dynamic.ExternalLinkUi(
                                openWith = it.action?.externalLink?.openWith,
                                url = it.action?.externalLink?.url
                            )
                        ),
                        router = Router(
                            key = BottomNavRouterKey.getBottomNavRouterKey(it.router?.key),
                            value = it.router?.value,
                            routerValue = it.router?.routerValue,
                        ),
                        list = it.list,
                        title = it.title,
                        channelMediaId = it.channelMediaId,
                        bulletType = it.bulletType
                    )
                )
            }

            // The items are set after the adapter is attached, then the block is shown.
            channelDetailAdapter.items = items
            binding.llChannelDetail.isVisible = true
        } else {
            binding.llChannelDetail.isVisible = false
        }
    }

    /**
     * Drives the detail shimmer and records the flag that renderChannelMediaPostProgress checks.
     */
    private fun renderChannelDetailProgress(isChannelDetailLoading: Boolean) {
        Timber.tag(getLogTag())
            .d("renderChannelDetailProgress(isLoading = $isChannelDetailLoading)")
        if (isChannelDetailLoading) {
            Timber.tag(getLogTag())
                .d("${channelItem?.channelName} renderChannelDetailProgress() -> showLoading")
            this@MediaChannelFragment.isChannelDetailLoading = true
            binding.channelShimmerView.startShimmer()
            binding.channelShimmerView.isVisible = true
        } else {
            Timber.tag(getLogTag())
                .d("${channelItem?.channelName} renderChannelDetailProgress() -> hideLoading")
            this@MediaChannelFragment.isChannelDetailLoading = false
            binding.channelShimmerView.stopShimmer()
            binding.channelShimmerView.isVisible = false
            // If posts were still loading while the details loaded, their shimmer was held back;
            // it is shown now that the detail shimmer is off.
            if (isChannelMediaLoading) {
                renderChannelMediaPostProgress(true)
            }
        }
    }

    /**
     * Renders the media section by its type: a post list, a single link button, or nothing. A null
     * value hides the whole post area.
     */
    private fun renderChannelMedia(channelMediaUi: ChannelMediaUi?) {

        channelMediaUi?.let { channelMedia ->
            Timber.i("onEach channelMediaUi not null")
            // Runs before this call counts its own section, so the divider decision uses the
            // sections counted so far.
            showPageEndDivider()
            // An empty mediaType, or any type other than posts and link, leaves the section as it
            // is.
            if (channelMedia.mediaType != "") {
                when (channelMedia.mediaType) {
                    ChannelMediaType.POSTS.type -> {
                        Timber.i("onEach mediaType null")
                        binding.mbChannelMediaLink.isVisible = false
                        mediaType = channelMedia.mediaTypeTitle ?: ""
                        binding.tvMediaType.text = capitalizeString(mediaType)
                        loadChannelMediaPosts(
                            channelMedia.contents,
                            channelMedia.mediaCompleted
                        )
                    }
                    // The link type hides the post list. The button label is the CTA title when
                    // enabled and the default string otherwise.
                    ChannelMediaType.LINK.type -> {
                        binding.llChannelMediaPost.isVisible = false
                        binding.llChannelMediaPostHeader.isVisible = false
                        if (channelMedia.link?.url != null && channelMedia.link?.url != "") {
                            contentCount++
                            binding.mbChannelMediaLink.isVisible = true
                            binding.channelMediaDivider.isVisible = true

                            if (channelMedia.link?.enableCtaButton == true) {
                                binding.mbChannelMediaLink.text = channelMedia.link?.enableCtaTitle
                            } else {
                                binding.mbChannelMediaLink.text =
                                    resources.getString(R.string.link_cta_click)
                            }

                            // Both the link button and the header image open the same link.
                            binding.mbChannelMediaLink.clickWithDebounce {
                                openChannelLink(channelMedia)
                            }

                            binding.ivChannelHeader.clickWithDebounce {
                                openChannelLink(channelMedia)
                            }
                        } else {
                            binding.mbChannelMediaLink.isVisible = false
                            binding.channelMediaDivider.isVisible = false
                        }
                    }
                    else -> {}
                }
            }
        } ?: run {
            Timber.i("onEach channelMediaUi null")
            binding.llChannelMediaPost.isVisible = false
            binding.channelMediaDivider.isVisible = false
            binding.llChannelMediaPostHeader.isVisible = false
        }
    }

    /**
     * Shows the first 4 posts, works out pacing states when pacing is on, and fills the completion
     * bar. An empty list hides the media block.
     */
    private fun loadChannelMediaPosts(contents: List<ContentUi>?, mediaCompleted: CompletedUi?) {
        if (!contents.isNullOrEmpty()) {
            Timber.i("onEach channel not null")
            contentCount++
            mediaItems = ArrayList(contents)
            // Pacing walks the posts in order and sets islocked, isInProgress and isCompleted on
            // each. Once a targeted locked post is met, it and every post after it are locked.
            if (channelSettingItem?.isPacingEnable == true) {
                var currentItemFound = false
                var lastItemCompleted = false
                var itemInProgress = -1
                var nextItemFound = false
                for ((index, item) in mediaItems.withIndex()) {
                    if (!currentItemFound) {
                        // A post that is both targeted and content-locked stops the walk;
                        // currentItemFound sends every later index to the locked branch.
                        if (item.isEnableTargeting == true && item.isContentLocked == true) {
                            mediaItems[index].islocked = true
                            mediaItems[index].isInProgress = false
                            mediaItems[index].isCompleted = false
                            currentItemFound = true
                        } else {
                            if (item.isMediaCompleted != true) {
                                // Sequential pacing marks only the first unfinished post as in
                                // progress. For example, with [done, open, open] the first is
                                // completed, the second is in progress, and the third keeps the
                                // flags it came with.
                                if (channelSettingItem?.pacingType == "sequential") {
                                    if (!nextItemFound) {
                                        Timber.i("onEach 1")
                                        mediaItems[index].islocked = false
                                        mediaItems[index].isInProgress = true
                                        mediaItems[index].isCompleted = false
                                        nextItemFound = true
                                    }
                                }
                                // In timed pacing, an unfinished post with no completed post
                                // before it is marked in progress, and lastItemCompleted then
                                // makes every later unfinished post plain.
                                if (channelSettingItem?.pacingType == "timed") {
                                    if (itemInProgress == -1) {
                                        mediaItems[index].islocked = false
                                        mediaItems[index].isInProgress = true
                                        mediaItems[index].isCompleted = false
                                        itemInProgress = index
                                        lastItemCompleted = true
                                    } else {
                                        if (lastItemCompleted) {
                                            mediaItems[index].islocked = false
                                            mediaItems[index].isInProgress = false
                                            mediaItems[index].isCompleted = false
                                        } else {
                                            // After a completed post, the next unfinished one
                                            // becomes in progress only when findDateDifference
                                            // returns true for the completed post's updatedOn and
                                            // the setting's pacing time and unit. Otherwise it
                                            // stays plain, and later posts repeat the same check.
                                            val date =
                                                PrettyTime.getDate(mediaItems[itemInProgress].updatedOn)
                                            val timeInterval =
                                                PrettyTime.findDateDifference(
                                                    date,
                                                    channelSettingItem?.pacingTime,
                                                    channelSettingItem?.pacingTimeUnit
                                                )
                                            if (timeInterval) {
                                                mediaItems[index].islocked = false
                                                mediaItems[index].isInProgress = true
                                                mediaItems[index].isCompleted = false
                                                lastItemCompleted = true
                                            } else {
                                                mediaItems[index].islocked = false
                                                mediaItems[index].isInProgress = false
                                                mediaItems[index].isCompleted = false
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A completed post is marked done and becomes the reference point
                                // that the timed check measures from.
                                mediaItems[index].islocked = false
                                mediaItems[index].isInProgress = false
                                mediaItems[index].isCompleted = true
                                itemInProgress = index
                            }
                        }
                    } else {
                        // Every post after the first locked one is locked, whether or not it was
                        // completed.
                        mediaItems[index].islocked = true
                        mediaItems[index].isInProgress = false
                        mediaItems[index].isCompleted = false
                    }
                }
            }

            // Each click closes the audio player unless the post is audio, and sets
            // reloadChannelMedia so the list refreshes once the details render again.
            channelMediaAdapter = ChannelMediaAdapter(
                channelSettingItem,
                channelPostClickListener = { postType, item, channelSetting ->
                    if (item.contentType != "audio") {
                        Timber.i("loadPlayerDialog ChannelMediaAdapter")
                        closeAudioPlayer()
                    }
                    if (postType == PostClickType.IMAGE.type && item.contentType == ChannelMediaPostType.VIDEO.type) {
                        // An image click on a video post plays the video directly; every other
                        // click goes to channelMediaPostClick.
                        videoPostContentUi = item
                        item.mediaUrl?.let { videoUrl ->
                            if (videoUrl.isNotEmpty()) {
                                // YouTube links use player type 0. Vimeo links that contain
                                // progressive_redirect, and all other links, use type 1.
                                when (videoUrl.videoType()) {
                                    VideoUrlType.YOUTUBE.type -> {
                                        openFullscreenVideoPlayer(videoUrl, 0, 0f)
                                    }

                                    VideoUrlType.VIMEO.type -> {
                                        if (videoUrl.contains("progressive_redirect")) {
                                            openFullscreenVideoPlayer(videoUrl, 1, 0f)
                                        } else {
                                            val videoId = videoUrl.extractVimeoVideoId()
                                            videoId?.let {
                                                // Other Vimeo links are resolved by id through
                                                // VimeoExtractor using the ViewModel's token.
                                                // MediaChannelFragmentLoadChannelMediaPostsClosure2x1x1
                                                // receives the result; a link without an id does
                                                // nothing.
                                                VimeoExtractor.fetchVideoWithIdentifier(
                                                    viewModel.vimeoToken, videoId,
                                                    MediaChannelFragmentLoadChannelMediaPostsClosure2x1x1(this)
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                        openFullscreenVideoPlayer(videoUrl, 1, 0f)
                                    }
                                }
                            }
                        }
                    } else {
                        viewModel.channelMediaPostClick(
                            requireContext(),
                            postType,
                            item,
                            channelSetting,
                            viewModel
                        )
                    }
                    reloadChannelMedia = true
                },
                lockedPostClickListener = {
                    viewModel.onClickLockedPost(it)
                }
            )
            // Only the value "horizontal" gives a horizontal list; any other or a null setting is
            // vertical.
            if (channelSettingItem?.channelView == "horizontal") {
                binding.rvChannelMediaPost.run {
                    layoutManager =
                        LinearLayoutManager(this@MediaChannelFragment.context, RecyclerView.HORIZONTAL, false)
                }
            } else {
                binding.rvChannelMediaPost.run {
                    layoutManager =
                        LinearLayoutManager(this@MediaChannelFragment.context, RecyclerView.VERTICAL, false)
                }
            }

            binding.rvChannelMediaPost.adapter = channelMediaAdapter
            // Only the first 4 posts are shown, although the pacing walk covers the whole list.
            channelMediaAdapter.items = mediaItems.take(4)

            // Progress is viewed over total as a percent, truncated. For example 3 viewed of 8
            // gives 0.375 times 100, which is 37. checkNotNull throws when either count is
            // missing.
            if (channelSettingItem?.isShowProgressBar == true) {
                binding.progressMediaCompletion.progress =
                    ((checkNotNull(mediaCompleted?.viewedMedia).toDouble() / checkNotNull(
                        mediaCompleted?.totalMedia
                    )
                        .toDouble()) * 100).toInt()

                binding.tvPostCompletionCount.text = resources.getString(
                    R.string.post_completion_count,
                    mediaCompleted?.viewedMedia.toString(),
                    mediaCompleted?.totalMedia.toString()
                )
                binding.llPostCompletionProgress.isVisible = true
            } else {
                binding.llPostCompletionProgress.isVisible = false
            }

            binding.llChannelMedia.isVisible = true
            binding.channelMediaDivider.isVisible = true
            binding.llChannelMediaPostHeader.isVisible = true
        } else {
            binding.llChannelMedia.isVisible = false
            binding.channelMediaDivider.isVisible = false
        }
    }

    /**
     * Runs one-off events from the ViewModel. Favourite and like events redraw from the fragment's
     * own isFavorite, not from a value in the event.
     */
    internal fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.ShowShareDialog -> showPlatformShare(requireContext(), sideEffect.url)
            is SideEffect.LoadImage -> loadImage(sideEffect.imageSrc)
            is SideEffect.LoadPlayerDialog -> loadPlayerDialog(sideEffect.contentUi)
            is SideEffect.ShowIsFavorite -> setIsChannelFavorite(isFavorite)
            is SideEffect.ShowIsLike -> setIsChannelFavorite(isFavorite)
            is SideEffect.Toast -> toast(getString(requireContext(), sideEffect.text))
            is SideEffect.ChannelError -> toast(sideEffect.text)
            is SideEffect.ShowReplayView -> {
                showReplayView(sideEffect.isShow, sideEffect.viewCommentUi)
            }

            is SideEffect.CloseAudioPlayer -> closeAudioPlayer()
            is SideEffect.LoadCTAButton -> {
                // A CTA event only carries a router, so a TargetingJsonUi with every flag false is
                // built to reuse lockedChannelButtonAction.
                lockedChannelButtonAction(
                    TargetingJsonUi(
                        buttonEnable = false,
                        enabled = false,
                        enabledButtonOnLockedMessage = false,
                        router = sideEffect.item.router
                    )
                )
            }

            is SideEffect.OpenLockedChannelDialog -> {
                openLockedChannelDialog(sideEffect.targetingJsonUi)
            }

            is SideEffect.OpenShareChannelDialog -> {
                openShareChannelDialog(sideEffect.channelId)
            }

            is SideEffect.OpenCommentOptionDialog -> {
                showCommentDialog(sideEffect.position, sideEffect.viewCommentUi)
            }

            is SideEffect.OpenReplyCommentOptionDialog -> {
                showReplyCommentDialog(sideEffect.replyPosition, sideEffect.replyCommentUi)
            }

            is SideEffect.ServerError -> {
                // Server errors show as a long snackbar over the whole screen, with the keyboard
                // closed so it is not covered.
                val root: View = binding.root
                val snackbar = Snackbar.make(
                    root,
                    getString(root.context, sideEffect.error),
                    Snackbar.LENGTH_LONG
                )
                root.hideKeyboard()
                snackbar.show()
            }

            SideEffect.CommentDeleted -> handleCommentDeleted()

            SideEffect.CommentEdited -> handleCommentEdited()

            is SideEffect.MentionList -> handleMentionList(
                sideEffect.currentMention,
                sideEffect.mentionsList
            )

            is SideEffect.MentionListProgress -> handleMentionListProgress(sideEffect.isShow)
            SideEffect.ShowGuestDialog -> showGuestDialog()
        }
    }

    /**
     * Hiding the progress also hides the mention list; showing it leaves the list as it is.
     */
    private fun handleMentionListProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.mProgress.isVisible = true
        } else {
            binding.rvMentions.isVisible = false
            binding.mProgress.isVisible = false
        }
    }

    /**
     * Suggestions show as a horizontal list only while there are matches and the input is not
     * empty. A new adapter is made for each result.
     */
    private fun handleMentionList(currentMention: String, mentionsList: List<FabItem.Mentions>) {
        binding.mProgress.isVisible = false
        if (mentionsList.isNotEmpty() && binding.etMessage.text.toString().isNotEmpty()) {
            binding.rvMentions.run {
                isVisible = true
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = MentionListAdapter(mentionsList) { mentions, _ ->
                    binding.rvMentions.isVisible = false

                    // Replaces currentMention.length characters from stringIndex with "@handle ".
                    // For example, with index 3 and a 3-letter mention, characters 3 to 5 are
                    // replaced. If that range does not fit the current text, the exception makes
                    // the input empty.
                    binding.etMessage.setText(
                        try {
                            binding.etMessage.text.toString().replaceRange(
                                stringIndex,
                                stringIndex + currentMention.length,
                                "@${mentions.handle} "
                            )
                        } catch (e: Exception) {
                            ""
                        }
                    )
                }
            }
        } else {
            binding.rvMentions.isVisible = false
            binding.mProgress.isVisible = false
        }
    }

    private lateinit var commentOptionUi: ViewCommentUi

    /**
     * Applies a confirmed edit to the local row using the text kept at send time. For a top-level
     * comment it also clears updatedAt.
     */
    private fun handleCommentEdited() {
        if (commentOptionType == "Comment") {
            commentOptionUi.commentText = editedCommentText
            commentOptionUi.updatedAt = ""
            channelCommentsAdapter.editItem(commentOptionPosition, commentOptionUi)
        }
        if (commentOptionType == "Reply") {
            replyCommentOptionUi.commentText = editedCommentText
            channelCommentsAdapter.editReplyComment(replyCommentOptionUi)
        }
    }

    /**
     * Removes the row or reply picked in the options panel and lowers the counter. At 0 the header
     * and see-more row are hidden.
     */
    private fun handleCommentDeleted() {
        if (commentOptionType == "Comment") {
            channelCommentsAdapter.deleteItem(commentOptionPosition)
        }
        if (commentOptionType == "Reply") {
            channelCommentsAdapter.deleteReplyComment(replyCommentOptionUi)
        }
        commentCount--
        binding.mediaActions.commentCount.text = commentCount.toString()
        if (commentCount == 0) {
            binding.llSeeMoreComments.isVisible = false
            binding.tvChannelCommentHeader.isVisible = false
        }
    }

    /**
     * Stores what the options apply to before showing them. Calling it while the panel is open
     * closes the panel instead, though the new target is still stored.
     */
    private fun showReplyCommentDialog(replyPosition: Int, replyCommentUi: ReplyCommentUi) {
        hideReplyViewOption()
        replyCommentOptionPosition = replyPosition
        replyCommentOptionUi = replyCommentUi
        commentOptionType = "Reply"
        if (binding.llCommentOptions.isVisible) {
            binding.llCommentOptions.isVisible = false
        } else {
            // Only the comment's author gets delete and edit; report and copy are shown to
            // everyone.
            if (viewModel.accountId == replyCommentUi.accountId) {
                binding.tvReport.isVisible = true
                binding.tvDelete.isVisible = true
                binding.tvEdit.isVisible = true
                binding.tvCopy.isVisible = true
            } else {
                binding.tvReport.isVisible = true
                binding.tvDelete.isVisible = false
                binding.tvEdit.isVisible = false
                binding.tvCopy.isVisible = true
            }
            binding.llCommentOptions.isVisible = true
        }
    }

    private lateinit var replyCommentOptionUi: ReplyCommentUi

    /**
     * Same flow as showReplyCommentDialog for a top-level comment; the position is kept for
     * editItem and deleteItem.
     */
    private fun showCommentDialog(position: Int, viewCommentUi: ViewCommentUi) {
        hideReplyViewOption()
        commentOptionPosition = position
        commentOptionUi = viewCommentUi
        commentOptionType = "Comment"
        if (binding.llCommentOptions.isVisible) {
            binding.llCommentOptions.isVisible = false
        } else {
            if (viewModel.accountId == viewCommentUi.accountId) {
                binding.tvReport.isVisible = true
                binding.tvDelete.isVisible = true
                binding.tvEdit.isVisible = true
                binding.tvCopy.isVisible = true
            } else {
                binding.tvReport.isVisible = true
                binding.tvDelete.isVisible = false
                binding.tvEdit.isVisible = false
                binding.tvCopy.isVisible = true
            }
            binding.llCommentOptions.isVisible = true
        }
    }

    /**
     * A null or empty id opens nothing.
     */
    private fun openShareChannelDialog(channelId: String?) {
        if (!channelId.isNullOrEmpty()) {
            ShareDialog.show(channelId, ShareType.CHANNEL, childFragmentManager)
        }
    }

    /**
     * A null count shows the text "null".
     */
    private fun updateLikeCount(likeCount: Int?) {
        binding.mediaActions.likeCount.text = likeCount.toString()
    }

    private fun loadImage(imageSrc: String) {
        ImageViewerDialog.newInstance(
            imageSrc
        ).show(childFragmentManager, "ImageViewerDialog")
    }

    /**
     * Hands audio to the host activity with this fragment's name and current bottom margin, so the
     * player sits above the comment bar when it is shown. The cast needs the host to implement
     * AudioPlayListener.
     */
    private fun loadPlayerDialog(contentUi: ContentUi) {
        Timber.i("loadPlayerDialog")
        (activity as AudioPlayListener).playAudio(
            AudioInfo(
                contentUi.channelId,
                contentUi.contentId,
                "",
                contentUi.title,
                image = contentUi.coverImage?.largeUrl,
                isCompleted = contentUi.isMediaCompleted,
                listenerType = 1,
                fragmentName = "MediaChannelFragment",
                marginBottom = audioMarginBottom,
                url = contentUi.mediaUrl,
                contentType = contentUi.contentType
            )
        )
    }

    /**
     * The default avatar shows while loading and when loading fails.
     */
    private fun loadProfileImage(profile: Profile) {
        Glide.with(requireContext()).load(profile.profileImageUrl)
            .error(R.drawable.avatar)
            .placeholder(R.drawable.avatar)
            .into(binding.userAvatar)
    }

    /**
     * Stores the state and redraws both hearts. A favourite uses the filled icon tinted
     * error_red_500; otherwise the outline icon is tinted blackWhite.
     */
    private fun setIsChannelFavorite(isChannelFavorites: Boolean) {
        isFavorite = isChannelFavorites
        if (isChannelFavorites) {
            binding.heart.setImageResource(R.drawable.ic_group_heart_filled)
            binding.mediaActions.likeButton.setImageResource(R.drawable.ic_group_heart_filled)
            binding.heart.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.error_red_500
                ),
                PorterDuff.Mode.SRC_IN
            )
            binding.mediaActions.likeButton.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.error_red_500
                ),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.heart.setImageResource(R.drawable.ic_group_heart)
            binding.mediaActions.likeButton.setImageResource(R.drawable.ic_group_heart)
            binding.heart.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blackWhite
                ),
                PorterDuff.Mode.SRC_IN
            )
            binding.mediaActions.likeButton.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blackWhite
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Opens or closes the reply bar for a comment. The options panel is always closed first, and
     * closing clears the reply target so the next send is a plain comment.
     */
    private fun showReplayView(isShow: Boolean, viewCommentUi: ViewCommentUi?) {
        hideCommentOption()
        isAddReplay = isShow
        replyParentCommentId = viewCommentUi?.commentId ?: ""

        binding.tvReplyUserName.text =
            getString(R.string.reply_to, viewCommentUi?.userName ?: "")
        binding.tvReplyUserText.text = viewCommentUi?.commentText

        if (isShow) {
            binding.rlReplyView.show()
            binding.etMessage.run {
                requestFocus()
                showKeyboard()
            }
        } else {
            binding.rlReplyView.isVisible = false
            binding.etMessage.run {
                hideKeyboard()
                // Focusable is turned off but touch focus stays on, so the input loses focus now
                // and can be tapped into again.
                isFocusable = false
                isFocusableInTouchMode = true
            }
        }
    }

    private fun hideCommentOption() {
        if (binding.llCommentOptions.isVisible) {
            binding.llCommentOptions.isVisible = false
        }
    }

    /**
     * Closes the reply bar without changing isAddReplay, so the send mode stays as it was.
     */
    private fun hideReplyViewOption() {
        binding.rlReplyView.isVisible = false
        binding.etMessage.run {
            hideKeyboard()
            isFocusable = false
            isFocusableInTouchMode = true
        }
    }

    /**
     * Detaches every list adapter along with the view. The adapter fields remain; initView and the
     * render methods make new ones for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvChannelMediaPost.adapter = null
        binding.rvChannelDetails.adapter = null
        binding.rvComments.adapter = null
    }

    override fun onPdfDownloadStart() {
        // Listens for the DownloadManager completion broadcast. It is registered for each download
        // start and unregistered in onPdfDownloadComplete, or in onDestroy if no completion
        // arrived first.
        ContextCompat.registerReceiver(
            requireActivity(),
            pdfDownloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
        isPdfReceiverRegistered = true
    }

    /**
     * Opens the downloaded file in a dialog and stops listening until the next download starts.
     */
    override fun onPdfDownloadComplete(pdfSrc: String) {
        PdfViewerDialog.newInstance(pdfSrc).show(childFragmentManager, "ImageViewerDialog")
        requireActivity().unregisterReceiver(pdfDownloadReceiver)
        isPdfReceiverRegistered = false
    }

    /**
     * The dialog's button runs the same CTA routing as the CTA event, then closes the dialog.
     */
    private fun openLockedChannelDialog(targetingJsonUi: TargetingJsonUi) {
        channelLockedDialog = ChannelLockedDialog(
            targetingJsonUi = targetingJsonUi,
            buttonAction = {
                lockedChannelButtonAction(targetingJsonUi)
                channelLockedDialog.dismiss()
            }
        )
        channelLockedDialog.show(childFragmentManager, "ChannelLockedDialog")
    }

    /**
     * Routes by the router key: platform actions first, then feature routes. Any other key goes
     * through loadCTActions, and only a non-null URL is passed to the ViewModel.
     */
    private fun lockedChannelButtonAction(item: TargetingJsonUi) {
        when (item.router?.key) {
            CTAButtonRouterKey.PLATFORM_ACTION.type -> {
                platformActionRouter(item.router)
            }

            CTAButtonRouterKey.FEATURE.type -> {
                val url = featureRouterActions(item.router)
                url?.let { viewModel.lockedChannelCTAButtonAction(url) }
            }

            else -> {
                val url = loadCTActions(requireContext(), item.router)
                url?.let { viewModel.lockedChannelCTAButtonAction(url) }
            }
        }
    }

    /**
     * Share opens the share dialog and email support opens a mail chooser; every other platform
     * action resolves to a URL through platformRouterActions.
     */
    private fun platformActionRouter(routerUi: RouterUi?) {
        if (routerUi?.routerValue == RouterPlatformAction.SHARE_APP.code) {
            viewModel.showShareDialog()
        } else {
            if (routerUi?.routerValue == RouterPlatformAction.EMAIL_SUPPORT.code) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val support = viewModel.supportDetail?.support
                    val supportMail = support?.receiverEmail
                    val defaultSubjectLine = support?.defaultSubjectLine
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(supportMail))
                        putExtra(Intent.EXTRA_SUBJECT, defaultSubjectLine)
                    }
                    // The chooser opens only when some installed app can handle the mailto intent;
                    // otherwise nothing happens.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(R.string.share)
                            )
                        )
                    }
                }
            } else {
                val url = platformRouterActions(requireActivity(), routerUi)
                url?.let { viewModel.lockedChannelCTAButtonAction(url) }
            }
        }
    }

    /**
     * Removes the audio player fragment from the activity's manager, if it is there, by its tag.
     */
    private fun closeAudioPlayer() {
        fm?.findFragmentByTag("AudioPlayerFragment")?.let {
            fm?.beginTransaction()?.remove(it)?.commit()
        }
    }

    /**
     * Add page end divider when the page content container less then two
     */
    private fun showPageEndDivider() {
        // For example, with one section counted the divider shows; with two it hides.
        if (contentCount <= 1) binding.pageEndDivider.isVisible = true
        else binding.pageEndDivider.isVisible = false
    }

    /**
     * Links marked show-in-app go through the in-app web screen route; others open in the browser,
     * with an empty URL when none is set.
     */
    private fun openChannelLink(channelMediaUi: ChannelMediaUi) {
        if (channelMediaUi.link?.isShowInApp == true) {
            viewModel.lockedChannelCTAButtonAction(inAppWebScreen(channelMediaUi.link?.url))
        } else {
            openLinkInBrowser(channelMediaUi.link?.url ?: "")
        }
    }

    /**
     * Resets the section count so the next render counts from zero, and updates the list players
     * as the screen leaves view.
     */
    override fun onStop() {
        super.onStop()
        contentCount = 0
        listViewExoPlayerUpdated()
    }

    override fun onPause() {
        super.onPause()
        listViewExoPlayerUpdated()
    }


    /**
     * Unregisters the receiver if no download completed before the fragment was destroyed, then
     * releases the players.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPdfReceiverRegistered) {
            activity?.unregisterReceiver(pdfDownloadReceiver)
            isPdfReceiverRegistered = false
        }
        clearExoPlayer()
    }

    /**
     * Player type 0 opens the YouTube screen with the start position as a float. Any other type
     * opens the ExoPlayer screen with it as a long. Both go through the result launcher so
     * completion is reported.
     */
    internal fun openFullscreenVideoPlayer(
        videoUrl: String,
        playerType: Int,
        currentDuration: Float
    ) {
        val bundle = Bundle()
        val intent: Intent
        if (playerType == 0) {
            bundle.putString("videoUrl", videoUrl)
            bundle.putFloat("currentDuration", currentDuration)
            intent = Intent(context, YouTubeVideoFullScreenView::class.java)
        } else {
            bundle.putString("video_uri", videoUrl)
            // The position is truncated, for example 12.9f becomes 12.
            bundle.putLong("current_position", currentDuration.toLong())
            intent = Intent(context, ExoPlayerFullscreenActivity::class.java)
        }
        intent.putExtras(bundle)
        getFullscreenVideoCompleteResult.launch(intent)
    }
}
