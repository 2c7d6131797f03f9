package app.dranevik.media_center.ui.channel_post

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.coreui.audio.MediaAudioDispatcher
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.media.center.usecase.mapper.AddMediaPostLikeUseCase
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.ViewMediaPostLikeUseCase
import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import com.github.terrakok.cicerone.Screen
import dagger.Lazy
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * The constructor throws IllegalArgumentException when savedStateHandle has no "contentId";
 * showBack defaults to true when "SHOW_BACK" is absent.
 */
class ChannelPostViewModel
    @Inject
    constructor(
        private val router: ChannelPostContract.Router,
        internal val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
        internal val addMediaPostLikeUseCase: AddMediaPostLikeUseCase,
        internal val viewMediaPostLikeUseCase: ViewMediaPostLikeUseCase,
        internal val userMediaUseCase: MediaCenterUseCase.BlogPostCompletion,
        internal val mediaCompletionUseCase: MediaCenterUseCase.MediaCompletion,
        internal val postDetailUseCase: MediaCenterUseCase.ChannelPostDetailById,
        internal val channelSettingUseCase: MediaCenterUseCase.ChannelSetting,
        // audio dispatcher.
        internal val mediaAudioDispatcher: MediaAudioDispatcher,
        // here is UseCase that are used to get comment data
        private val viewCommentsUseCase: MediaCenterUseCase.ViewComments,
        internal val addCommentsUseCase: MediaCenterUseCase.AddComments,
        internal val replayCommentsUseCase: MediaCenterUseCase.ReplayComments,
        internal val editCommentUseCase: MediaCenterUseCase.EditComment,
        internal val deleteCommentUseCase: MediaCenterUseCase.DeleteComment,
        internal val editReplyCommentUseCase: MediaCenterUseCase.EditReplyComment,
        internal val deleteReplyCommentUseCase: MediaCenterUseCase.DeleteReplyComment,
        // use to share the post
        internal val shareUseCase: Lazy<ShareUseCase>,
        // use to socket call
        internal val profileSocketAPI: ProfileSocketAPI,
        // use to read the user image url
        internal val readProfileUseCase: ReadProfileUseCase,
        // app-setup
        internal val appSetupUseCase: AppSetupUseCase,
        // app-info
        internal val appInfoSource: AppInfoSource,
        // account
        internal val accountSource: AccountSource,
        // app-config
        internal val appConfig: AppConfig,
        internal val dispatchers: CoroutineDispatchers,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel(),
        ChannelPostContract.ViewModel {
        // used to get the show-back
        private val showBack: Boolean = savedStateHandle.get<Boolean>("SHOW_BACK") ?: true

        // used to fetch the post detail by this id.
        internal val contentId: String =
            savedStateHandle.get<String>("contentId")
                ?: throw IllegalArgumentException("Content data not found")

        // Orbit saves and restores the state through savedStateHandle; showBack only seeds the
        // very first State.
        override val container =
            container<ChannelPostContract.State, ChannelPostContract.SideEffect>(
                initialState = ChannelPostContract.State(showBack = showBack),
                savedStateHandle = savedStateHandle,
                onCreate = {
                    // first load the post detail, once we get it we can display it on screen.
                    loadPostDetail()
                    // load the logged in user's profile icon.
                    loadUserProfileImage()
                    // now here we need to listen mention items and attach observer with that.
                    listenMentionResults()
                    // here we need to listen audio-completion.
                    listenAudioCompletionAction()
                },
            )

        private fun loadPostDetail() =
            intent {
                reduce {
                    // Marks the post detail as Loading so the screen can show progress until
                    // fetchPostDetail replaces it.
                    state.copy(
                        isPostDetailLoading = true,
                    )
                }
                // Runs in viewModelScope, not the intent, so the fetch is not bound to this
                // intent's lifetime; the Loading state reduced above is always set before the
                // fetch starts.
                viewModelScope.launch { LoadPostDetailAction(this@ChannelPostViewModel, this@intent)() }
            }

        // channel setting
        internal fun loadChannelSetting(channelId: String) =
            intent {
                // The channel id comes from the caller, so settings are fetched for whatever
                // channel is passed in.
                viewModelScope.launch { loadChannelSetting(channelId, this@intent) }
            }

        // here completion is used to listen audio progress completion-action
        private fun listenAudioCompletionAction() =
            intent(registerIdling = false) {
                // repeatOnSubscription restarts the audio completion observer each time the view
                // subscribes to the container and stops it when the view unsubscribes, so no
                // completion event is handled while nothing is subscribed.
                repeatOnSubscription(ChannelPostViewModelListenAudioCompletionActionClosure1x1(this@ChannelPostViewModel))
            }

        // post detail screen
        // here we need to post the blog data completion result
        override fun blogPostCompletion(mediaId: String) =
            intent {
                // Guests cannot record a completion; the intent returns before anything is
                // launched.
                if (accountSource.isGuest) return@intent
                viewModelScope.launch(
                    block = ChannelPostViewModelBlogPostCompletionClosure1x1(this@ChannelPostViewModel, this, mediaId)
                )
            }

        // here we need to post the audio/video data completion result
        override fun audioVideoLinkPostCompletion() =
            intent {
                // Guests cannot record an audio or video completion; nothing is launched for them.
                if (accountSource.isGuest) return@intent
                viewModelScope.launch(
                    block = ChannelPostViewModelAudioVideoLinkPostCompletionClosure1x1(this@ChannelPostViewModel, this)
                )
            }

        // this method is used to refresh completion-status of task related to this user-post
        internal fun refreshCompletionChecklist() =
            intent {
                // Refreshes the checklist in viewModelScope so it is not bound to this intent's
                // lifetime.
                viewModelScope.launch { refreshCompletionChecklist(this@intent) }
            }

        // here we need to add the like for post, user might like the post.
        // when ever user tap on like icon then we will add the like for post and will get status (like/dislike)
        // on success state after success
        override fun addPostLike() =
            intent {
                // Guests cannot like a post; the like action never runs for them.
                if (accountSource.isGuest) return@intent
                viewModelScope.launch(block = ChannelPostViewModelAddPostLikeClosure1x1(this@ChannelPostViewModel))
            }

        // here we need to add the favorite for post, user might like the post.
        // when ever user tap on favourite icon then we will add the like for post and will get status (favourite/un_favourite)
        // on success state after success
        override fun addPostFavorite(
            type: String,
            isFavorite: Boolean,
        ) = intent {
            // Guests cannot favorite a post; the favorite action never runs for them.
            if (accountSource.isGuest) return@intent
            viewModelScope.launch(
                block = ChannelPostViewModelAddPostFavoriteClosure1x1(this@ChannelPostViewModel, type, this, isFavorite)
            )
        }

        // here we will get all likes for this post.
        override fun viewPostLikes() =
            intent {
                viewModelScope.launch { this@intent.viewPostLikesIntent(this@ChannelPostViewModel) }
            }

        // logged in user image, used to display on comment, post-comment-editor.
        override fun loadUserProfileImage() =
            intent {
                // Reading the profile image runs on Dispatchers.IO, off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    LoadUserProfileImageAction(this@ChannelPostViewModel, this@intent)()
                }
            }

        //// comments
        override fun loadPostComments(pageState: String?) =
            intent {
                // page-size is fixed.
                val pageSize = ITEMS_PER_PAGE
                // An empty or null page state is sent as "NO", so the first page and a blank page
                // state make the same request.
                val previousState = if (pageState.isNullOrEmpty()) "NO" else pageState
                // Unlike the other actions, this call runs inside the intent itself, so success
                // and failure are handled in the intent's own scope rather than in a separate
                // viewModelScope launch.
                viewCommentsUseCase(contentId, pageSize, previousState).fold(
                    {
                        applyPostComments(it, this)
                    },
                    {
                        logPostCommentsFailure(it)
                    },
                )
            }

        // The comment text is passed on as given; this method does no checking of its own.
        override fun addComment(commentText: String) =
            intent {
                viewModelScope.launch(block = ChannelPostViewModelAddCommentClosure1x1(this@ChannelPostViewModel, commentText, this))
            }

        // commentId names the parent comment that the reply is attached to.
        override fun replyComment(
            commentText: String,
            commentId: String,
        ) = intent {
            viewModelScope.launch { replyComment(commentText, commentId, this@intent) }
        }

        // shows or hides the reply view for the selected comment.
        override fun showReplayView(
            isShow: Boolean,
            viewCommentUi: ViewCommentUi,
        ) = intent {
            // Runs in the intent itself, so the reply view change is made in order with the other
            // intents.
            showReplayViewIntent(isShow, viewCommentUi)
        }

        // falls back to the logged in account when no account id is given.
        override fun openUserProfileScreen(accountId: Long?) {
            viewModelScope.launch {
                // A null accountId opens the logged in user's own profile.
                val userId = accountId ?: accountSource.accountId
                router.navigateToProfileScreen(userId)
            }
        }

        // share the post
        override fun showShareDialog() =
            intent {
                // Share work runs on Dispatchers.IO, off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    this@intent.shareDialogIntent(this@ChannelPostViewModel)
                }
            }

        // post detail CTA click action, navigates to the given screen.
        override fun postDetailCTAButtonAction(screen: Screen) {
            viewModelScope.launch { router.navigateToPostCTAActions(screen) }
        }

        /// support details
        override val supportDetail: AppSetup? get() {
            // The coroutine is awaited, so this returns what getSupportDetailAction wrote into
            // supportDetails once it has finished.
            val supportDetails = AtomicReference<AppSetup?>()
            runBlocking(block = ChannelPostViewModelGetSupportDetailClosure(supportDetails, this))
            return supportDetails.get()
        }

        // Open Share Post Dialog
        // we will open post bottomSheet dialog and do the further operation there.
        override fun sharePost() =
            intent {
                // The share dialog gets the same contentId this screen was opened with.
                postSideEffect(ChannelPostContract.SideEffect.OpenSharePostDialog(contentId))
            }

        // here we need to save the current selected comment item on screen
        // in case of further use.
        override fun onCommentLongClick(
            position: Int,
            viewCommentUi: ViewCommentUi,
        ) = intent {
            // Stores the position together with the item so later edit or delete actions refer to
            // the same row.
            CommentLongClickAction(position, viewCommentUi)(this)
        }

        // this method is used to update the selected reply-comment data
        // so next action on that reply-comment uses the right item.
        override fun onReplyCommentLongClick(
            replyPosition: Int,
            replyCommentUi: ReplyCommentUi,
        ) = intent {
            // Keeps the reply position alongside the reply so the next action targets the right
            // reply.
            ReplyCommentLongClickAction(replyPosition, replyCommentUi)(this)
        }

        // this method is used to delete the comment using viewModel scope
        override fun deleteComment(
            postId: String,
            commentId: String,
        ) = intent {
            // postId is taken from the caller, not from contentId.
            viewModelScope.launch(block = ChannelPostViewModelDeleteCommentClosure1x1(this@ChannelPostViewModel, postId, commentId, this))
        }

        // here we will delete reply comment.
        override fun deleteReplyComment(replyCommentUi: ReplyCommentUi) =
            intent {
                viewModelScope.launch(block = ChannelPostViewModelDeleteReplyCommentClosure1x1(this@ChannelPostViewModel, replyCommentUi, this))
            }

        // here is logic for edit-comment.
        override fun editComment(
            postId: String,
            commentId: String,
            commentText: String,
        ) = intent {
            viewModelScope.launch(block = ChannelPostViewModelEditCommentClosure1x1(this@ChannelPostViewModel, postId, commentId, commentText, this))
        }

        // here is logic for edit-reply-comment
        override fun editReplyComment(
            replyCommentUi: ReplyCommentUi,
            commentText: String,
        ) = intent {
            viewModelScope.launch(block = ChannelPostViewModelEditReplyCommentClosure1x1(this@ChannelPostViewModel, replyCommentUi, commentText, this))
        }

        // Reads the id straight from the account source each time, without going through the
        // container state.
        override val accountId: Long get() = accountSource.accountId

        // here we will listen last item listener and do further changes here.
        override fun postDetailLastItemListener(contentMediaId: String) =
            intent {
                // contentMediaId is supplied by the caller when the last item is reached.
                PostDetailLastItemAction(contentMediaId)(this)
            }

        // search-text
        // use to get search users from this text.
        override fun searchText(mention: String) =
            intent {
                // Each change to the mention text starts a new search through this intent.
                searchTextIntent(this@ChannelPostViewModel, mention)
            }

        // get vimeo token
        override val vimeoToken: String get() = appConfig.vimeoToken

        // mention user data list
        private fun listenMentionResults() =
            intent(registerIdling = false) {
                // Collects mention results on Dispatchers.IO inside viewModelScope, so collection
                // lasts until the ViewModel is cleared, not only while the screen is subscribed.
                viewModelScope.launch(Dispatchers.IO) {
                    collectMentionResults(this@intent)
                }
            }

        private companion object {
            private const val TAG = "ChannelPostViewModel"
            /** Page size of the comments that loadPostComments requests. */
            private const val ITEMS_PER_PAGE = 10
        }
    }
