/*
 * Drives a discover list of posts filtered by the hashtags and search text passed in through saved
 * state, using an Orbit MVI container for state and one-off side effects. When the container is
 * created it starts long-running intents that read the profile, watch the wall filter, the pager
 * state, live user events and hashtags, and then dispatches the first LoadNextPage. The Pager
 * holds the current paging key and query; refreshPosts and searchChanged reset it and load again.
 * Most user actions first turn guests away with ShowGuestDialog, then navigate through the router,
 * post a dialog side effect, or launch use-case work on viewModelScope, mostly on the io
 * dispatcher.
 */
package app.dranevik.discover.ui.fragments.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Pager
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract.SideEffect
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract.State
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.PostModel
import app.dranevik.feature.activity.wall.usecase.PostsDiscoverPagingSource
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * The use cases are wrapped in dagger Lazy, so each one is created only on its first get(). The
 * paging source comes from a Provider and is handed to the pager closure instead of being built
 * here.
 */
class DiscoverPostViewModel @Inject constructor(
    internal val router: DiscoverPostContract.Router,
    private val userLiveEventListener: UserLiveEventListener,
    internal val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    internal val blockUserUseCase: Lazy<BlockUserUseCase>,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val pinPostUseCase: Lazy<PostUseCases.Pin>,
    internal val likePostUseCase: Lazy<PostUseCases.Like>,
    internal val likePostUserCase: Lazy<PostUseCases.LikedUsers>,
    internal val repostUseCase: Lazy<PostUseCases.Repost>,
    internal val savePostUseCase: Lazy<PostUseCases.Save>,
    internal val deletePostUseCase: Lazy<PostUseCases.Delete>,
    internal val undoRepostUseCase: Lazy<PostUseCases.UndoRepost>,
    private val postDiscoverPagingSource: Provider<PostsDiscoverPagingSource>,
    internal val dispatchers: CoroutineDispatchers,
    internal val accountSource: AccountSource,
    internal val discoverSettings: DiscoverWhitelabelUseCase,
    internal val readProfileUseCase: ReadProfileUseCase,
    private val wallFilterUseCae: WallFilterUseCase,
    savedStateHandle: SavedStateHandle,
) : DiscoverPostContract.ViewModel, ViewModel() {

    /**
     * Kotlin initialises properties in declaration order, so arg must come before container, whose
     * initial State reads it. A missing "discover.post.arg" entry throws during construction, so
     * no instance exists without arguments.
     */
    val arg: DiscoverArgs.HashTagArg =
        savedStateHandle["discover.post.arg"] ?: throw IllegalArgumentException("Discover Post View not found")

    /**
     * The hashtag row starts visible only when both filters are empty. For example, no hashtags
     * and search "cats" gives showHashTags = false.
     */
    override val container: Container<State, SideEffect> = container(
        State(
            showHashTags = arg.hashTags.isEmpty() && arg.search.isEmpty(),
        ),
    ) {
        // All listeners are started before the first page is requested with LoadNextPage(0).
        readProfile()
        listenWallFilterWhiteLabel()
        listenPagingItems()
        listenLiveEvents()
        listenHashtagsItems()
        dispatch(DiscoverPostContract.Intent.LoadNextPage(0))
    }

    /**
     * The initial paging key pairs 0 with a query built from the arguments. searchChanged replaces
     * it with a key that keeps arg.hashTags but uses the new search text.
     */
    internal var postPagerMVI: Pager<Pair<Int, PostModel>, Post> =
        Pager(
            Pair(0, PostModel(hashTag = arg.hashTags, search = arg.search, isPost = true)),
            DiscoverPostViewModelPostPagerMVIClosure(postDiscoverPagingSource),
        )

    /**
     * registerIdling = false keeps Orbit from counting this never-ending collection as pending
     * work. collectLatest cancels the handling of a filter value as soon as a newer one arrives.
     */
    private fun listenWallFilterWhiteLabel() = intent(registerIdling = false) {
        wallFilterUseCae.invoke().collectLatest(DiscoverPostViewModelListenWallFilterWhiteLabelClosure1x1(this))
    }

    /**
     * The closure gets both the intent scope and the view model, so handling one live event can
     * reach use cases and update state.
     */
    private fun listenLiveEvents() = intent(registerIdling = false) {
        userLiveEventListener().collectLatest(DiscoverPostViewModelListenLiveEventsClosure1x1(this, this@DiscoverPostViewModel))
    }

    /**
     * Each pager state emission replaces any unfinished handling of the previous one because
     * collectLatest is used.
     */
    private fun listenPagingItems() = intent(registerIdling = false) {
        postPagerMVI.stateFlow.collectLatest(DiscoverPostViewModelListenPagingItemsClosure1x1(this))
    }

    /**
     * The intent only launches the work on viewModelScope and returns, so the intent finishes at
     * once. The launched job runs on the scope's default dispatcher and is cancelled when the view
     * model is cleared.
     */
    override fun dispatch(intent: DiscoverPostContract.Intent) = intent {
        viewModelScope.launch(block = DiscoverPostViewModelDispatchClosure1x1(intent, this@DiscoverPostViewModel, this))
    }

    /**
     * Unlike likePost, this path has no guest check before the use-case work starts on io.
     */
    internal fun likePostUser(postId: PostInfo) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelLikePostUserClosure1x1(this, this@DiscoverPostViewModel, postId),
        )
    }

    internal fun videoPostListener(clickType: String) =
        intent(transformer = DiscoverPostViewModelVideoPostListenerClosure(clickType))

    /**
     * return@intent ends only this intent block, so a guest sees the dialog and the router is
     * never called.
     */
    internal fun navigateToGroup(groupId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToGroup(groupId)
    }

    internal fun navigateToProfile(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToProfile(accountId)
    }

    /**
     * An already reposted post first asks for confirmation through ShowRepostDialog(postInfo,
     * true). Otherwise the repost goes straight through togglePostRepost(postInfo, false), which
     * calls doPostRepost.
     */
    internal fun postRepost(postInfo: PostInfo, isReposted: Boolean) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        if (isReposted) {
            postSideEffect(SideEffect.ShowRepostDialog(postInfo, true))
        } else {
            togglePostRepost(postInfo, false)
        }
    }

    internal fun showShareDialog(post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        postSideEffect(SideEffect.ShowPostShareDialog(post))
    }

    internal fun navigateToHighlightedPosts(highlightInfo: HighlightInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateHighlightPostScreen(highlightInfo.highlightTitle, highlightInfo.highlightId)
    }

    /**
     * reset and loadNextItems run one after the other in a single coroutine, so loading starts
     * only after the reset has finished. No dispatcher is given, so this runs on viewModelScope's
     * default.
     */
    internal fun refreshPosts() {
        viewModelScope.launch {
            postPagerMVI.reset()
            postPagerMVI.loadNextItems()
        }
    }

    /**
     * The intent suspends at first() until the router emits one result from the details screen,
     * which is why it opts out of idling registration. state.posts is read after that result
     * arrives, so edits made while the user was away are kept. Only the PostInfo whose id equals
     * data.postId is cloned. For example, data for "p7" with likeCount 12 updates just p7, and no
     * match leaves every item unchanged.
     */
    internal fun navigateToPostDetails(postId: String) = intent(registerIdling = false) {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigatePostDetailsScreen(postId)
        // Apply the counters returned by the details screen to the matching post
        val data = router.listenPostData().first()
        val list = state.posts
            .map { item ->
                if (item.id == data.postId && item is PostInfo)
                    item.clone(
                        commentCount = data.commentCount,
                        isLikedByMe = data.liked,
                        likeCount = data.likeCount,
                        repostedUserName = data.repostUser,
                        youShare = data.reShared,
                        repostCount = data.reSharedCount,
                    )
                else item
            }
        reduce(DiscoverPostViewModelNavigateToPostDetailsClosure1x1(list))
    }

    /**
     * This uses the same return-and-merge flow as navigateToPostDetails, but it forwards showKey
     * and repostedId to the router and keeps the default idling registration.
     */
    internal fun navigateToPostDetailShow(postId: String, showKey: String, repostedId: Int) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigatePostDetailsScreenShow(postId, showKey, repostedId)
        val data = router.listenPostData().first()
        val list = state.posts
            .map { item ->
                if (item.id == data.postId && item is PostInfo)
                    item.clone(
                        commentCount = data.commentCount,
                        isLikedByMe = data.liked,
                        likeCount = data.likeCount,
                        repostedUserName = data.repostUser,
                        youShare = data.reShared,
                        repostCount = data.reSharedCount,
                    )
                else item
            }
        reduce(DiscoverPostViewModelNavigateToPostDetailShowClosure1x1(list))
    }

    /**
     * moveToTop is started as its own intent 500 ms after the visibility change has been reduced.
     */
    internal fun hashTagVisibility(isVisible: Boolean) = intent {
        reduce(DiscoverPostViewModelHashTagVisibilityClosure1x1(isVisible))
        delay(500)
        moveToTop()
    }

    /**
     * This runs on io. The key keeps the original hashtags and resets the index to 0. For example,
     * query "run" gives Pair(0, PostModel(arg.hashTags, "run", isPost = true)).
     */
    internal fun searchChanged(query: String) {
        viewModelScope.launch(dispatchers.io) {
            postPagerMVI.reset(Pair(0, PostModel(hashTag = arg.hashTags, search = query, isPost = true)))
            postPagerMVI.loadNextItems()
        }
    }

    /**
     * After the media preview closes, the counters it returns are merged into the matching post in
     * the same way as after the details screen.
     */
    internal fun navigateToMedia(postId: String, index: Int) = intent(registerIdling = false) {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToMediaPreview(postId, index)
        val data = router.listenPostData().first()
        val list = state.posts
            .map { item ->
                if (item.id == data.postId && item is PostInfo)
                    item.clone(
                        commentCount = data.commentCount,
                        isLikedByMe = data.liked,
                        likeCount = data.likeCount,
                        repostedUserName = data.repostUser,
                        youShare = data.reShared,
                        repostCount = data.reSharedCount,
                    )
                else item
            }
        reduce(DiscoverPostViewModelNavigateToMediaClosure1x1(list))
    }

    private fun moveToTop() = intent(transformer = DiscoverPostViewModelMoveToTopClosure())

    /**
     * savePost, deletePost and pinPost have no guest check; each launches its closure on io and
     * returns at once.
     */
    internal fun savePost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelSavePostClosure1x1(this, this@DiscoverPostViewModel, postId),
        )
    }

    internal fun deletePost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelDeletePostClosure1x1(this@DiscoverPostViewModel, postId, this),
        )
    }

    internal fun pinPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelPinPostClosure1x1(this, this@DiscoverPostViewModel, postId),
        )
    }

    /**
     * Guests are stopped before any like work is launched on io.
     */
    internal fun likePost(postId: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelLikePostClosure1x1(this, this@DiscoverPostViewModel, postId),
        )
    }

    /**
     * The flag picks the direction: true undoes the repost and false reposts. Both use only
     * postInfo.id.
     */
    internal fun togglePostRepost(postInfo: PostInfo, isReposted: Boolean) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        if (isReposted)
            doPostUndoRepost(postInfo.id)
        else
            doPostRepost(postInfo.id)
    }

    /**
     * The first mention whose handle equals the tapped text exactly is used. A null mentionList or
     * no match does nothing.
     */
    internal fun mentionClick(mention: String, post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        val mentionFound = post.mentionList?.firstOrNull { it.handle == mention }
        if (mentionFound != null) {
            router.navigateToProfile(mentionFound.accountId)
        }
    }

    /**
     * The supplied post is applied to state through a transformer intent.
     */
    internal fun updatePost(thePost: Post) = intent(transformer = DiscoverPostViewModelUpdatePostClosure(thePost))

    /**
     * Owner means owner.id equals either accountSource.userId or accountSource.accountId. Admin
     * takes precedence, so an admin who owns the post still gets the admin dialog. While
     * state.profile is null, isAdmin is false.
     */
    internal fun showPostOptionsDialog(postInfo: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        val isOwner = postInfo.owner.id == accountSource.userId || postInfo.owner.id == accountSource.accountId
        val isAdmin = state.profile?.userRoles?.contains("admin") == true

        if (isAdmin) {
            postSideEffect(SideEffect.ShowAdminPostOptionsDialog(postInfo))
        } else if (isOwner) {
            postSideEffect(SideEffect.ShowMyPostOptionsDialog(postInfo))
        } else {
            postSideEffect(SideEffect.ShowOtherPostOptionsDialog(postInfo))
        }
    }

    /**
     * This is reached only through togglePostRepost, after its guest check.
     */
    private fun doPostRepost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelDoPostRepostClosure1x1(this, this@DiscoverPostViewModel, postId),
        )
    }

    /**
     * This is reached only through togglePostRepost, when the post is already reposted.
     */
    private fun doPostUndoRepost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelDoPostUndoRepostClosure1x1(this, this@DiscoverPostViewModel, postId),
        )
    }

    /**
     * Guests are turned away before the block work is launched on io.
     */
    internal fun doBlockUser(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelDoBlockUserClosure1x1(this@DiscoverPostViewModel, accountId, this),
        )
    }

    /**
     * Guests are turned away before the report work is launched on io.
     */
    internal fun doReportPost(postId: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        viewModelScope.launch(
            dispatchers.io,
            block = DiscoverPostViewModelDoReportPostClosure1x1(this@DiscoverPostViewModel, postId, this),
        )
    }

    /**
     * State is reduced first, then the link work is launched on viewModelScope's default
     * dispatcher, so the reduced state is in place before that work starts.
     */
    internal fun getLink(postId: String) = intent(registerIdling = false) {
        reduce(DiscoverPostViewModelGetLinkClosure1x1)
        viewModelScope.launch(block = DiscoverPostViewModelGetLinkClosure1x2(this@DiscoverPostViewModel, postId, this))
    }

    /**
     * repeatOnSubscription runs the closure only while the container has subscribers and starts it
     * again when a subscriber returns.
     */
    private fun listenHashtagsItems() = intent(registerIdling = false) {
        repeatOnSubscription(DiscoverPostViewModelListenHashtagsItemsClosure1x1(this@DiscoverPostViewModel, this))
    }

   /**
    * This has the same subscription-bound lifetime as listenHashtagsItems and is the first
    * listener started when the container is created.
    */
   internal fun readProfile() = intent(registerIdling = false) {
        repeatOnSubscription(DiscoverPostViewModelReadProfileClosure1x1(this@DiscoverPostViewModel, this))
    }

}
