/*
 * Drives a channel screen through an Orbit MVI container whose State starts from the guest flag
 * and is saved through the SavedStateHandle that also supplies the required channelId. When the
 * container is created it starts, in order, the channel data collection, the settings load, the
 * profile image load and the mention and audio listeners. Most public methods open an Orbit intent
 * and then launch a closure object in viewModelScope, passing this view model and the intent's
 * syntax scope so the closure can reduce state or post side effects later. Comment edits, deletes
 * and posts first reduce to an interim state, then launch the network work.
 */
package app.dranevik.media_center.ui.channel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.coreui.audio.MediaAudioDispatcher
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterWhiteLabelSocketAPI
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.media.center.usecase.mapper.AddMediaPostLikeUseCase
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.ViewMediaPostLikeUseCase
import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.media_center.ChannelMediaPostType
import app.dranevik.media_center.enum_.PostClickType
import app.dranevik.media_center.ui.channel.ChannelContract.Intent
import app.dranevik.media_center.ui.channel.ChannelContract.SideEffect
import app.dranevik.media_center.ui.channel.ChannelContract.State
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase

import com.github.terrakok.cicerone.Screen

import dagger.Lazy

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

import timber.log.Timber

class ChannelViewModel @Inject constructor(
    internal val router: ChannelContract.Router,
    internal val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    internal val channelSettingUseCase: MediaCenterUseCase.ChannelSetting,
    internal val addMediaPostLikeUseCase: AddMediaPostLikeUseCase,
    internal val viewMediaPostLikeUseCase: ViewMediaPostLikeUseCase,
    private val viewCommentsUseCase: MediaCenterUseCase.ViewComments,
    internal val channelMediaUseCase: MediaCenterUseCase.ChannelMedia,
    internal val addCommentsUseCase: MediaCenterUseCase.AddComments,
    internal val editCommentUseCase: MediaCenterUseCase.EditComment,
    internal val deleteCommentUseCase: MediaCenterUseCase.DeleteComment,
    internal val editReplyCommentUseCase: MediaCenterUseCase.EditReplyComment,
    internal val deleteReplyCommentUseCase: MediaCenterUseCase.DeleteReplyComment,
    internal val replayCommentsUseCase: MediaCenterUseCase.ReplayComments,
    internal val channelDetailByIdUseCase: MediaCenterUseCase.ChannelDetailById,
    internal val mediaCompletionUseCase: MediaCenterUseCase.MediaCompletion,
    internal val mediaAudioDispatcher: MediaAudioDispatcher,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val profileSocketAPI: ProfileSocketAPI,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val appSetupUseCase: AppSetupUseCase,
    private val whitelabelSocket: MediaCenterWhiteLabelSocketAPI,
    internal val dispatchers: CoroutineDispatchers,
    internal val appInfoSource: AppInfoSource,
    internal val appConfig: AppConfig,
    internal val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    ChannelContract.ViewModel {

    // region Channel
    internal val channelId =
        savedStateHandle.get<String>("channelId") ?: throw IllegalArgumentException("Channel data not found")

    // Passing savedStateHandle lets Orbit store State in it, and isGuest is read from
    // accountSource only once, when the container is built.
    override val container = container<State, SideEffect>(
        initialState = State(isGuest = accountSource.isGuest),
        savedStateHandle = savedStateHandle
    ) {
        // Only updateChannelData runs outside Orbit, in a plain viewModelScope coroutine; the
        // other four calls are intents queued on the container.
        updateChannelData()
        loadChannelSetting(isLoading = true, channelId = channelId)
        setUserProfileImage()
        listenMentionResults()
        listenAudioActions()
    }

    // The intent returns as soon as the launch is issued; the launched coroutine belongs to
    // viewModelScope, so it keeps running after the intent finishes and is cancelled only when the
    // view model is cleared.
    override fun dispatch(intent: Intent) = intent {
        viewModelScope.launch(block = ChannelViewModelDispatchClosure1x1(intent, this@ChannelViewModel))
    }

    internal fun handleSeeAllClick() = intent {
        viewModelScope.launch(block = ChannelViewModelHandleSeeAllClickClosure1x1(this, this@ChannelViewModel))
    }

    // registerIdling = false keeps this endless listener out of Orbit's idling tracking, and
    // repeatOnSubscription runs the closure only while the container has subscribers, restarting
    // it when a subscriber returns.
    private fun listenAudioActions() =
        intent(registerIdling = false) {
            repeatOnSubscription(ChannelViewModelListenAudioActionsClosure1x1(this@ChannelViewModel))
        }

    // The branch is chosen by the click type and then the content type. For example, an IMAGE
    // click on AUDIO content opens the audio player, and a TITLE click opens the post whatever the
    // content type. Combinations that match no branch do nothing. The post and link paths need a
    // non-null contentId, because !! throws otherwise.
    override fun channelMediaPostClick(
        context: Context,
        clickType: String,
        contentUi: ContentUi,
        channelSettingItem: ChannelSettingUi?,
        viewModel: ChannelContract.ViewModel
    ) {
        when {
            clickType == PostClickType.IMAGE.type &&
                contentUi.contentType == ChannelMediaPostType.POST.type -> viewModelScope.launch {
                router.navigateChannelPost(contentUi.contentId!!)
            }
            clickType == PostClickType.IMAGE.type &&
                contentUi.contentType == ChannelMediaPostType.AUDIO.type -> navigateAudioPlayer(contentUi)
            clickType == PostClickType.IMAGE.type &&
                contentUi.contentType == ChannelMediaPostType.VIDEO.type -> viewModelScope.launch(
                block = ChannelViewModelChannelMediaPostClickClosure2(contentUi, this, viewModel)
            )
            clickType == PostClickType.IMAGE.type &&
                contentUi.contentType == ChannelMediaPostType.LINK.type -> {
                viewModelScope.launch(
                    block = ChannelViewModelChannelMediaPostClickClosure3(contentUi, this, context)
                )
                // The link completion is requested right after the launch is issued, without
                // waiting for the link closure; mediaPostCompletion itself does nothing for
                // guests.
                mediaPostCompletion("link", contentUi.contentId!!)
            }
            clickType == PostClickType.TITLE.type || clickType == PostClickType.DESCRIPTION.type ->
                viewModelScope.launch { router.navigateChannelPost(contentUi.contentId!!) }
        }
    }

    // This navigates with the channelId argument, not with the view model's own channelId.
    override fun seeAllClick(channelId: String) {
        viewModelScope.launch { router.navigateEpisodes(channelId) }
    }

    override fun loadChannelMedia() = intent {
        viewModelScope.launch(block = ChannelViewModelLoadChannelMediaClosure1x1(this, this@ChannelViewModel))
    }

    // With the transformer form, the closure object itself is the intent body, so it runs inside
    // Orbit's intent queue instead of a separate viewModelScope launch.
    override fun onClickImage(imageSrc: String) =
        intent(transformer = ChannelViewModelOnClickImageClosure(imageSrc))

    override fun navigateAudioPlayer(contentUi: ContentUi) =
        intent(transformer = ChannelViewModelNavigateAudioPlayerClosure(contentUi))

    override fun addChannelLibrary(type: String, isFavorite: Boolean) = intent {
        viewModelScope.launch(
            block = ChannelViewModelAddChannelLibraryClosure1x1(this@ChannelViewModel, type, isFavorite, this)
        )
    }

    // The profile image closure runs on the injected IO dispatcher, not on the main dispatcher
    // used by the other launches.
    private fun setUserProfileImage() = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = ChannelViewModelSetUserProfileImageClosure1x1(this@ChannelViewModel, this)
        )
    }

    override fun addChannelLike() = intent {
        viewModelScope.launch(block = ChannelViewModelAddChannelLikeClosure1x1(this@ChannelViewModel))
    }

    override fun viewChannelLike() = intent {
        viewModelScope.launch(block = ChannelViewModelViewChannelLikeClosure1x1(this@ChannelViewModel, this))
    }

    // Unlike most methods here, the use case is called inside the intent and not launched
    // separately, so the intent stays active until the comments page returns. A null or empty
    // pageState becomes "NO", so the first load sends ("NO", 4) and later pages pass the given
    // token through unchanged. The two closures handle the two sides of the result, and both
    // receive the intent scope.
    override fun loadChannelComments(pageState: String?) = intent {
        reduce(ChannelViewModelLoadChannelCommentsClosure1x1)
        val pageNo = if (pageState.isNullOrEmpty()) "NO" else pageState
        viewCommentsUseCase(channelId, ITEMS_PER_PAGE, pageNo).fold(
            ChannelViewModelLoadChannelCommentsClosure1x2(this),
            ChannelViewModelLoadChannelCommentsClosure1x3(this)
        )
    }

    // The interim reduce runs before the launch, so the UI changes before the comment request
    // starts; pageState is not passed on to the closure.
    override fun addComment(pageState: String?, commentText: String) = intent {
        reduce(ChannelViewModelAddCommentClosure1x1)
        viewModelScope.launch(
            block = ChannelViewModelAddCommentClosure1x2(this@ChannelViewModel, commentText, this)
        )
    }

    override fun addReplyComment(commentText: String, commentId: String) = intent {
        reduce(ChannelViewModelAddReplyCommentClosure1x1)
        viewModelScope.launch(
            block = ChannelViewModelAddReplyCommentClosure1x2(this@ChannelViewModel, commentText, commentId, this)
        )
    }

    override fun showReplayView(isShow: Boolean, viewCommentUi: ViewCommentUi) =
        intent(transformer = ChannelViewModelShowReplayViewClosure(isShow, viewCommentUi))

    // The closure gets this view model so it can call the use cases, along with the isLoading flag
    // that decides how the load shows itself in State.
    override fun loadChannelSetting(isLoading: Boolean, channelId: String) =
        intent(transformer = ChannelViewModelLoadChannelSettingClosure(isLoading, this, channelId))

    internal fun getChannelDetailById(channelId: String) = intent {
        Timber.tag("CHANNEL_DEBUG").d("getChannelDetailById()")
        viewModelScope.launch(
            block = ChannelViewModelGetChannelDetailByIdClosure1x1(this@ChannelViewModel, channelId, this)
        )
    }

    // The block body discards the intent's return value, so this method returns Unit, unlike the
    // expression-bodied intents around it.
    override fun onCTAButtonClick(item: NativeUi) {
        intent(transformer = ChannelViewModelOnCTAButtonClickClosure(item))
    }

    // The NativeUi item is turned into a ContentUi with the contentType "channelDetailAudio" and
    // the cover image from the current channelDetail, which may be null. A null channelMediaId
    // becomes "". navigateAudioPlayer starts its own intent, so the player opens in a second
    // queued intent.
    override fun channelDetailAudioClick(item: NativeUi) =
        intent {
            navigateAudioPlayer(
                contentUi = ContentUi(
                    mediaUrl = item.src,
                    channelMediaId = item.channelMediaId.orEmpty(),
                    coverImage = state.channelDetail?.coverImage,
                    contentType = "channelDetailAudio",
                    title = item.text
                )
            )
        }

    override fun lockedChannelCTAButtonAction(screen: Screen) {
        viewModelScope.launch { router.navigateToLockedChannelActions(screen) }
    }

    // This launch uses kotlinx Dispatchers.IO directly instead of the injected dispatchers.IO, so
    // test dispatchers injected through CoroutineDispatchers do not apply here.
    override fun showShareDialog() = intent {
        viewModelScope.launch(
            Dispatchers.IO,
            block = ChannelViewModelShowShareDialogClosure1x1(this@ChannelViewModel, this)
        )
    }

    // Each read blocks the calling thread in runBlocking until the closure finishes. The
    // AtomicReference carries the closure's result out, and the getter returns null if the closure
    // never sets it.
    override val supportDetail: AppSetup? get() {
        val setup = AtomicReference<AppSetup?>()
        runBlocking(block = ChannelViewModelGetSupportDetailClosure(setup, this))
        return setup.get()
    }

    override fun onClickLockedPost(targetingJsonUi: TargetingJsonUi) =
        intent(transformer = ChannelViewModelOnClickLockedPostClosure(targetingJsonUi))

    // The share dialog is driven only by a side effect that carries the view model's channelId,
    // and State is left unchanged.
    override fun shareChannel() {
        intent {
            postSideEffect(SideEffect.OpenShareChannelDialog(channelId))
        }
    }

    override fun onCommentLongClick(position: Int, viewCommentUi: ViewCommentUi) =
        intent(transformer = ChannelViewModelOnCommentLongClickClosure(position, viewCommentUi))

    override fun onReplyCommentLongClick(replyPosition: Int, replyCommentUi: ReplyCommentUi) =
        intent(transformer = ChannelViewModelOnReplyCommentLongClickClosure(replyPosition, replyCommentUi))

    // Deleting a comment follows the same pattern as the other comment edits: reduce to an interim
    // state first, then launch the request with the ids and the intent scope.
    override fun deleteComment(postId: String, commentId: String) =
        intent {
            reduce(ChannelViewModelDeleteCommentClosure1x1)
            viewModelScope.launch(
                block = ChannelViewModelDeleteCommentClosure1x2(this@ChannelViewModel, postId, commentId, this)
            )
        }

    override fun deleteReplyComment(replyCommentUi: ReplyCommentUi) =
        intent {
            reduce(ChannelViewModelDeleteReplyCommentClosure1x1)
            viewModelScope.launch(
                block = ChannelViewModelDeleteReplyCommentClosure1x2(this@ChannelViewModel, replyCommentUi, this)
            )
        }

    override fun editComment(postId: String, commentId: String, commentText: String) =
        intent {
            reduce(ChannelViewModelEditCommentClosure1x1)
            viewModelScope.launch(
                block = ChannelViewModelEditCommentClosure1x2(
                    this@ChannelViewModel,
                    postId,
                    commentId,
                    commentText,
                    this
                )
            )
        }

    override fun editReplyComment(replyCommentUi: ReplyCommentUi, commentText: String) =
        intent {
            reduce(ChannelViewModelEditReplyCommentClosure1x1)
            viewModelScope.launch(
                block = ChannelViewModelEditReplyCommentClosure1x2(
                    this@ChannelViewModel,
                    replyCommentUi,
                    commentText,
                    this
                )
            )
        }

    // Guests get an early return from the intent, so no completion request is launched for them.
    override fun mediaPostCompletion(mediaType: String, contentId: String) = intent {
        if (accountSource.isGuest) return@intent
        viewModelScope.launch(
            block = ChannelViewModelMediaPostCompletionClosure1x1(this@ChannelViewModel, contentId, mediaType)
        )
    }

    // This is read from accountSource on every access, so it follows account changes instead of
    // holding a snapshot.
    override val accountId get() = accountSource.accountId

    override fun searchText(mention: String) =
        intent(transformer = ChannelViewModelSearchTextClosure(mention, this))

    // This launches directly in viewModelScope without an intent, so it does not pass through
    // Orbit's intent queue. The closure receives the Context for opening the link either in the
    // app or outside it.
    override fun linkTextOnClick(context: Context, showInApp: Boolean, linkUrl: String) {
        viewModelScope.launch(
            block = ChannelViewModelLinkTextOnClickClosure(showInApp, this, linkUrl, context)
        )
    }

    // loadMediaChannelDetail is called before collection starts. collect then suspends for the
    // life of the socket flow, so this coroutine stays active until viewModelScope is cancelled,
    // whether or not anyone subscribes to the container.
    private fun updateChannelData() {
        viewModelScope.launch {
            mediaCenterRemoteRepository.loadMediaChannelDetail()
            whitelabelSocket.getMediaChannelData().collect(ChannelViewModelUpdateChannelDataClosure1x1(this@ChannelViewModel))
        }
    }

    override val vimeoToken: String get() = appConfig.vimeoToken

    // Like the audio listener, this long-running collector opts out of idling registration, and it
    // runs on Dispatchers.IO for the whole life of viewModelScope.
    private fun listenMentionResults() = intent(registerIdling = false) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = ChannelViewModelListenMentionResultsClosure1x1(this@ChannelViewModel, this)
        )
    }

    override fun lastItemListener(position: Int) {}

    override fun mediaCompletionListener(mediaId: String) {}

    override fun closeAudiPlayer() = intent(transformer = ChannelViewModelCloseAudiPlayerClosure())
    // endregion Channel

    private companion object {
        // This page size is used only by loadChannelComments, so each comments request asks for
        // four items.
        const val ITEMS_PER_PAGE = 4
    }
}
