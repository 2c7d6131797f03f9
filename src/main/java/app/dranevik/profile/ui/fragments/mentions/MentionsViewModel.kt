/*
 * Backs an account's mentions feed with an Orbit MVI container whose state holds the loaded posts.
 * On creation it starts long-running collectors for the wall filter, the pager's state and live
 * user events, then dispatches the first page load. Post actions share one path: find the post in
 * state.posts by id, call a use case that returns Try, then either write back a clone built from
 * the server result through updatePost or post a Toast side effect. Most user-facing actions first
 * check accountSource.isGuest and show the guest dialog instead.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Pager
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.activity.wall.usecase.impl.UserPostsPagingSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.network.Try
import app.dranevik.profile.ui.fragments.mentions.MentionsContract.SideEffect
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

internal class MentionsViewModel @Inject constructor(
    internal val router: MentionsContract.Router,
    private val postsPagingSource: UserPostsPagingSource.Factory,
    private val pinPostUseCase: PostUseCases.Pin,
    private val likePostUseCase: PostUseCases.Like,
    private val repostUseCase: PostUseCases.Repost,
    private val savePostUseCase: PostUseCases.Save,
    internal val deletePostUseCase: PostUseCases.Delete,
    private val undoRepostUseCase: PostUseCases.UndoRepost,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val likePostUserCase: dagger.Lazy<PostUseCases.LikedUsers>,
    internal val reportPostUseCase: dagger.Lazy<PostUseCases.ReportPost>,
    internal val shareUseCase: dagger.Lazy<ShareUseCase>,
    private val wallFilterUseCase: WallFilterUseCase,
    internal val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val userLiveEventListener: UserLiveEventListener,
    savedStateHandle: SavedStateHandle
) : ViewModel(), MentionsContract.ViewModel {

    /**
     * Reads the profile's account from saved state, falling back to the signed-in account when no
     * argument was passed, so an absent argument shows the user's own mentions.
     */
    internal val accountId: Long = savedStateHandle.get<Long>(ACCOUNT_ID) ?: accountSource.accountId

    /**
     * True when the screen shows the signed-in account, either because that id was passed or
     * because of the fallback above.
     */
    private val isSelf: Boolean = accountId == accountSource.accountId

    /**
     * The onCreate steps start the collectors before the first LoadNextPage(0) dispatch. It also
     * reaches postPagerMVI, which is declared below this property, so it relies on onCreate
     * running only after construction has finished.
     */
    override val container: Container<MentionsContract.State, SideEffect> = container(
        initialState = State(accountId),
        onCreate = {
            listenWallFilterWhiteLabel()
            listenPagingItems()
            listenLiveEvents()
            dispatch(MentionsContract.Intent.LoadNextPage(0))
            // The user name only has to be loaded for another account's profile
            if (!isSelf) {
                updateUserName()
            }
        }
    )

    /**
     * The collector runs for as long as the live event flow emits, and collectLatest cancels the
     * handling of an older event once a newer one arrives.
     */
    private fun listenLiveEvents() = intent(false) {
        userLiveEventListener().collectLatest(MentionsViewModelListenLiveEventsClosure1x1(this@MentionsViewModel, this))
    }

    private fun listenPagingItems() {
        intent(false) {
            // Mirrors every pager state emission into the container state; collectLatest drops an
            // unfinished update when a newer pager state arrives.
            postPagerMVI.stateFlow.collectLatest(MentionsViewModelListenPagingItemsClosure1x1(this))
        }
    }

    /**
     * Every public Intent goes through this single entry point, and the closure runs as an
     * ordinary container intent.
     */
    override fun dispatch(intent: MentionsContract.Intent) {
        intent(transformer = MentionsViewModelDispatchClosure(intent, this))
    }

    /**
     * The factory creates a paging source bound to accountId, so a pager always loads the posts of
     * the account chosen at construction.
     */
    internal val postPagerMVI: Pager<Int, Post> = Pager(1) {
        postsPagingSource.create(accountId)
    }

    internal fun navigateToDiscover(hashtag: String) {
        intent {
            // Guests get the dialog and the navigation is skipped; the same early return guards
            // the other guest-checked actions below.
            if (accountSource.isGuest) {
                postSideEffect(SideEffect.ShowGuestDialog)
                return@intent
            }
            router.navigateToDiscoverByHashtag(hashtag)
        }
    }

    internal fun mediaCenter(id: String) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SideEffect.ShowGuestDialog)
                return@intent
            }
            router.navigateToMediaCenter(id)
        }
    }

    /**
     * Unlike most navigation here, media preview has no guest check.
     */
    internal fun navigateToPreview(postId: String, itemIndex: Int) {
        intent {
            router.navigateToMediaPreview(postId, itemIndex)
        }
    }

    internal fun navigateToCreatePost() {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SideEffect.ShowGuestDialog)
                return@intent
            }
            router.navigateCreatePostScreen()
        }
    }

    internal fun showShareDialog(post: PostInfo) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SideEffect.ShowGuestDialog)
                return@intent
            }
            postSideEffect(SideEffect.ShowPostShareDialog(post))
        }
    }

    internal fun navigateToPostDetailShow(postId: String) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SideEffect.ShowGuestDialog)
                return@intent
            }
            router.navigatePostDetailsScreen(postId)
        }
    }

    internal fun videoPostListener(clickType: String) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SideEffect.ShowGuestDialog)
                return@intent
            }
            postSideEffect(SideEffect.VideoPostListener(clickType))
        }
    }

    /**
     * Badge details and the trophy case are also reachable by guests.
     */
    internal fun navigatetoBadge(postId: String) {
        intent {
            router.navigateToBadgePostDetail(postId)
        }
    }

    internal fun viewMoreBadges() {
        intent {
            router.navigateToTrophyCase(accountId)
        }
    }

    /**
     * The reduce runs inside the intent, but the closure is launched in viewModelScope, so this
     * intent returns without waiting for that work to finish.
     */
    internal fun getLink(postId: String) = intent(false) {
        reduce(MentionsViewModelGetLinkClosure1x1)
        viewModelScope.launch(block = MentionsViewModelGetLinkClosure1x2(this@MentionsViewModel, postId, this))
    }

    /**
     * The work runs on the io dispatcher in viewModelScope rather than inside the intent's own
     * coroutine.
     */
    internal fun likePostUser(postId: PostInfo) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = MentionsViewModelLikePostUserClosure1x1(this, this@MentionsViewModel, postId)
        )
    }

    internal fun doReportPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = MentionsViewModelDoReportPostClosure1x1(this@MentionsViewModel, postId, this)
        )
    }

    private fun updateUserName() {
        intent(false) {
            // repeatOnSubscription reruns the closure each time the container gains a subscriber,
            // so the name is loaded again whenever the screen starts observing.
            repeatOnSubscription(MentionsViewModelUpdateUserNameClosure1x1(this@MentionsViewModel, this))
        }
    }

    internal fun postRepost(postInfo: PostInfo) = intent {
        viewModelScope.launch(block = MentionsViewModelPostRepostClosure1x1(postInfo, this, this@MentionsViewModel))
    }

    internal fun deletePost(postId: String) = intent {
        viewModelScope.launch(block = MentionsViewModelDeletePostClosure1x1(this@MentionsViewModel, postId, this))
    }

    /**
     * Runs outside the container; reset must come first so the following load starts from the
     * beginning instead of appending after the current last page.
     */
    internal fun refreshPosts() {
        viewModelScope.launch {
            postPagerMVI.reset()
            postPagerMVI.loadNextItems()
        }
    }

    internal fun mentionClick(mention: String, post: PostInfo) {
        intent {
            // The mention handling runs in viewModelScope, while guests only get the dialog.
            if (!accountSource.isGuest) {
                viewModelScope.launch(
                    block = MentionsViewModelMentionClickClosure1x1(post, mention, this@MentionsViewModel)
                )
            } else {
                postSideEffect(SideEffect.ShowGuestDialog)
            }
        }
    }

    /**
     * Neither a guest check nor an intent is used here, so deep links open for any account.
     */
    internal fun navigateByDeeplink(deeplink: String) {
        viewModelScope.launch(block = MentionsViewModelNavigateByDeeplinkClosure(deeplink, this))
    }

    internal fun pinPost(postId: String) = intent {
        // If no post has this id, or it is not a PostInfo, the action stops silently without
        // calling the use case.
        val post = state.posts.firstOrNull { it.id == postId } as? PostInfo ?: return@intent
        when (val result = pinPostUseCase(postId)) {
            is Try.Success -> updatePost(
                post.clone(pinned = result.data.isPinned)
            )
            is Try.Failure -> postSideEffect(SideEffect.Toast(result.exception.message))
        }
    }

    internal fun likePost(postId: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        val post = state.posts.firstOrNull { it.id == postId } as? PostInfo ?: return@intent
        when (val result = likePostUseCase(postId)) {
            is Try.Success -> {
                // Only the LIKED status counts as liked; the count is replaced by the server's
                // postLikesCount, so a local count of 3 becomes whatever the response reports.
                val liked = result.data.status == LikeStatus.LIKED
                updatePost(post.clone(likeCount = result.data.postLikesCount, isLikedByMe = liked))
            }
            is Try.Failure -> postSideEffect(SideEffect.Toast(result.exception.message))
        }
    }

    internal fun togglePostRepost(postInfo: PostInfo) = intent {
        if (!accountSource.isGuest) {
            // The choice uses youShare from the caller's PostInfo, which can differ from the copy
            // held in state if that copy changed since.
            if (postInfo.youShare) {
                doPostUndoRepost(postInfo.id)
            } else {
                doPostRepost(postInfo.id)
            }
        } else {
            postSideEffect(SideEffect.ShowGuestDialog)
        }
    }

    internal fun savePost(postId: String) = intent {
        val post = state.posts.firstOrNull { it.id == postId } as? PostInfo ?: return@intent
        when (val result = savePostUseCase(postId)) {
            is Try.Success -> {
                val thePost = post.clone(saved = result.data.isSaved)
                updatePost(thePost)
                // After saving, the options dialog reopens with the updated post so it shows the
                // new saved flag; that call runs its own guest check.
                showPostOptionsDialog(thePost)
            }

            is Try.Failure -> postSideEffect(SideEffect.Toast(result.exception.message))
        }
    }

    private fun updatePost(thePost: Post) {
        // The transformer takes the clone built by the caller, so callers must build it from the
        // post found in state.
        intent(transformer = MentionsViewModelUpdatePostClosure(thePost))
    }

    internal fun showPostOptionsDialog(postInfo: PostInfo) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SideEffect.ShowGuestDialog)
                return@intent
            }
            // A post counts as the user's own when its owner id equals either the user id or the
            // account id.
            if (postInfo.owner.id == accountSource.userId || postInfo.owner.id == accountSource.accountId) {
                postSideEffect(SideEffect.ShowMyPostOptionsDialog(postInfo))
            } else {
                postSideEffect(SideEffect.ShowOtherPostOptionsDialog(postInfo))
            }
        }
    }

    private fun doPostRepost(postId: String) = intent {
        val post = state.posts.firstOrNull { it.id == postId } as? PostInfo ?: return@intent
        when (val result = repostUseCase(postId)) {
            is Try.Success -> updatePost(post.clone(youShare = true, repostCount = post.repostCount + 1))
            is Try.Failure -> postSideEffect(SideEffect.Toast(result.exception.message))
        }
    }

    private fun listenWallFilterWhiteLabel() = intent(false) {
        // Collects the wall filter for the container's lifetime, and collectLatest drops an
        // unfinished update when a newer filter value arrives.
        wallFilterUseCase().collectLatest(MentionsViewModelListenWallFilterWhiteLabelClosure1x1(this))
    }

    private fun doPostUndoRepost(postId: String) = intent {
        when (val result = undoRepostUseCase(postId)) {
            is Try.Success -> {
                // On success the post is removed from the list rather than having its count
                // reduced, and no lookup is done first, so an id missing from state leaves the
                // list unchanged.
                val posts =
                    state.posts
                        .filter { post -> post.id != postId }
                reduce(MentionsViewModelDoPostUndoRepostClosure1x1(posts))
            }
            is Try.Failure -> postSideEffect(SideEffect.Toast(result.exception.message))
        }
    }

    private companion object {
        /**
         * Key under which the caller passes the profile's account id in the SavedStateHandle.
         */
        const val ACCOUNT_ID: String = "ACCOUNT_ID"
    }

}
