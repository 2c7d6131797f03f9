/*
 * Orbit MVI ViewModel that drives a paged list of posts for one account and turns user actions
 * into navigation, use-case calls and side effects. Orbit runs the container's creation block,
 * which starts profile loading, the paging and wall-filter listeners and a first LoadNextPage from
 * the saved start position. Guest users are usually stopped with a ShowGuestDialog side effect
 * before anything else happens. Use cases return Try: a Failure becomes a Toast, and a Success
 * clones the matching PostInfo from current state and pushes it back through updatePost. Longer
 * work is launched on viewModelScope, network-bound calls on the io dispatcher.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Pager
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.usecase.paging.UserAllMediaPagingMVI
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import dagger.Lazy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject

/**
 * Most use cases arrive as dagger Lazy, so each one is built only on its first get().
 */
class PostListViewModel @Inject constructor(
    internal val router: PostListContract.Router,
    private val postsPagingSource: UserAllMediaPagingMVI.Factory,
    private val pinPostUseCase: Lazy<PostUseCases.Pin>,
    private val likePostUseCase: Lazy<PostUseCases.Like>,
    private val repostUseCase: Lazy<PostUseCases.Repost>,
    private val savePostUseCase: Lazy<PostUseCases.Save>,
    internal val deletePostUseCase: Lazy<PostUseCases.Delete>,
    private val undoRepostUseCase: Lazy<PostUseCases.UndoRepost>,
    internal val readProfileUseCase: Lazy<ReadProfileUseCase>,
    internal val likePostUserCase: Lazy<PostUseCases.LikedUsers>,
    internal val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val blockUserUseCase: Lazy<BlockUserUseCase>,
    internal val wallFilterUseCase: WallFilterUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), PostListContract.ViewModel {

    private companion object {
        const val PAGING_SIZE = 20
        /**
         * Keys read from SavedStateHandle to pick the account and the position the list opens at.
         */
        const val ACCOUNT_ID = "ACCOUNT_ID"
        const val POSITION = "POSITION"
    }

    @JvmField
    internal var isVerifiedUser = false

    /**
     * Falls back to the signed-in account when no id was passed, so the list then shows the
     * viewer's own posts.
     */
    internal val accountId: Long = savedStateHandle[ACCOUNT_ID]
        ?: accountSource.accountId

    /**
     * Defaults to 1 when the argument is absent; the value is logged in init and sent with the
     * first LoadNextPage.
     */
    internal val startPosition: Int = savedStateHandle[POSITION] ?: 1

    /**
     * The initial state carries only the account id; the creation block then starts the listeners
     * before dispatching the first page load.
     */
    override val container: Container<PostListContract.State, PostListContract.SideEffect> =
        container(
            PostListContract.State(accountId)
        ) {
            getProfile()
            listenPagingItems()
            listenWallFilterWhiteLabel()
            dispatch(
                PostListContract.Intent.LoadNextPage(
                    startPosition
                )
            )
        }

    /**
     * The lambda builds a new paging source for accountId whenever the pager needs one, which lets
     * refreshPosts reset and reload it.
     */
    internal val postPagerMVI: Pager<Int, Post> = Pager(
        1
    ) {
        postsPagingSource.create(accountId)
    }


    init {
        Timber.tag("MediaPosition").d("Position from args $startPosition")
    }

    /**
     * registerIdling = false keeps this long-running listener out of Orbit's idling tracking, and
     * repeatOnSubscription runs it only while the container has subscribers.
     */
    private fun listenPagingItems() = intent(registerIdling = false) {
        repeatOnSubscription(PostListViewModelListenPagingItemsClosure1x1(this@PostListViewModel, this))
    }

    /**
     * The work is launched on viewModelScope rather than run inside the intent, so the intent
     * returns at once and the launched job is tied to the ViewModel's lifetime.
     */
    override fun dispatch(intent: PostListContract.Intent) = intent {
        viewModelScope.launch(block = PostListViewModelDispatchClosure1x1(intent, this@PostListViewModel, this))
    }

    internal fun showShareDialog(post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            postSideEffect(PostListContract.SideEffect.ShowPostShareDialog(post))
        }
    }

    internal fun navigateToPostDetailShow(postId: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            router.navigatePostDetailsScreen(postId)
        }
    }

    internal fun navigateToDiscover(hashtag: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            router.navigateToDiscoverByHashtag(hashtag)
        }
    }

    /**
     * Unlike most navigation here, opening a media preview is allowed for guests.
     */
    internal fun navigateToPreview(postId: String, index: Int) = intent {
        router.navigateToMediaPreview(postId, index)
    }

    internal fun navigateToCreatePost() = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            router.navigateCreatePostScreen()
        }
    }

    internal fun videoPostListener(clickType: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            postSideEffect(PostListContract.SideEffect.VideoPostListener(clickType))
        }
    }

    internal fun getLink(postId: String) = intent(registerIdling = false) {
        // The state reduction runs before the link request is launched, so the UI sees it before
        // any result arrives.
        reduce(PostListViewModelGetLinkClosure1x1)
        viewModelScope.launch(block = PostListViewModelGetLinkClosure1x2(this@PostListViewModel, postId, this))
    }

    internal fun doBlockUser(accountId: Long) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = PostListViewModelDoBlockUserClosure1x1(this@PostListViewModel, accountId, this)
        )
    }

    internal fun likePostUser(postId: PostInfo) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = PostListViewModelLikePostUserClosure1x1(this, this@PostListViewModel, postId)
        )
    }

    private fun getProfile() = intent(registerIdling = false) {
        viewModelScope.launch(
            dispatchers.io,
            block = PostListViewModelGetProfileClosure1x1(this@PostListViewModel, this)
        )
    }

    internal fun togglePostRepost(postInfo: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            // Looks up the current copy of the post in state instead of trusting the argument,
            // then picks the action from youShare: true undoes the repost, false reposts; a
            // missing or non-PostInfo entry does nothing.
            postInfo
                .let { info -> state.posts.firstOrNull { it.id == info.id } }
                .takeIf { it is PostInfo }
                ?.let { (it as PostInfo).id to it.youShare }
                ?.also { (postId, youShare) ->
                    if (youShare) doPostUndoRepost(postId) else doPostRepost(postId)
                }
        }
    }

    internal fun postRepost(postInfo: PostInfo) =
        intent(transformer = PostListViewModelPostRepostClosure(postInfo, this))

    /**
     * The like count and liked flag are taken from the server response, not toggled locally, so
     * repeated taps stay consistent with the backend.
     */
    internal fun likePost(postId: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            state.posts.firstOrNull {
                it.id == postId
            }.takeIf { it is PostInfo }
                ?.let { it as PostInfo }
                ?.also { post ->
                    likePostUseCase.get().invoke(postId)
                        .run {
                            // isLikedByMe is true only when the returned status equals
                            // LikeStatus.LIKED; any other status clears it.
                            when (this) {
                                is Try.Failure -> postSideEffect(PostListContract.SideEffect.Toast(exception.message))
                                is Try.Success -> post.clone(
                                    likeCount = this.data.postLikesCount,
                                    isLikedByMe = this.data.status == LikeStatus.LIKED
                                ).run(::updatePost)
                            }
                        }
                }
        }
    }

    /**
     * Not wrapped in an intent; it only launches the paging work on viewModelScope.
     */
    internal fun loadNextPage(index: Int) {
        viewModelScope.launch(block = PostListViewModelLoadNextPageClosure(index, this))
    }

    /**
     * There is no guest check here; the action is reached from the options dialog, which
     * showPostOptionsDialog opens only for non-guests.
     */
    internal fun pinPost(postId: String) = intent {
        state.posts.firstOrNull {
            it.id == postId
        }.takeIf { it is PostInfo }
            ?.let { it as PostInfo }
            ?.also { post ->
                pinPostUseCase.get()
                    .invoke(postId)
                    .run {
                        when (this) {
                            is Try.Failure -> postSideEffect(PostListContract.SideEffect.Toast(exception.message))
                            is Try.Success -> post.clone(pinned = this.data.isPinned)
                                .run {
                                    // The state is updated first, then the options dialog is
                                    // reopened with the clone so it shows the new pinned flag.
                                    updatePost(this)
                                    showPostOptionsDialog(this)
                                }
                        }
                    }
            }
    }

    internal fun doReportPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = PostListViewModelDoReportPostClosure1x1(this@PostListViewModel, postId, this)
        )
    }

    internal fun deletePost(postId: String) =
        intent(transformer = PostListViewModelDeletePostClosure(postId, this))

    internal fun savePost(postId: String) = intent {
        state.posts.firstOrNull {
            it.id == postId
        }.takeIf { it is PostInfo }
            ?.let { it as PostInfo }
            ?.also { post ->
                savePostUseCase.get()
                    .invoke(postId)
                    .run {
                        // Same flow as pinPost, but the clone takes the saved flag from the
                        // response.
                        when (this) {
                            is Try.Failure -> postSideEffect(PostListContract.SideEffect.Toast(exception.message))
                            is Try.Success -> post.clone(saved = this.data.isSaved)
                                .run {
                                    updatePost(this)
                                    showPostOptionsDialog(this)
                                }
                        }
                    }
            }
    }

    /**
     * Guests are stopped here; for others the mention is resolved in a coroutine outside the
     * intent.
     */
    internal fun mentionClick(mention: String, post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            viewModelScope.launch(
                block = PostListViewModelMentionClickClosure1x1(post, mention, this@PostListViewModel)
            )
        }
    }

    internal fun navigateByDeeplink(deeplink: String) {
        viewModelScope.launch(block = PostListViewModelNavigateByDeeplinkClosure(deeplink, this))
    }

    /**
     * reset and loadNextItems run in order inside one coroutine, so the reload always starts from
     * the pager's first key rather than appending to old pages.
     */
    internal fun refreshPosts() {
        viewModelScope.launch {
            postPagerMVI.reset()
            postPagerMVI.loadNextItems()
        }
    }

    /**
     * All post edits go through this transformer, so every success path replaces the post in state
     * the same way.
     */
    private fun updatePost(thePost: Post) =
        intent(transformer = PostListViewModelUpdatePostClosure(thePost))

    internal fun showPostOptionsDialog(postInfo: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PostListContract.SideEffect.ShowGuestDialog)
        } else {
            // A post counts as the viewer's own when its owner id matches either userId or
            // accountId, which chooses the dialog with owner actions.
            when (postInfo.owner.id) {
                accountSource.userId, accountSource.accountId -> {
                    postSideEffect(PostListContract.SideEffect.ShowMyPostOptionsDialog(postInfo))
                }
                else -> {
                    postSideEffect(PostListContract.SideEffect.ShowOtherPostOptionsDialog(postInfo))
                }
            }
        }
    }

    /**
     * Reposting changes counters locally instead of re-reading the post: a repostCount of 4
     * becomes 5, and youShare and reshared are set to true.
     */
    private fun doPostRepost(postId: String) = intent {
        state.posts.firstOrNull {
            it.id == postId
        }.takeIf { it is PostInfo }
            ?.let { it as PostInfo }
            ?.also { post ->
                repostUseCase.get()
                    .invoke(postId)
                    .run {
                        when (this) {
                            is Try.Failure -> postSideEffect(PostListContract.SideEffect.Toast(exception.message))
                            is Try.Success -> post.clone(
                                repostCount = post.repostCount + 1,
                                youShare = true,
                                reshared = true
                            ).also(::updatePost)
                        }
                    }
            }
    }

    /**
     * Unlike repost, undo does not look the post up first; on success it keeps only entries whose
     * id differs, so every entry with that id leaves the list.
     */
    private fun doPostUndoRepost(postId: String) = intent {
        undoRepostUseCase.get()
            .invoke(postId)
            .run {
                when (this) {
                    is Try.Failure -> postSideEffect(PostListContract.SideEffect.Toast(exception.message))
                    is Try.Success ->
                        state.posts.filter { it.id != postId }
                            .also { reduce(PostListViewModelDoPostUndoRepostClosure1x1(it)) }
                }
            }
    }

    /**
     * Runs as a long-lived listener in the same way as listenPagingItems, active only while the
     * container has subscribers.
     */
    private fun listenWallFilterWhiteLabel() {
        intent(registerIdling = false) {
            repeatOnSubscription(
                PostListViewModelListenWallFilterWhiteLabelClosure1x1(this@PostListViewModel, this)
            )
        }
    }

}
