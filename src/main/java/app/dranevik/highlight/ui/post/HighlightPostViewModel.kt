/*
 * Drives the screen that shows the posts of one highlight, using an Orbit container whose state
 * holds the loaded posts and whose side effects carry toasts. Setup reads the navigation argument,
 * picks the account whose highlight is shown, and builds the paged post stream from the
 * repository. Creating the container starts the long-running profile, wall-filter and paging
 * listeners, then requests page 0. User actions such as like, repost, report, block, save, delete,
 * pin and share each run as their own intent. The slower actions launch into viewModelScope and
 * are handed the intent scope, so they can still reduce state or post side effects after the
 * intent body has returned.
 */
package app.dranevik.highlight.ui.post

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.usecase.PostPagingSource
import app.dranevik.feature.highlight.usecase.cache.HighlightPostRepository
import app.dranevik.feature.highlight.usecase.cache.PostDatabase
import app.dranevik.feature.highlight.usecase.paging.PostsPagingSourceCompose
import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

internal class HighlightPostViewModel @Inject constructor(
    internal val router: HighlightPostContract.Router,
    private val postPagingSourceFactory: PostPagingSource.Factory,
    private val postsPagingSourceCompose: PostsPagingSourceCompose.Factory,
    private val postDb: PostDatabase,
    private val highlightRemoteRepository: HighlightRemoteRepository,

    private val repo: HighlightPostRepository,

    private val likePostUseCase: PostUseCases.Like,
    private val wallFilterUseCase: WallFilterUseCase,
    private val undoRepostUseCase: PostUseCases.UndoRepost,
    private val repostUseCase: PostUseCases.Repost,

    internal val readProfileUseCase: ReadProfileUseCase,
    internal val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    internal val pinPostUseCase: Lazy<PostUseCases.Pin>,
    internal val blockUserUseCase: Lazy<BlockUserUseCase>,
    internal val savePostUseCase: Lazy<PostUseCases.Save>,
    internal val deletePostUseCase: Lazy<PostUseCases.Delete>,
    internal val shareUseCase: Lazy<ShareUseCase>,

    internal val accountSource: AccountSource,

    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), HighlightPostContract.ViewModel {

    /**
     * Construction fails with IllegalArgumentException when the saved state lacks this key, so the
     * screen must always be opened with a HighlightPostArg.
     */
    internal val arg: HighlightFlowArgs.HighlightPostArg =
        savedStateHandle.get<HighlightFlowArgs.HighlightPostArg>("highlight.post.arg")
            ?: throw IllegalArgumentException("HighlightPostArg not found")

    /**
     * An account id in the argument shows that account's highlight; when it is null, the signed-in
     * account from accountSource is used.
     */
    private val accountId = arg.accountId ?: accountSource.accountId

    /**
     * Built once at construction, so a changed filter in state does not rebuild this stream; it
     * stays tied to the argument's highlight, account and filter.
     */
    override val highlightedPosts: Flow<PagingData<Post>> =
        repo.highlightPosts(arg.highlightId, accountId, arg.filter)

    /**
     * The onCreate steps start in this order, and the first page request is dispatched only after
     * the paging listener has been started.
     */
    override val container: Container<HighlightPostContract.State, HighlightPostContract.SideEffect> =
        container(initialState = HighlightPostContract.State()) {
            getProfile()
            init()
            listenWallFilterWhiteLabel()
            listenPagingItems()
            dispatch(HighlightPostContract.Intent.LoadNextPage(0))
        }

    /**
     * The initial reducer gets the ViewModel itself so it can read fields such as arg when forming
     * the first state.
     */
    private fun init() = intent { reduce(HighlightPostViewModelInitClosure1x1(this@HighlightPostViewModel)) }

    /**
     * The intent body only launches a job in viewModelScope and returns at once, so a long page
     * load does not hold the intent open; the job keeps the intent scope to update state later.
     */
    override fun dispatch(intent: HighlightPostContract.Intent) = intent {
        viewModelScope.launch(
            block = HighlightPostViewModelDispatchClosure1x1(intent, this@HighlightPostViewModel, this@intent),
        )
    }

    /**
     * A null click type is turned into an empty string before it reaches the transformer.
     */
    internal fun videoPostListener(clickType: String?) =
        intent(transformer = HighlightPostViewModelVideoPostListenerClosure(clickType.orEmpty()))

    /**
     * The first argument is registerIdling, turned off because this listener runs for the life of
     * the container.
     */
    private fun listenPagingItems() = intent(false, HighlightPostViewModelListenPagingItemsClosure())

    internal fun postRepostRequest(postInfo: PostInfo) =
        intent(transformer = HighlightPostViewModelPostRepostRequestClosure(postInfo))

    /**
     * youShare tells whether the current user has already reposted, so true undoes the repost and
     * false creates one.
     */
    internal fun togglePostRepost(postInfo: PostInfo, youShare: Boolean) {
        return if (youShare) {
            undoRepost(postInfo)
        } else {
            repost(postInfo)
        }
    }

    internal fun likePost(postInfo: PostInfo) = intent {

        // The post is looked up in the current state before the repository call so that the clone
        // below is based on the displayed copy.
        val post = state.posts.firstOrNull { it.id == postInfo.id }
        repo.likePost(postInfo)

        // The network like is only sent when the state holds this post as a PostInfo; otherwise
        // only the repository change above takes effect.
        if (post is PostInfo) {
            when (val result = likePostUseCase(postInfo.id)) {
                is Try.Failure -> postSideEffect(
                    HighlightPostContract.SideEffect.Toast(result.exception.message),
                )

                is Try.Success -> {
                    // The server's numbers replace the local ones, for example postLikesCount 12
                    // with status LIKED gives likeCount 12 and isLikedByMe true.
                    val updatedPost = post.clone(
                        likeCount = result.data.postLikesCount,
                        isLikedByMe = result.data.status == LikeStatus.LIKED,
                    )
                    updateSinglePost(updatedPost)
                }
            }
        }
    }

    /**
     * This action and the block, save, delete and pin actions below run on the io dispatcher in
     * viewModelScope, outliving their intent.
     */
    internal fun doReportPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = HighlightPostViewModelDoReportPostClosure1x1(this@HighlightPostViewModel, postId, this@intent),
        )
    }

    internal fun doBlockUser(accountId: Long) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = HighlightPostViewModelDoBlockUserClosure1x1(this@HighlightPostViewModel, accountId, this@intent),
        )
    }

    internal fun savePost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = HighlightPostViewModelSavePostClosure1x1(this@intent, this@HighlightPostViewModel, postId),
        )
    }

    internal fun deletePost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = HighlightPostViewModelDeletePostClosure1x1(this@HighlightPostViewModel, postId, this@intent),
        )
    }

    internal fun pinPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = HighlightPostViewModelPinPostClosure1x1(this@intent, this@HighlightPostViewModel, postId),
        )
    }

    internal fun getLink(postId: String) = intent(registerIdling = false) {
        // The state is reduced before the link request starts, so the screen reflects the request
        // while it is in flight.
        reduce(HighlightPostViewModelGetLinkClosure1x1)
        viewModelScope.launch(
            block = HighlightPostViewModelGetLinkClosure1x2(this@HighlightPostViewModel, postId, this@intent),
        )
    }

    private fun getProfile() = intent(registerIdling = false) {
        // repeatOnSubscription runs the profile work only while the UI is subscribed to the
        // container and starts it again on each new subscription.
        repeatOnSubscription(HighlightPostViewModelGetProfileClosure1x1(this@HighlightPostViewModel, this))
    }

    /**
     * The ViewModel is passed along so the dialog transformer can reach the injected use cases and
     * router.
     */
    internal fun showPostOptionsDialog(postInfo: PostInfo) =
        intent(transformer = HighlightPostViewModelShowPostOptionsDialogClosure(postInfo, this))

    private fun updateSinglePost(thePost: Post) =
        intent(transformer = HighlightPostViewModelUpdateSinglePostClosure(thePost))

    private fun repost(postInfo: PostInfo) = intent {
        val result = repostUseCase(postInfo.id)
        when (result) {
            is Try.Failure -> postSideEffect(
                HighlightPostContract.SideEffect.Toast(result.exception.message),
            )

            is Try.Success -> {
                // On success the count comes from the given postInfo plus one, for example 7
                // becomes 8, not from a fresh server value.
                repo.changeRepost(postInfo.id, true, true, postInfo.repostCount + 1)
            }
        }
    }

    private fun undoRepost(postInfo: PostInfo) = intent {
        val result = undoRepostUseCase(postInfo.id)
        when (result) {
            is Try.Failure -> postSideEffect(
                HighlightPostContract.SideEffect.Toast(result.exception.message),
            )

            is Try.Success -> {
                // The count is the given postInfo's count minus one, for example 7 becomes 6.
                repo.changeRepost(postInfo.id, false, false, postInfo.repostCount - 1)
            }
        }
    }
    private fun listenWallFilterWhiteLabel() = intent(registerIdling = false) {
        // collectLatest cancels the handling of an older filter value when a newer one arrives,
        // and the collection keeps this intent suspended for the life of the container.
        wallFilterUseCase.invoke().collectLatest(HighlightPostViewModelListenWallFilterWhiteLabelClosure1x1(this))
    }

    internal fun updatePost(thePost: Post) =
        intent(transformer = HighlightPostViewModelUpdatePostClosure(thePost))

}
