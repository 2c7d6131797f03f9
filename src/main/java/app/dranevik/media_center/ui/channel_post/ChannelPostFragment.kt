/*
 * Shows one channel post, including its cover media, body blocks, likes, favourite state,
 * completion checklist and comments, and sends user actions to a ChannelPostContract view model.
 * onViewCreated sets up the click listeners and the comments list, then observes the view model.
 * State fields are rendered through per-property diff bindings, and one-off events go to
 * handleSideEffect. Many handlers read the lateinit mediaItem and channelSetting, so they need the
 * contentUi and channelSettingUi states to have arrived first. Editing, deleting and replying work
 * as modes: the option and reply handlers store the chosen comment and a "Comment" or "Reply"
 * type, and the send, option and effect handlers read them later.
 */
package app.dranevik.media_center.ui.channel_post

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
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
import app.dranevik.coreui.dynamic.ActionUi
import app.dranevik.coreui.dynamic.DynamicContentType
import app.dranevik.coreui.dynamic.ExternalLinkUi
import app.dranevik.coreui.dynamic.StyleUi
import app.dranevik.coreui.dynamic.mediaDownloader.PdfViewerDialog
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoExtractor
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.show
import app.dranevik.coreui.extentions.showKeyboard
import app.dranevik.coreui.extentions.showSoftKeyboard
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.ShareDialog
import app.dranevik.feature.media.center.model.media.ContentStatusUi
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.model.Profile
import app.dranevik.media_center.AddLibrary
import app.dranevik.media_center.ChannelMediaPostType
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.ChannelCommentsAdapter
import app.dranevik.media_center.adapter.ChannelDetailAdapter
import app.dranevik.media_center.adapter.MentionListAdapter
import app.dranevik.media_center.databinding.FragmentChannelPostBinding
import app.dranevik.media_center.dialogs.ImageViewerDialog
import app.dranevik.media_center.enum_.VideoUrlType
import app.dranevik.media_center.mediaplayers.extractVimeoVideoId
import app.dranevik.media_center.ui.channel.YouTubeVideoFullScreenView
import app.dranevik.media_center.ui.video_fullscreen.ExoPlayerFullscreenActivity
import app.dranevik.media_center.util.MentionEditText
import app.dranevik.media_center.util.SimpleCustomSnackbar
import app.dranevik.media_center.util.externalLinkRouter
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
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

/**
 * Argument keys for this fragment. The secondary constructor writes matching string literals
 * instead of these constants, so a rename must change both places.
 */
const val CONTENT_ID = "contentId"
const val SHOW_BACK = "SHOW_BACK"


/**
 * Hilt entry point. The layout id passed to the superclass becomes the fragment view, and binding
 * wraps that view.
 */
@AndroidEntryPoint
class ChannelPostFragment() : Hilt_ChannelPostFragment(R.layout.fragment_channel_post) {

    /**
     * Bound from the fragment's view, so it may only be read while that view exists, from
     * onViewCreated until the view is destroyed.
     */
    private val binding by viewBinding(FragmentChannelPostBinding::bind)
    /**
     * Resolved through the viewModels delegate as ChannelPostViewModel, but used only through the
     * ChannelPostContract.ViewModel interface.
     */
    private val viewModel: ChannelPostContract.ViewModel by viewModels<ChannelPostViewModel>()

    /**
     * Created in loadPostDetail(list) only when the post has body blocks. For a post without
     * blocks it stays uninitialised.
     */
    private lateinit var channelDetailAdapter: ChannelDetailAdapter
    /**
     * Created in initCommentAdapterView before the state is observed, so the comment renderers and
     * side effects can always use it.
     */
    private lateinit var channelCommentsAdapter: ChannelCommentsAdapter
    /**
     * Created on the first completion snackbar and reused on later shows. onDestroy dismisses it.
     */
    private var simpleCustomSnackBar: SimpleCustomSnackbar? = null

    /**
     * Local favourite flag. Each heart tap flips it before the request is sent, and
     * setPostFavorite overwrites it with the value it draws.
     */
    private var isFavorite: Boolean = false
    private var userName: String = ""
    /**
     * True while a reply target is shown. It makes the send button post a reply under
     * replyParentCommentId instead of a new comment.
     */
    private var isAddReplay: Boolean = false
    /**
     * Lets only the first settings render take the favourite state from mediaItem.isFavorites.
     * Later renders reuse the local flag, so a tap already made is not undone by a re-render.
     */
    private var isFavoriteFirstTime: Boolean = true
    /**
     * Set by the Edit option. The next send edits the stored comment or reply, and the send
     * handler then clears the flag.
     */
    private var isEdit: Boolean = false
    /**
     * Number of sections shown: comments allowed, favourite, share, body blocks and a loaded
     * comment page each add one. showPageEndDivider shows the bottom divider only while it is 0.
     * Link posts and onStop reset it to 0.
     */
    private var contentCount: Int = 0
    /**
     * Paging cursor for comments. A value of null or "NO" means the next page is treated as the
     * first one. loadComments replaces it with the pageState from the server, and See more only
     * loads when the cursor is neither null nor "NO".
     */
    private var currentPageState: String? = "NO"
    /**
     * Bottom margin given to the host audio player: 180 when comments are allowed, 0 otherwise. It
     * is also passed to every playAudio call.
     */
    private var audioMarginBottom: Int = 0
    /**
     * Number shown next to the comment icon. It is set from server counts on load, add and reply,
     * and decremented locally when a comment is deleted.
     */
    private var commentCount: Int = 0
    /**
     * channelMediaId of the last checklist block that is neither audio nor video and has an id.
     * The bottom-scroll handler uses it to mark a blog post as read.
     */
    private var contentMediaId: String = ""
    /**
     * Per-type block counters filled by loadCompletionChecklist. The shown code never resets them,
     * so each further call adds to the earlier totals.
     */
    private var isVideoCount: Int = 0
    private var isAudioCount: Int = 0
    private var isPostCount: Int = 0
    /**
     * Adapter position of the comment whose options panel was opened. The notNull delegate throws
     * if it is read before showCommentDialog sets it.
     */
    private var commentOptionPosition: Int by Delegates.notNull()
    /**
     * Holds "Comment" or "Reply". It is set when an options panel opens and decides whether
     * commentOptionUi or replyCommentOptionUi is used by Delete, Copy, Edit, send and the
     * CommentDeleted and CommentEdited effects.
     */
    private var commentOptionType: String = ""
    private var replyCommentOptionPosition: Int by Delegates.notNull()
    /**
     * lateinit. Reading it before an options panel has been opened for a top-level comment throws.
     */
    private lateinit var commentOptionUi: ViewCommentUi
    private lateinit var replyCommentOptionUi: ReplyCommentUi
    /**
     * Copy of the input text taken on every send. The input is cleared right after, so
     * CommentEdited takes the new text from here.
     */
    private var editedCommentText: String = ""
    /**
     * Start index of the current @-mention, as reported by the mention listener. A chosen handle
     * is spliced into the text at this index.
     */
    private var stringIndex = 0
    /**
     * Account id from the profile state. Tapping the avatar opens this profile only once the id is
     * known.
     */
    private var accountId: Long? = null
    /**
     * Set after the first completed snackbar, so later completion updates do not show it again.
     */
    private var showCompletionToast = false
    /**
     * Parent comment id used by the send button in reply mode.
     */
    private var replyParentCommentId: String = ""
    /**
     * Media id of the video last opened fullscreen, which the activity result uses to mark that
     * block complete. Only body-block videos pass a real id.
     */
    private var fullScreenVideoMediaId: String = ""
    /**
     * Current post, replaced on every non-null contentUi state. Most handlers read it and throw if
     * they run before the first post render.
     */
    lateinit var mediaItem: ContentUi
    /**
     * Channel switches from the channelSettingUi state, read by loadChannelPostSetting.
     */
    lateinit var channelSetting: ChannelSettingUi

    /**for full screen video*/
    private val getFullscreenVideoCompleteResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            Timber.tag("registerForActivityResult Post")
                .i("${result.data?.extras?.getBoolean("isCompleted")}")
            // The player activity reports completion in an isCompleted extra. A cancel, missing
            // data or missing extra counts as not completed, because getBoolean then returns false
            // or the chain yields null.
            if (result.data?.extras?.getBoolean("isCompleted") == true) {
                // For blog posts, completion counts only for the video checklist item. It is sent
                // only while videoStatus is explicitly false and a block media id was recorded.
                if (mediaItem.contentType == ChannelMediaPostType.POST.type) {
                    if (mediaItem.contentStatus?.videoStatus == false && fullScreenVideoMediaId.isNotEmpty()) {
                        viewModel.blogPostCompletion(fullScreenVideoMediaId)
                    }
                } else {
                    // For other types the whole post is marked complete, but only when
                    // isMediaCompleted is explicitly false. A null value sends nothing.
                    if (mediaItem.isMediaCompleted == false) {
                        viewModel.audioVideoLinkPostCompletion()
                    }
                }
            }
        }

    /**
     * Puts the post id and back-button flag into arguments, so a recreated fragment built with the
     * no-arg constructor still has them.
     */
    constructor(contentId: String, showBack: Boolean) : this() {
        arguments = bundleOf("contentId" to contentId, "SHOW_BACK" to showBack)
    }

    /**
     * VIDEO_URL and CURRENT_DURATION are the extras sent to the YouTube fullscreen view. The
     * ExoPlayer branch uses other literal keys.
     */
    private companion object {
        const val TAG: String = "ChannelPostFragment"
        const val CURRENT_DURATION = "currentDuration"
        const val VIDEO_URL = "videoUrl"
    }

    /**
     * Order matters: listeners and the comments adapter are set up before observing, because the
     * first state render can call loadComments and the option handlers, which use
     * channelCommentsAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("NAVIGATION_DEBUG").d("navigated to ChannelPostFragment")
        initListener()
        initCommentAdapterView()
        binding.etMessage.setMentionTextColor(
            getColor(R.color.primary_blue_700)
        )
        // Mention typing: the index of a typed mention character is remembered for splicing later.
        // Each completed mention word starts a search, and its results come back as a MentionList
        // effect.
        binding.etMessage.setOnMentionInputListener(object :
            MentionEditText.OnMentionInputListener {
            override fun onMentionCharacterInput(tag: String?, index: Int) {
                stringIndex = index
            }

            override fun onMentionFullWordInput(tag: String?) {
                tag?.let { viewModel.searchText(it) }
            }

            override fun onSelectionDeletion() {
            }

        })

        // Builds the state renderer from per-property bindings. Each lambda handles one State
        // property and acts only on the value it receives.
        val renderer = diff<ChannelPostContract.State> {
            diff(ChannelPostContract.State::contentUi) {
                if (it != null) {
                    // mediaItem must be assigned before loadPostDetail, which reads it throughout.
                    mediaItem = it
                    loadPostDetail()
                }
            }
            diff(ChannelPostContract.State::channelSettingUi) {
                if (it != null) {
                    // loadChannelPostSetting also reads mediaItem, so a settings state that
                    // arrives before any post has been rendered would throw.
                    channelSetting = it
                    loadChannelPostSetting()
                }
            }
            // Every non-null completion result goes through the once-only snackbar check. For blog
            // posts, the per-type status from the server is also copied into mediaItem, so later
            // completion checks see it and the checklist is recoloured.
            diff(ChannelPostContract.State::postCompletionStatus) {
                if (it != null) {
                    showPostCompletionSnackBar(it.isCompleted)
                    if (mediaItem.contentType == ChannelMediaPostType.POST.type) {
                        mediaItem.contentStatus = it.contentStatus
                        it.contentStatus?.let { contentStatus -> updateCompletionChecklistStatus(contentStatus) }
                    }
                }
            }
            // Toggles between the shimmer placeholder and the post body.
            diff(ChannelPostContract.State::isPostDetailLoading) {
                Timber.tag("CHANNEL_POST_DEBUG").d("isPostDetailLoading -> $it")
                showPostDetailProgress(it)
            }
            // Writes the like count into the action bar.
            diff(ChannelPostContract.State::likeCount) {
                updatePostLikeCount(it)
            }
            // A null or empty comment page resets the comment counter and hides the heading.
            diff(ChannelPostContract.State::viewCommentsUi) {
                loadComments(it)
            }
            // Adds a new comment at the end of the list when it arrives.
            diff(ChannelPostContract.State::addCommentsUi) {
                addComments(it)
            }
            // Attaches a new reply to its parent comment when it arrives.
            diff(ChannelPostContract.State::replyComment) {
                loadReplyComment(it)
            }
            // Sets the avatar and the account id used by the avatar tap.
            diff(ChannelPostContract.State::profile) {
                loadUserProfileImage(it)
            }
            // Shows the back button only when the state says so, as set from the SHOW_BACK
            // argument path.
            diff(ChannelPostContract.State::showBack) {
                binding.buttonBack.isVisible = it
            }
        }
        // Binds both the state stream and the side-effect stream to the view's lifecycle owner
        // rather than the fragment's.
        viewModel.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)

    }

    /**
     * Wires every click and scroll handler once per view. Many handlers read mediaItem or the
     * comment-option fields, which are filled later by rendering and effects.
     */
    private fun initListener() {
        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
        // The heart and the action-bar like button run the same logic: flip the local flag, send
        // it as a favourites update, then register a like. The icon is redrawn only when
        // ShowIsFavorite arrives.
        binding.heart.clickWithDebounce {
            isFavorite = !isFavorite
            viewModel.addPostFavorite(AddLibrary.FAVORITES.type, isFavorite)
            viewModel.addPostLike()
        }
        binding.share.clickWithDebounce {
            viewModel.sharePost()
        }
        binding.mediaActions.actionLikes.clickWithDebounce {
            isFavorite = !isFavorite
            viewModel.addPostFavorite(AddLibrary.FAVORITES.type, isFavorite)
            viewModel.addPostLike()
        }
        binding.mediaActions.actionShare.clickWithDebounce {
            viewModel.sharePost()
        }
        // Send picks one mode in priority order: a reply when a reply target is shown, else an
        // edit of the stored comment or reply, else a new comment. Only the new-comment path
        // scrolls to the bottom.
        binding.sendButton.clickWithDebounce {
            if (isAddReplay) {
                viewModel.replyComment(
                    binding.etMessage.text.toString(), replyParentCommentId
                )
            } else if (isEdit) {
                // The !! on postId and commentId throws if the comment being edited lacks either
                // one.
                if (commentOptionType == "Comment") {
                    viewModel.editComment(
                        commentOptionUi.postId!!,
                        commentOptionUi.commentId!!,
                        binding.etMessage.text.toString()
                    )
                }
                if (commentOptionType == "Reply") {
                    viewModel.editReplyComment(
                        replyCommentOptionUi, binding.etMessage.text.toString()
                    )
                }
            } else {
                viewModel.addComment(binding.etMessage.text.toString())
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
            // Snapshot taken before the input is cleared, so CommentEdited can apply the new text.
            // It is recorded in every mode, not only when editing.
            editedCommentText = binding.etMessage.text.toString()
            binding.etMessage.text?.clear()
            // Leaves reply and edit mode after every send, so the next message is a plain comment again.
            showReplayView(false, null)
            // Edit mode ends together with reply mode, so an edit is sent only once.
            isEdit = false
        }
        binding.tvSeeMoreComments.clickWithDebounce {
            // Loads the next page only when a cursor exists. loadComments hides the spinner again
            // when a non-empty page arrives.
            if (currentPageState != null && currentPageState != "NO") {
                binding.progressbar.isVisible = true
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                viewModel.loadPostComments(currentPageState)
            }
        }
        // Opens the keyboard on the input and scrolls to the bottom, where the send row sits.
        binding.mediaActions.actionComments.clickWithDebounce {
            binding.etMessage.showKeyboard()
            binding.etMessage.requestFocus()
            binding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
        // Does nothing until the profile state has provided an account id.
        binding.userAvatar.clickWithDebounce {
            accountId?.let { viewModel.openUserProfileScreen(it) }
        }
        // Delete, Copy and Edit first toggle the options panel, which is open at this point, so it
        // closes. Delete only asks the view model; the list changes when CommentDeleted arrives.
        binding.tvDelete.clickWithDebounce {
            showCommentOptionLayout()
            isEdit = false
            // The !! on postId and commentId throws if the selected comment lacks either one.
            if (commentOptionType == "Comment") {
                viewModel.deleteComment(commentOptionUi.postId!!, commentOptionUi.commentId!!)
            }
            if (commentOptionType == "Reply") {
                viewModel.deleteReplyComment(replyCommentOptionUi)
            }
        }

        // Copies the selected comment's or reply's text. A null text copies nothing.
        binding.tvCopy.clickWithDebounce {
            showCommentOptionLayout()
            isEdit = false
            if (commentOptionType == "Comment") {
                commentOptionUi.commentText?.copyToClipboard(requireContext())
            }
            if (commentOptionType == "Reply") {
                replyCommentOptionUi.commentText?.copyToClipboard(requireContext())
            }
            // The toast is shown even when nothing was copied.
            toast("Message text copied to clipboard")
        }

        // Fills the input with the current text and turns on edit mode. The change itself is sent
        // by the send button.
        binding.tvEdit.clickWithDebounce {
            showCommentOptionLayout()
            if (commentOptionType == "Comment")
                binding.etMessage.setText(commentOptionUi.commentText ?: "")
            if (commentOptionType == "Reply")
                binding.etMessage.setText(replyCommentOptionUi.commentText ?: "")
            // Focus is restored here because closing the reply view makes the input not focusable.
            binding.etMessage.isFocusable = true
            binding.etMessage.isFocusableInTouchMode = true
            binding.etMessage.isClickable = true
            binding.etMessage.requestFocus()
            binding.etMessage.showSoftKeyboard()
            // Set last, after the input has focus, so the next send goes through the edit branch.
            isEdit = true
        }

        // Closes the options panel, because it is open whenever this button can be tapped.
        binding.ivCommentOptionsClose.clickWithDebounce {
            showCommentOptionLayout()
        }

        binding.tvReport.clickWithDebounce { ChannelPostFragmentInitListenerClosure14(it) }
        // Shows the post title in the header when the page scrolls up or down, and hides it at the
        // top. When the bottom is reached, it also marks a blog post as read.
        binding.nestedScrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
                // Any vertical movement shows the title. A later check in the same call hides it
                // again if the new position is the top.
                if (scrollY > oldScrollY) {
                    binding.tvTitle.text = mediaItem.title
                    binding.tvTitle.isVisible = true
                }
                if (scrollY < oldScrollY) {
                    binding.tvTitle.text = mediaItem.title
                    binding.tvTitle.isVisible = true
                }
                // Placed after the up/down checks, so reaching the top always ends with the title
                // hidden.
                if (scrollY == 0) {
                    binding.tvTitle.isVisible = false
                }
                if (scrollY == (v.measuredHeight - v.getChildAt(0).measuredHeight)) {
                    binding.tvTitle.text = mediaItem.title
                    binding.tvTitle.isVisible = true
                }
                // Bottom reached: the last child's bottom minus (view height + scrollY) is 0. For
                // example, bottom 2400, height 1600 and scrollY 800 give 0. Completion fires only
                // while contentStatus is explicitly false and can be sent on each bottom scroll
                // event until the state updates.
                if ((v.getChildAt(v.childCount - 1) as View).bottom - (v.height + scrollY) == 0) {
                    binding.tvTitle.text = mediaItem.title
                    binding.tvTitle.isVisible = true
                    // Only blog posts are marked read by scrolling. Other types are marked
                    // complete on playback or on opening the link.
                    if (mediaItem.contentType == ChannelMediaPostType.POST.type) {
                        if (mediaItem.contentStatus?.contentStatus == false) {
                            viewModel.blogPostCompletion(contentMediaId)
                        }
                    }
                }
            }
        })

        // Opens the post link, the same as tapping a link post's cover.
        binding.btnExternalLink.clickWithDebounce {
            openPostLink()
        }
        // Acts only when mediaUrl is non-null, then dispatches on content type: audio goes to the
        // host player, video to a fullscreen player chosen by URL type, and a link to
        // openPostLink.
        binding.cardPostCoverImage.clickWithDebounce {
            //Handle Audio
            if (mediaItem.mediaUrl != null) {
                // Plays the whole post as audio through the host activity's player.
                if (mediaItem.contentType == ChannelMediaPostType.AUDIO.type) {
                    openAudioPlayer(mediaItem)
                }
                //Handle Video
                if (mediaItem.contentType == ChannelMediaPostType.VIDEO.type) {
                    // An empty URL opens nothing, even though the outer check has passed.
                    if (mediaItem.mediaUrl?.isNotEmpty() == true) {
                        when {
                            // Type code 0 opens the YouTube view. Any other code opens the
                            // ExoPlayer activity, as openFullscreenVideoPlayer shows.
                            mediaItem.mediaUrl?.videoType() == VideoUrlType.YOUTUBE.type -> {
                                openFullscreenVideoPlayer(mediaItem.mediaUrl!!, "", 0, 0f)
                            }
                            // Vimeo URLs are resolved before anything is played.
                            mediaItem.mediaUrl?.videoType() == VideoUrlType.VIMEO.type -> {
                                // Resolved asynchronously with the view model's Vimeo token. The
                                // listener opens the ExoPlayer screen with the resolved URL. If no
                                // id can be extracted, nothing happens.
                                mediaItem.mediaUrl!!.extractVimeoVideoId()?.let {
                                    VimeoExtractor.fetchVideoWithIdentifier(
                                        viewModel.vimeoToken, it,
                                        ChannelPostFragmentInitListenerClosure17x1x1(this@ChannelPostFragment)
                                    )
                                }
                            }
                            else -> {
                                openFullscreenVideoPlayer(mediaItem.mediaUrl!!, "", 1, 0f)
                            }
                        }
                    }
                }
                //Handle Link
                if (mediaItem.contentType == ChannelMediaPostType.LINK.type) {
                    // Link posts open their URL from the cover as well as from the CTA button.
                    openPostLink()
                }
            } else {
                // With no media URL the tap only logs.
                Timber.tag(TAG).i("mediaUrl: ${mediaItem.mediaUrl}")
            }
        }
    }

    /**
     * Fills the header from mediaItem, then sets the play icon, the external-link button and the
     * dividers by content type, and finally renders the body blocks.
     */
    private fun loadPostDetail() {
        binding.episodeName.text = mediaItem.title
        if (!mediaItem.description.isNullOrEmpty()) {
            binding.episodeDesc.text = mediaItem.description
            binding.episodeDesc.visibility = View.VISIBLE
        } else {
            binding.episodeDesc.visibility = View.GONE
        }
        // The cover card is shown only when the preview flag is explicitly true. A null flag hides
        // it.
        if (mediaItem.isShowPreviewImage == true) {
            binding.cardPostCoverImage.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(mediaItem.coverImage?.mediumUrl)
                .into(binding.episodeCoverImage)
        } else {
            binding.cardPostCoverImage.visibility = View.GONE
        }
        when {
            mediaItem.contentType == ChannelMediaPostType.POST.type -> {
                if (mediaItem.isShowPreviewImage != true) {
                    binding.cardPostCoverImage.visibility = View.GONE
                }
                binding.ivPlayButton.visibility = View.GONE
                binding.btnExternalLink.visibility = View.GONE
                binding.postLinkDivider.visibility = View.GONE
            }
            mediaItem.contentType == ChannelMediaPostType.AUDIO.type -> {
                binding.ivPlayButton.visibility = View.VISIBLE
                binding.channelDetailDivider.viewDivider.visibility = View.GONE
                binding.ivPlayButton.setImageResource(R.drawable.ic_audio_post)
                binding.btnExternalLink.visibility = View.GONE
                binding.postLinkDivider.visibility = View.GONE
            }
            mediaItem.contentType == ChannelMediaPostType.VIDEO.type -> {
                binding.ivPlayButton.visibility = View.VISIBLE
                binding.ivPlayButton.setImageResource(R.drawable.ic_video_post)
                binding.channelDetailDivider.viewDivider.visibility = View.GONE
                binding.btnExternalLink.visibility = View.GONE
                binding.postLinkDivider.visibility = View.GONE
            }
            // Link posts reset contentCount to 0, dropping counts added earlier in this view. The
            // body-block render below can increment it again.
            mediaItem.contentType == ChannelMediaPostType.LINK.type -> {
                binding.ivPlayButton.visibility = View.VISIBLE
                binding.ivPlayButton.setImageResource(R.drawable.ic_link_post)
                binding.channelDetailDivider.viewDivider.visibility = View.GONE
                binding.channelDetailDivider.viewDivider.visibility = View.GONE
                contentCount = 0
                binding.btnExternalLink.visibility = View.VISIBLE
                binding.postLinkDivider.visibility = View.VISIBLE
                // The CTA title replaces the default label only when there is a URL and the CTA
                // flag is explicitly true.
                if (!mediaItem.mediaUrl.isNullOrEmpty() && mediaItem.enableCtaButton == true) {
                    binding.btnExternalLink.text = mediaItem.enableCtaTitle
                } else {
                    binding.btnExternalLink.text =
                        resources.getString(R.string.link_cta_click)
                }
            }
        }
        // Body blocks are rendered for every content type, not only for blog posts.
        loadPostDetail(mediaItem.contentJson?.native)
    }

    /**
     * Applies the channel switches for comments, favourites, share and the completion checklist.
     * Each one shows or hides its controls and adds to contentCount when enabled. The page-end
     * divider is decided last, from the resulting count.
     */
    private fun loadChannelPostSetting() {
        // Allowing comments also requests a comment page with the current cursor and sets the
        // margin given to the host audio player.
        if (channelSetting.isAllowComments == true) {
            audioMarginBottom = 180
            contentCount++
            viewModel.loadPostComments(currentPageState)
            binding.llContentComment.visibility = View.VISIBLE
            binding.llSendComment.visibility = View.VISIBLE
            binding.mediaActions.actionComments.visibility = View.VISIBLE
            binding.llMediaActions.visibility = View.VISIBLE
            binding.mediaActionDividerBottom.viewDivider.visibility = View.GONE
        } else {
            audioMarginBottom = 0
            // With comments off, the action bar hides only when both share and favourite are
            // explicitly false. A null value on either keeps it visible.
            if (channelSetting.isShowShareChannel == false && channelSetting.isShowFavoriteChannel == false) {
                binding.llMediaActions.visibility = View.GONE
            } else {
                binding.llMediaActions.visibility = View.VISIBLE
            }
            binding.mediaActionDividerBottom.viewDivider.visibility = View.VISIBLE
            binding.llContentComment.visibility = View.GONE
            binding.llSendComment.visibility = View.GONE
            binding.mediaActions.actionComments.visibility = View.GONE
        }
        (activity as AudioPlayListener).setAudioMargin(
            "ChannelPostFragment",
            audioMarginBottom
        )
        // The first render takes the server's favourite state; later renders keep the local flag.
        // Each render also requests the like count.
        if (channelSetting.isShowFavoriteChannel == true) {
            contentCount++
            if (isFavoriteFirstTime) {
                isFavoriteFirstTime = false
                setPostFavorite(mediaItem.isFavorites ?: false, "1")
            } else {
                setPostFavorite(isFavorite, "1")
            }
            viewModel.viewPostLikes()
            binding.heart.visibility = View.VISIBLE
            binding.mediaActions.actionLikes.visibility = View.VISIBLE
        } else {
            binding.heart.visibility = View.GONE
            binding.mediaActions.actionLikes.visibility = View.GONE
        }

        if (channelSetting.isShowShareChannel == true) {
            contentCount++
            binding.share.visibility = View.VISIBLE
            binding.mediaActions.actionShare.visibility = View.VISIBLE
        } else {
            binding.share.visibility = View.GONE
            binding.mediaActions.actionShare.visibility = View.GONE
        }

        // The checklist appears only for blog posts with body blocks when the channel enables it.
        // The !! cannot fail here because of the isNullOrEmpty check.
        if (channelSetting.isShowCompletionChecklist == true) {
            if (!mediaItem.contentJson?.native.isNullOrEmpty() && mediaItem.contentType == ChannelMediaPostType.POST.type) {
                loadCompletionChecklist(mediaItem.contentJson?.native!!)
            } else {
                binding.rlCompletionChecklist.visibility = View.GONE
            }
        } else {
            binding.rlCompletionChecklist.visibility = View.GONE
        }
        // Must run after all the switches above have added to contentCount.
        showPageEndDivider()
    }

    /**
     * Counts the blocks by type and reveals the matching row: video, audio, or anything else as
     * content. For example, blocks [text, video, text] give isPostCount 2 and isVideoCount 1, and
     * show the content and video rows.
     */
    private fun loadCompletionChecklist(contentJson: List<NativeUi>) {
        for (item in contentJson) {
            if (item.type == ChannelMediaPostType.VIDEO.type) {
                isVideoCount++
                binding.llVideoChecklist.visibility = View.VISIBLE
            } else if (item.type == ChannelMediaPostType.AUDIO.type) {
                isAudioCount++
                binding.llAudioChecklist.visibility = View.VISIBLE
            } else {
                isPostCount++
                if (!item.channelMediaId.isNullOrEmpty()) {
                    contentMediaId = item.channelMediaId!!
                }
                binding.llContentChecklist.visibility = View.VISIBLE
            }
        }

        // Every block falls into one branch, so all three counts are zero only for an empty list,
        // or on a first call with no blocks.
        if (isPostCount == 0 && isVideoCount == 0 && isAudioCount == 0) {
            binding.rlCompletionChecklist.visibility = View.GONE
        } else {
            // An existing status colours the rows right away. Later results recolour them through
            // postCompletionStatus.
            mediaItem.contentStatus?.let { updateCompletionChecklistStatus(it) }
            binding.rlCompletionChecklist.visibility = View.VISIBLE
        }
    }

    /**
     * Each row turns blackWhite when its status is true and neutral gray when it is false or null.
     * The three rows are set independently.
     */
    private fun updateCompletionChecklistStatus(contentStatus: ContentStatusUi) {
        if (contentStatus.contentStatus == true) {
            binding.ivContentChecklist.setColorFilter(
                requireContext().colorRes(R.color.blackWhite), PorterDuff.Mode.SRC_IN
            )
            binding.tvContentChecklist.setTextColor(requireContext().colorRes(R.color.blackWhite))
        } else {
            binding.ivContentChecklist.setColorFilter(
                requireContext().colorRes(R.color.neutral_gray_500), PorterDuff.Mode.SRC_IN
            )
            binding.tvContentChecklist.setTextColor(requireContext().colorRes(R.color.neutral_gray_500))
        }
        if (contentStatus.audioStatus == true) {
            binding.ivAudioChecklist.setColorFilter(
                requireContext().colorRes(R.color.blackWhite), PorterDuff.Mode.SRC_IN
            )
            binding.tvAudioChecklist.setTextColor(requireContext().colorRes(R.color.blackWhite))
        } else {
            binding.ivAudioChecklist.setColorFilter(
                requireContext().colorRes(R.color.neutral_gray_500), PorterDuff.Mode.SRC_IN
            )
            binding.tvAudioChecklist.setTextColor(requireContext().colorRes(R.color.neutral_gray_500))
        }
        if (contentStatus.videoStatus == true) {
            binding.ivVideoChecklist.setColorFilter(
                requireContext().colorRes(R.color.blackWhite), PorterDuff.Mode.SRC_IN
            )
            binding.tvVideoChecklist.setTextColor(requireContext().colorRes(R.color.blackWhite))
        } else {
            binding.ivVideoChecklist.setColorFilter(
                requireContext().colorRes(R.color.neutral_gray_500), PorterDuff.Mode.SRC_IN
            )
            binding.tvVideoChecklist.setTextColor(requireContext().colorRes(R.color.neutral_gray_500))
        }
    }

    /**
     * Swaps the shimmer placeholder and the post body, and starts or stops the animation with
     * them.
     */
    private fun showPostDetailProgress(isLoading: Boolean) {
        Timber.tag("CHANNEL_POST_DEBUG").d("showPostDetailProgress -> isLoading = $isLoading")
        if (isLoading) {
            binding.channelPostShimmerView.startShimmer()
            binding.channelPostShimmerView.isVisible = true
            binding.llChannelPost.isVisible = false
        } else {
            binding.channelPostShimmerView.stopShimmer()
            binding.channelPostShimmerView.isVisible = false
            binding.llChannelPost.isVisible = true
        }
    }

    /**
     * Toggles rather than hides. The option handlers call it while the panel is open, so there it
     * closes.
     */
    private fun showCommentOptionLayout() {
        if (binding.llCommentOptions.visibility == View.VISIBLE) {
            binding.llCommentOptions.visibility = View.GONE
        } else {
            binding.llCommentOptions.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the options panel if it is open and never opens it.
     */
    private fun hideCommentOption() {
        if (binding.llCommentOptions.visibility == View.VISIBLE) {
            binding.llCommentOptions.visibility = View.GONE
        }
    }

    /**
     * Hides the reply banner and the keyboard only. isAddReplay and replyParentCommentId keep
     * their values.
     */
    private fun hideReplyViewOption() {
        binding.rlReplyView.visibility = View.GONE
        binding.etMessage.hideKeyboard()
        binding.etMessage.isFocusable = false
        // Order matters: enabling focus in touch mode after disabling focus makes the view
        // focusable again, so a tap can still focus the input.
        binding.etMessage.isFocusableInTouchMode = true
    }

    /**
     * The adapter forwards reply, avatar and long-press callbacks to the view model. The view
     * model answers with ShowReplayView and option-panel effects instead of the fragment acting
     * directly.
     */
    private fun initCommentAdapterView() = with(binding) {
        channelCommentsAdapter = ChannelCommentsAdapter(
            { isAddReplay, viewCommentUi ->
                viewModel.showReplayView(isAddReplay, viewCommentUi)
            },
            { it ->
                viewModel.openUserProfileScreen(it)
            },
            { position, viewCommentUi ->
                viewModel.onCommentLongClick(position, viewCommentUi)
            },
            { position, replyComment ->
                viewModel.onReplyCommentLongClick(position, replyComment)
            })
        rvContentComments.layoutManager = LinearLayoutManager(requireContext())
        rvContentComments.adapter = channelCommentsAdapter
    }

    /**
     * Handles both the first load and paging. A null or empty page resets the counter and hides
     * the heading and See more, even when it was a paging request.
     */
    private fun loadComments(it: ChannelCommentsUi?) = with(binding) {
        if (it != null && it.commentList?.isNotEmpty() == true) {
            // A non-empty comment page counts as one visible section.
            contentCount++
            val isFirstPage = currentPageState == null || currentPageState == "NO"
            // isFirstPage is computed before the cursor is overwritten. The first page clears the
            // list and shows at most 4 comments; later pages append all of theirs.
            currentPageState = it.pageState
            if (isFirstPage) {
                channelCommentsAdapter.clearData()
                channelCommentsAdapter.addData(it.commentList!!.take(4).toMutableList())
            } else {
                channelCommentsAdapter.addData(it.commentList!!.toMutableList())
            }

            progressbar.visibility = View.GONE
            // Without a server count, the badge shows the adapter size and See more appears only
            // above 4 items. For example, a first page of 10 with no count shows 4 items, badge 4
            // and no See more.
            if (it.commentCount == null) {
                commentCount = channelCommentsAdapter.itemCount
                binding.mediaActions.commentCount.text = channelCommentsAdapter.itemCount.toString()
                if (channelCommentsAdapter.itemCount > 4) {
                    llSeeMoreComments.visibility = View.VISIBLE
                } else {
                    llSeeMoreComments.visibility = View.GONE
                }
            } else {
                commentCount = it.commentCount ?: 0
                binding.mediaActions.commentCount.text = it.commentCount.toString()
                // The !! cannot fail because this branch runs only when commentCount is non-null.
                // For example, a count of 10 shows badge 10 and See more.
                if (it.commentCount!! > 4) {
                    llSeeMoreComments.visibility = View.VISIBLE
                } else {
                    llSeeMoreComments.visibility = View.GONE
                }
            }
            tvCommentHeading.text = getString(R.string.comments)
            tvCommentHeading.visibility = View.VISIBLE
        } else {
            commentCount = 0
            binding.mediaActions.commentCount.text = commentCount.toString()
            llSeeMoreComments.visibility = View.GONE
            tvCommentHeading.visibility = View.GONE
        }

    }

    /**
     * Finds the row whose commentId equals the commentId of the response's first entry, appends
     * that entry to the row's replies, stores the server reply count and refreshes only that row.
     * get(0) throws on an empty list.
     */
    private fun loadReplyComment(replyComment: ReplyCommentsUi?) {
        replyComment?.let { it ->
            for ((i, item) in channelCommentsAdapter.items.withIndex()) {
                // Every adapter row is checked, so each row with a matching id is updated.
                if (item.commentId == it.commentList?.get(0)?.commentId) {
                    it.commentList?.let {
                        item.replayComments?.add(it.get(0))
                    }
                    item.replyCommentsCount = it.commentCount
                    // The comment badge takes the reply count from the response, and the !! throws
                    // if it is missing.
                    commentCount = it.commentCount!!
                    channelCommentsAdapter.replayPosition = i
                    channelCommentsAdapter.notifyItemChanged(i)
                    binding.mediaActions.commentCount.text = it.commentCount.toString()
                }
            }
        }
    }

    /**
     * Appends the response's first comment at the end of the list with a reply count of zero, and
     * sets the badge to the server count. The !! on commentCount throws if the count is missing.
     */
    private fun addComments(addComment: ChannelCommentsUi?) {
        val viewCommentUi: ViewCommentUi? = if (addComment != null && addComment.commentList != null)
            addComment.commentList!![0] else null
        if (viewCommentUi != null && addComment != null) {
            binding.mediaActions.commentCount.text = addComment.commentCount.toString()
            commentCount = addComment.commentCount!!
            addComment.commentList!![0].replyCommentsCount = 0
            channelCommentsAdapter.items.add(
                channelCommentsAdapter.items.size,
                addComment.commentList!![0]
            )
            // The new comment is the last item, so these calls target its index.
            channelCommentsAdapter.replayPosition = channelCommentsAdapter.items.size - 1
            channelCommentsAdapter.notifyItemInserted(channelCommentsAdapter.items.size - 1)
        }
    }

    /**
     * Builds the block adapter from the post's blocks. A divider is kept only between other
     * blocks, never first or last. For example, [divider, text, divider, image, divider] becomes
     * [text, divider, image].
     */
    private fun loadPostDetail(channelViewChannelDetailList: List<NativeUi>?) = with(binding) {
        if (channelViewChannelDetailList?.isNotEmpty() == true) {
            val channelDetailList: MutableList<NativeUi> = mutableListOf()
            contentCount++

            for (index: Int in channelViewChannelDetailList.indices) {
                // Indexed loop so the divider check can compare the position with both ends of the
                // list.
                val item = channelViewChannelDetailList[index]
                if (item.type == DynamicContentType.DIVIDER.type) {
                    if (!(index == 0 || index == channelViewChannelDetailList.size - 1)) {
                        channelDetailList.add(item)
                    }
                } else {
                    channelDetailList.add(item)
                }

            }
            // Local handlers that capture this fragment and are passed to the adapter as function
            // references.
            fun onClickImage(imageSrc: String) {
                val imageDialogFragment = ImageViewerDialog.newInstance(imageSrc)
                imageDialogFragment.show(childFragmentManager, "ImageViewerDialog")
            }

            // Wraps a block's router in a TargetingJsonUi so link blocks share the CTA routing in
            // postCTAButtonAction. The key is passed as its enum name, which that routing compares
            // with strings.
            fun onClickExternalLink(nativeUi: app.dranevik.coreui.dynamic.ContentUi) {
                postCTAButtonAction(
                    TargetingJsonUi(
                        router = RouterUi(
                            nativeUi.router?.key?.name,
                            nativeUi.router?.value,
                            nativeUi.router?.routerValue
                        )
                    )
                )
            }

            // Wraps one audio block as a ContentUi with the type postDetailAudio. It reuses the
            // post's ids and cover with the block's text, src and media id, and takes completion
            // from the post's audioStatus.
            fun onClickAudio(item: app.dranevik.coreui.dynamic.ContentUi) {
                openAudioPlayer(
                    ContentUi(
                        channelId = mediaItem.channelId,
                        contentId = mediaItem.contentId,
                        contentType = "postDetailAudio",
                        coverImage = mediaItem.coverImage,
                        title = item.text,
                        mediaUrl = item.src,
                        isMediaCompleted = mediaItem.contentStatus?.audioStatus,
                        channelMediaId = item.channelMediaId
                    )
                )
            }

            // Keeps the media id so the activity result can mark this video block complete.
            fun onClickVideo(videoUrl: String, mediaId: String, videoType: Int, currentDuration: Float) {
                openFullscreenVideoPlayer(videoUrl, mediaId, videoType, currentDuration)
            }

            // The adapter's string is passed on as the completion id, only while the video
            // checklist item is explicitly false.
            fun onVideoComplete(videoUrl: String) {
                if (mediaItem.contentStatus?.videoStatus == false) {
                    viewModel.blogPostCompletion(videoUrl)
                }
            }

            // The view model echoes this back as a LastItemRender effect, which checks whether the
            // page needs scrolling.
            fun onLastItemRender(contentMediaId: String) {
                viewModel.postDetailLastItemListener(contentMediaId)
            }

            // The last two lambdas open links in the in-app web screen or an external app,
            // depending on the flag, and show the PDF viewer when a download finishes.
            channelDetailAdapter = ChannelDetailAdapter(     //Passing the Events
                ::onClickImage, ::onClickExternalLink, ::onClickAudio, ::onClickVideo,
                ::onVideoComplete, ::onLastItemRender, viewModel.vimeoToken, { isInsideApp, url ->
                    if (isInsideApp) {
                        viewModel.postDetailCTAButtonAction(inAppWebScreen(url))
                    } else {
                        externalLinkRouter(requireContext(), url)
                    }
                }, {
                    onPdfDownloadComplete(it.src ?: "")
                }
            )
            rvContentDetails.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvContentDetails.adapter = channelDetailAdapter
            // Maps each feature NativeUi to the shared dynamic ContentUi. Missing style flags
            // become false, and the router key string is resolved to a BottomNavRouterKey.
            channelDetailAdapter.items = (channelDetailList.map { it: NativeUi ->
                app.dranevik.coreui.dynamic.ContentUi(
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
                    router = Router(
                        key = BottomNavRouterKey.getBottomNavRouterKey(it.router?.key),
                        value = it.router?.value,
                        routerValue = it.router?.routerValue
                    ),
                    list = it.list,
                    bulletType = it.bulletType,
                    title = it.title,
                    channelMediaId = it.channelMediaId
                )
            })
            binding.rvContentDetails.visibility = View.VISIBLE
            binding.channelDetailDivider.viewDivider.visibility = View.VISIBLE
        } else {
            // With no blocks, the checklist is hidden too.
            binding.channelDetailDivider.viewDivider.visibility = View.GONE
            binding.rlCompletionChecklist.visibility = View.GONE
        }
    }

    /**
     * Opens the finished PDF in a child dialog. A block without src passes an empty string.
     */
    private fun onPdfDownloadComplete(pdfSrc: String) {
        val viewDialog = PdfViewerDialog.newInstance(pdfSrc)
        viewDialog.show(childFragmentManager, "ImageViewerDialog")
    }

    /**
     * Handles one-off events from the view model. It is internal so the effect collector can call
     * it.
     */
    internal fun handleSideEffect(sideEffect: ChannelPostContract.SideEffect) {
        when (sideEffect) {
            is ChannelPostContract.SideEffect.ShowIsFavorite -> {
                // Redraws the heart from the local flag that the tap has already flipped.
                setPostFavorite(isFavorite, "2")
            }

            is ChannelPostContract.SideEffect.ShowShareDialog -> {
                showPlatformShare(requireContext(), sideEffect.url)
            }

            is ChannelPostContract.SideEffect.ServerError -> {
                // Shows the error text from a string resource and hides the keyboard so the
                // snackbar is not covered.
                val view = binding.root
                Snackbar.make(view, view.context.getString(sideEffect.error), Snackbar.LENGTH_LONG)
                    .apply {
                        view.hideKeyboard()
                    }.show()
            }

            is ChannelPostContract.SideEffect.OpenSharePostDialog -> {
                openSharePostDialog(sideEffect.contentId)
            }

            is ChannelPostContract.SideEffect.OpenCommentOptionDialog -> {
                showCommentDialog(sideEffect.position, sideEffect.viewCommentUi)
            }

            is ChannelPostContract.SideEffect.OpenReplyCommentOptionDialog -> {
                showReplyCommentDialog(
                    sideEffect.replyPosition,
                    sideEffect.replyCommentUi
                )
            }

            is ChannelPostContract.SideEffect.CommentDeleted -> {
                // Removes the item the options panel pointed at, chosen by commentOptionType.
                // Deleting a reply also lowers the badge.
                if (commentOptionType == "Comment") {
                    channelCommentsAdapter.deleteItem(commentOptionPosition)
                }
                if (commentOptionType == "Reply") {
                    channelCommentsAdapter.deleteReplyComment(replyCommentOptionUi)
                }
                // When the count reaches 0, the heading and See more hide.
                commentCount--
                binding.mediaActions.commentCount.text = commentCount.toString()
                if (commentCount == 0) {
                    binding.llSeeMoreComments.visibility = View.GONE
                    binding.tvCommentHeading.visibility = View.GONE
                }
            }

            is ChannelPostContract.SideEffect.CommentEdited -> {
                // Applies the text captured at send time. Only top-level comments also take the
                // updated date from the server.
                if (commentOptionType == "Comment") {
                    commentOptionUi.commentText = editedCommentText
                    commentOptionUi.updatedAt = sideEffect.updatedDate
                    channelCommentsAdapter.editItem(commentOptionPosition, commentOptionUi)
                }
                if (commentOptionType == "Reply") {
                    replyCommentOptionUi.commentText = editedCommentText
                    channelCommentsAdapter.editReplyComment(replyCommentOptionUi)
                }
            }

            is ChannelPostContract.SideEffect.LastItemRender -> {
                // Compares the viewport height with the content height. If the content is taller,
                // the user must scroll and the bottom-scroll handler marks completion. Otherwise
                // the whole post is already visible and is marked read at once. For example,
                // viewport 1800 and content 1200 give 600, so completion is sent.
                if (binding.nestedScrollView.measuredHeight - binding.nestedScrollView.getChildAt(0).height < 0) {
                    Timber.tag("PostContent Height").i("${sideEffect.contentMediaId} :: ${binding.nestedScrollView.measuredHeight - binding.nestedScrollView.getChildAt(0).height}")
                } else {
                    if (mediaItem.contentStatus?.contentStatus == false) {
                        viewModel.blogPostCompletion(sideEffect.contentMediaId)
                    }
                }
            }

            is ChannelPostContract.SideEffect.MentionList -> {
                // Suggestions appear only when there are results and the input still has text.
                binding.mProgress.visibility = View.GONE
                if (sideEffect.mentionsList.isNotEmpty() && binding.etMessage.text.toString().isNotEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    val mentionList = sideEffect.mentionsList
                    binding.recyclerView.run {
                        layoutManager = LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        adapter = MentionListAdapter(
                            mentions = mentionList,
                            onItemClick = { mention, pos ->
                                binding.recyclerView.visibility = View.GONE
                                var result: String = ""
                                try {
                                    // Replaces the currentMention's length of text, starting at
                                    // stringIndex, with the handle, an @ and a space. For example,
                                    // "hi @jo" with stringIndex 3 and a 3-character mention
                                    // becomes "hi @john " after picking john.
                                    val extractedMentionTag = sideEffect.currentMention
                                    // If the range is outside the text, replaceRange throws,
                                    // result keeps its initial value and the input is overwritten
                                    // with it.
                                    val stringBuilder = binding.etMessage.text.toString().replaceRange(
                                        startIndex = stringIndex,
                                        endIndex = stringIndex + extractedMentionTag.length,
                                        replacement = "@${mention.handle} "
                                    )
                                    result = stringBuilder.toString()
                                } catch (e: Exception) {
                                }
                                binding.etMessage.setText(result)
                            }
                        )
                    }
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.mProgress.visibility = View.GONE
                }
            }

            is ChannelPostContract.SideEffect.MentionListProgress -> {
                // Ending the progress also hides any earlier suggestion list.
                val isLoading: Boolean = sideEffect.isShow
                if (isLoading) {
                    binding.mProgress.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.mProgress.visibility = View.GONE
                }
            }

            is ChannelPostContract.SideEffect.ShowReplayView -> {
                showReplayView(sideEffect.isShow, sideEffect.viewCommentUi)
            }
        }
    }

    /**
     * Stores the long-pressed comment as the option target before toggling the panel, so a
     * long-press while the panel is open closes it but still changes the target.
     */
    private fun showCommentDialog(position: Int, viewCommentUi: ViewCommentUi) {
        hideReplyViewOption()
        commentOptionPosition = position
        commentOptionUi = viewCommentUi
        commentOptionType = "Comment"
        if (binding.llCommentOptions.visibility == View.VISIBLE) {
            binding.llCommentOptions.visibility = View.GONE
        } else {
            val userAccountId = viewModel.accountId
            // Only the author, matched by a non-null accountId, gets Delete and Edit. Everyone
            // gets Report and Copy.
            if (viewCommentUi.accountId == null || userAccountId != viewCommentUi.accountId) {
                binding.tvReport.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.GONE
                binding.tvEdit.visibility = View.GONE
                binding.tvCopy.visibility = View.VISIBLE
            } else {
                binding.tvReport.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvEdit.visibility = View.VISIBLE
                binding.tvCopy.visibility = View.VISIBLE
            }
            binding.llCommentOptions.visibility = View.VISIBLE
        }
    }

    /**
     * The same flow as showCommentDialog, for replies: it stores the reply and marks the type as
     * "Reply".
     */
    private fun showReplyCommentDialog(replyPosition: Int, replyCommentUi: ReplyCommentUi) {
        hideReplyViewOption()
        replyCommentOptionPosition = replyPosition
        replyCommentOptionUi = replyCommentUi
        commentOptionType = "Reply"

        if (binding.llCommentOptions.visibility == View.VISIBLE) {
            binding.llCommentOptions.visibility = View.GONE
        } else {
            val userAccountId = viewModel.accountId
            if (replyCommentUi.accountId == null || userAccountId != replyCommentUi.accountId) {
                binding.tvReport.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.GONE
                binding.tvEdit.visibility = View.GONE
                binding.tvCopy.visibility = View.VISIBLE
            } else {
                binding.tvReport.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvEdit.visibility = View.VISIBLE
                binding.tvCopy.visibility = View.VISIBLE
            }
            binding.llCommentOptions.visibility = View.VISIBLE
        }

    }

    /**
     * Opens the share sheet only when a non-empty content id is given.
     */
    private fun openSharePostDialog(contentId: String?) {
        if (!contentId.isNullOrEmpty()) {
            ShareDialog.show(
                contentId,
                ShareType.CHANNEL_POST,
                childFragmentManager
            )
        }
    }

    /**
     * Switches reply mode on or off. It closes the options panel, sets isAddReplay and the parent
     * id, fills the banner, and shows or hides it together with the keyboard.
     */
    private fun showReplayView(isShow: Boolean, viewCommentUi: ViewCommentUi?) {
        hideCommentOption()
        isAddReplay = isShow
        // Without a comment or comment id, the parent id becomes empty.
        replyParentCommentId = if (viewCommentUi != null && viewCommentUi.commentId != null)
            viewCommentUi.commentId!! else ""
        binding.tvReplyUserName.text = requireContext().getString(R.string.reply_to, userName)
        binding.tvReplyUserText.text = viewCommentUi?.commentText
        if (isShow) {
            binding.rlReplyView.show()
            binding.etMessage.requestFocus()
            binding.etMessage.showKeyboard()
        } else {
            binding.rlReplyView.visibility = View.GONE
            binding.etMessage.hideKeyboard()
            binding.etMessage.isFocusable = false
            binding.etMessage.isFocusableInTouchMode = true
        }
    }

    /**
     * Sets isFavorite and paints both heart icons: filled red when true, outline blackWhite
     * otherwise.
     */
    private fun setPostFavorite(isChannelFavorites: Boolean, value: String) {
        isFavorite = isChannelFavorites
        if (isFavorite) {
            binding.heart.setImageResource(R.drawable.ic_group_heart_filled)
            binding.mediaActions.likeButton.setImageResource(R.drawable.ic_group_heart_filled)
            binding.heart.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.error_red_500),
                PorterDuff.Mode.SRC_IN
            )
            binding.mediaActions.likeButton.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.error_red_500),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.heart.setImageResource(R.drawable.ic_group_heart)
            binding.mediaActions.likeButton.setImageResource(R.drawable.ic_group_heart)
            binding.heart.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.blackWhite),
                PorterDuff.Mode.SRC_IN
            )
            binding.mediaActions.likeButton.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.blackWhite),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun updatePostLikeCount(likeCount: Int?) {
        binding.mediaActions.likeCount.text = likeCount.toString()
    }

    /**
     * Hands playback to the host activity, which must implement AudioPlayListener or the cast
     * throws. The margin in effect at that moment is passed along.
     */
    private fun openAudioPlayer(contentUi: ContentUi) {
        (activity as AudioPlayListener).playAudio(
            audioInfo = AudioInfo(
                channelId = contentUi.channelId,
                contentId = contentUi.contentId,
                contentMediaId = contentUi.channelMediaId,
                title = if (!mediaItem.mediaUrl.isNullOrEmpty() && mediaItem.enableCtaButton == true) {
                    // The post's CTA title is used only when mediaItem has a URL, the CTA flag is
                    // true and the title is non-empty. Otherwise the item's own title is used,
                    // even for a block item.
                    if (!mediaItem.enableCtaTitle.isNullOrEmpty()) {
                        mediaItem.enableCtaTitle
                    } else {
                        contentUi.title
                    }
                } else {
                    contentUi.title
                },
                url = contentUi.mediaUrl,
                contentType = contentUi.contentType,
                image = contentUi.coverImage?.largeUrl,
                isCompleted = contentUi.isMediaCompleted,
                listenerType = 2,
                fragmentName = TAG,
                marginBottom = audioMarginBottom,
            )
        )
    }

    /**
     * Records mediaId for the result callback, then launches the player through the
     * activity-result launcher so completion comes back to getFullscreenVideoCompleteResult.
     */
    internal fun openFullscreenVideoPlayer(videoUrl: String, mediaId: String, videoType: Int, currentDuration: Float) {
        fullScreenVideoMediaId = mediaId
        val intent: Intent
        val bundle = Bundle()
        // Type 0 sends the URL and a float position to the YouTube view. Any other type sends a
        // URI and a long position to the ExoPlayer activity.
        if (videoType == 0) {
            bundle.putString(VIDEO_URL, videoUrl)
            bundle.putFloat(CURRENT_DURATION, currentDuration)
            intent = Intent(context, YouTubeVideoFullScreenView::class.java)
        } else {
            bundle.putString("video_uri", videoUrl)
            // The position is truncated, so 12.9f becomes 12.
            bundle.putLong("current_position", currentDuration.toLong())
            intent = Intent(context, ExoPlayerFullscreenActivity::class.java)
        }
        intent.putExtras(bundle)
        this.getFullscreenVideoCompleteResult.launch(intent)
    }

    /**
     * Both pause and stop run the shared ExoPlayer list update.
     */
    override fun onPause() {
        super.onPause()
        listViewExoPlayerUpdated()
    }

    override fun onStop() {
        super.onStop()
        // Cleared so the next render starts counting sections from zero.
        contentCount = 0
        listViewExoPlayerUpdated()
    }

    /**
     * Dismisses the completion snackbar, because it is indefinite.
     */
    override fun onDestroy() {
        super.onDestroy()
        simpleCustomSnackBar?.dismiss()
    }

    /**
     * With a profile, loads its image with the default avatar as placeholder and on error, and
     * records the account id. Without one, shows the default avatar.
     */
    private fun loadUserProfileImage(profile: Profile?) {
        if (profile != null) {
            accountId = profile.accountId
            Glide.with(requireContext()).load(profile.profileImageUrl)
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(binding.userAvatar)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.avatar)
                .into(binding.userAvatar)
        }
    }

    /**
     * Routes by router key string. PLATFORM_ACTION goes to the platform handlers, FEATURE to a
     * feature route, and any other key, including null, to app routes.
     */
    private fun postCTAButtonAction(item: TargetingJsonUi) {
        // A helper that returns null leaves the tap without effect.
        when (item.router?.key) {
            "PLATFORM_ACTION" -> {
                platformCTAAction(item.router)
            }
            "FEATURE" -> {
                val featureRouter = featureRouterActions(item.router)
                featureRouter?.let { it ->
                    viewModel.postDetailCTAButtonAction(it)
                }
            }
            else -> {
                val appRouter = loadCTActions(requireContext(), item.router)
                appRouter?.let { it ->
                    viewModel.postDetailCTAButtonAction(it)
                }
            }
        }
    }

    /**
     * Share goes to the view model. Email support builds a mailto intent with the configured
     * receiver and subject. Other codes go through platformRouterActions.
     */
    private fun platformCTAAction(routerUi: RouterUi?) {
        when (routerUi?.routerValue) {
            RouterPlatformAction.SHARE_APP.code -> {
                viewModel.showShareDialog()
            }
            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                // Launched in the view lifecycle scope, so it is cancelled with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    val appSetup = viewModel.supportDetail
                    val support = appSetup?.support
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(support?.receiverEmail))
                        putExtra(Intent.EXTRA_SUBJECT, support?.defaultSubjectLine)
                    }
                    // The chooser opens only when some app can handle the mailto intent. Otherwise
                    // nothing happens.
                    if (emailIntent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(
                            Intent.createChooser(
                                emailIntent,
                                getString(R.string.share)
                            )
                        )
                    }
                }

            }
            else -> {
                val app = platformRouterActions(requireActivity(), routerUi)
                app?.let { it ->
                    viewModel.postDetailCTAButtonAction(it)
                }
            }
        }
    }

    /**
     * Shows at most once per fragment instance, on the first explicit true. It also marks
     * mediaItem as completed, so link and audio completion are not sent again.
     */
    private fun showPostCompletionSnackBar(isCompleted: Boolean?) {
        if (!showCompletionToast) {
            if (isCompleted == true) {
                showCompletionToast = true
                mediaItem.isMediaCompleted = isCompleted
                // The snackbar stays until the user taps its action, which dismisses it.
                if (simpleCustomSnackBar == null) {
                    simpleCustomSnackBar = SimpleCustomSnackbar.make(binding.root,
                        resources.getString(R.string.media_post_complete),
                        Snackbar.LENGTH_INDEFINITE,
                        actiononClick = {
                            simpleCustomSnackBar?.dismiss()
                        },
                        drawable = R.drawable.ic_circle_check,
                        ContextCompat.getColor(requireContext(), R.color.black))
                    simpleCustomSnackBar?.show()
                } else {
                    simpleCustomSnackBar?.show()
                }
            }
        }
    }

    /**
     * The end divider shows only when no section added to contentCount.
     */
    private fun showPageEndDivider() {
        if (contentCount == 0) binding.pageEndDivider.viewDivider.visibility =
            View.VISIBLE else binding.pageEndDivider.viewDivider.visibility =
            View.GONE
    }

    /**
     * Opens the post URL and does nothing if it is null or empty.
     */
    private fun openPostLink() {
        if (!mediaItem.mediaUrl.isNullOrEmpty()) {
            // Completion is sent only when isMediaCompleted is explicitly false. The link then
            // opens in the in-app web screen if showInApp is true, and in an external app
            // otherwise.
            if (mediaItem.isMediaCompleted == false) {
                viewModel.audioVideoLinkPostCompletion()
            }
            if (mediaItem.showInApp == true) {
                viewModel.postDetailCTAButtonAction(inAppWebScreen(mediaItem.mediaUrl))
            } else {
                externalLinkRouter(requireContext(), mediaItem.mediaUrl ?: "")
            }
        }
    }

}
