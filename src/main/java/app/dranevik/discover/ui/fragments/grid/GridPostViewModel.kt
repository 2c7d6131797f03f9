/*
 * Drives a discover screen that shows posts matching hashtags or a search, as an Orbit MVI
 * container whose State holds the post list and view flags and whose SideEffects ask the screen to
 * show dialogs. Startup launches long-running collectors (profile, wall filter, pager state, live
 * events, hashtags) and then requests the first page from a Pager keyed by a page number and a
 * PostModel. User actions arrive as intents: most first turn guests away with a guest dialog, then
 * either navigate through the router or launch use-case work on the IO dispatcher in
 * viewModelScope. Navigating to detail or media screens suspends until the router returns post
 * data, then patches the matching post in state.
 */
package app.dranevik.discover.ui.fragments.grid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Pager
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.Orientation
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.component.GridStyleView
import app.dranevik.discover.ui.fragments.grid.GridPostContract.Intent
import app.dranevik.discover.ui.fragments.grid.GridPostContract.SideEffect
import app.dranevik.discover.ui.fragments.grid.GridPostContract.State
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.MediaPost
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
import java.util.Collections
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
 * Dependencies wrapped in dagger Lazy are built only on their first get(), while
 * postDiscoverPagingSource is a Provider, so it can hand out a new paging source each time it is
 * asked.
 */
class GridPostViewModel @Inject constructor(
    internal val router: GridPostContract.Router,
    private val userLiveEventListener: UserLiveEventListener,
    internal val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    internal val pinPostUseCase: Lazy<PostUseCases.Pin>,
    internal val likePostUseCase: Lazy<PostUseCases.Like>,
    internal val likePostUserCase: Lazy<PostUseCases.LikedUsers>,
    internal val repostUseCase: Lazy<PostUseCases.Repost>,
    internal val savePostUseCase: Lazy<PostUseCases.Save>,
    internal val deletePostUseCase: Lazy<PostUseCases.Delete>,
    internal val undoRepostUseCase: Lazy<PostUseCases.UndoRepost>,
    private val postDiscoverPagingSource: Provider<PostsDiscoverPagingSource>,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val blockUserUseCase: Lazy<BlockUserUseCase>,
    private val wallFilterUseCae: WallFilterUseCase,
    internal val discoverSettings: DiscoverWhitelabelUseCase,
    private val dispatchers: CoroutineDispatchers,
    internal val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,

    ) : ViewModel(), GridPostContract.ViewModel {

    /**
     * Reads the screen argument stored under the key "discover.post.arg"; construction fails with
     * IllegalArgumentException when it is missing, so any navigation to this screen must put it
     * there.
     */
    private val arg = savedStateHandle.get<DiscoverArgs.HashTagArg>("discover.post.arg") ?: throw IllegalArgumentException("Discover Post View not found")

    /**
     * True only when the argument carries neither hashtags nor search text: an empty hashtag list
     * with an empty search gives true, while a single hashtag gives false.
     */
    private val showHashTags: Boolean = arg.hashTags.isEmpty() && arg.search.isEmpty()

    /**
     * The initial state sets only showHashTags; every other field starts from State's defaults.
     */
    override val container: Container<State, SideEffect> = container(
        initialState = State(
            showHashTags = showHashTags,
        ),
    ) {
        // The startup block launches the listeners first and dispatches LoadNextPage(0) last, so
        // the first page request is queued after all collectors have been started.
        readProfile()
        listenWallFilterWhiteLabel()
        listenPagingItems()
        listenLiveEvents()
        listenHashtagsItems()
        dispatch(Intent.LoadNextPage(0))
    }

    /**
     * The pager's first key pairs 0 with a PostModel built from the screen's hashtags and search;
     * searchChanged later rebuilds this key with a new query but the same hashtags.
     */
    internal var postPagerMVI: Pager<Pair<Int, PostModel>, Post> = Pager(Pair(0, PostModel(arg.hashTags, arg.search, false)), GridPostViewModelPostPagerMVIClosure(postDiscoverPagingSource))

    /**
     * Skips idling registration because this collection never finishes; collectLatest cancels the
     * handling of a live event still in progress when a newer one arrives.
     */
    private fun listenLiveEvents() = intent(registerIdling = false) {
        userLiveEventListener.invoke().collectLatest(GridPostViewModelListenLiveEventsClosure1x1(this@GridPostViewModel, this))
    }

    /**
     * Same pattern for the pager's state: each new pager state cancels the handling of the
     * previous one if it has not finished.
     */
    private fun listenPagingItems() = intent(registerIdling = false) {
        postPagerMVI.stateFlow.collectLatest(GridPostViewModelListenPagingItemsClosure1x1(this, this@GridPostViewModel))
    }


    /**
     * Finds the first MediaPost whose first media link is landscape and swaps it into a slot
     * chosen by the previous grid style, so the two landscape layouts alternate. Example: for
     * [A,B,C,D,E] with D the first landscape post and a previous style other than LANDSCAPE_RIGHT,
     * indexes 2 and 3 swap to [A,B,D,C,E] with LANDSCAPE_RIGHT; if the previous style was
     * LANDSCAPE_RIGHT, indexes 0 and 3 swap to [D,B,C,A,E] with LANDSCAPE_LEFT.
     */
    private fun checkLandscapeOrientation(list: List<Post>, previousGridStyle: String): Triple<Boolean, String, List<Post>> {

        // The return inside forEachIndexed leaves the whole function, so only the first matching
        // post is moved.
        list.forEachIndexed { index, post ->
            if (post is MediaPost) {
                val orientation = post.mediaLinks.first().orientation
                if (orientation == Orientation.LANDSCAPE.orientation) {
                    // Collections.swap reorders the passed list in place, so the caller's list
                    // changes too; the list in the returned Triple is a separate copy made by
                    // toList().
                    return if (previousGridStyle != GridStyleView.LANDSCAPE_RIGHT.style) {
                        // Manejar el caso para GridStyleView.LANDSCAPE_RIGHT.style
                        Collections.swap(list, 2, index)
                        Triple(true, GridStyleView.LANDSCAPE_RIGHT.style, list.toList())
                    } else {
                        // Manejar el caso para otro estilo (GridStyleView.LANDSCAPE_LEFT.style en este ejemplo)
                        Collections.swap(list, 0, index)
                        Triple(true, GridStyleView.LANDSCAPE_LEFT.style, list.toList())
                    }
                }
            }
        }
        // Manejar el caso cuando no hay orientación de landscape
        return Triple(false, previousGridStyle, list.toList())
    }

    /**
     * Portrait counterpart: the first portrait MediaPost goes to index 4 when the previous style
     * is not PORTRAIT_RIGHT, giving PORTRAIT_RIGHT, and to index 0 otherwise, giving
     * PORTRAIT_LEFT. With no portrait post the list is copied unchanged and the flag is false.
     * Example: [A,B,C,D,E,F] with B portrait and a different previous style becomes [A,E,C,D,B,F].
     */
    internal fun checkPortraitOrientation(list: List<Post>, previousGridStyle: String): Triple<Boolean, String, List<Post>> {

        list.forEachIndexed { index, post ->
            if (post is MediaPost) {
                val orientation = post.mediaLinks.first().orientation
                if (orientation == Orientation.PORTRAIT.orientation) {
                    return if (previousGridStyle != GridStyleView.PORTRAIT_RIGHT.style) {
                        // Manejar el caso para GridStyleView.PORTRAIT_RIGHT.style
                        Collections.swap(list, 4, index)
                        Triple(true, GridStyleView.PORTRAIT_RIGHT.style, list.toList())
                    } else {
                        // Manejar el caso para otro estilo (GridStyleView.PORTRAIT_LEFT.style en este ejemplo)
                        Collections.swap(list, 0, index)
                        Triple(true, GridStyleView.PORTRAIT_LEFT.style, list.toList())
                    }
                }
            }
        }
        // Manejar el caso cuando no hay orientación de portrait
        return Triple(false, previousGridStyle, list.toList())
    }


    /**
     * The work is launched in viewModelScope rather than run inside the intent, so the intent
     * finishes at once and the dispatched work lives as long as the ViewModel.
     */
    override fun dispatch(intent: Intent) = intent {
        viewModelScope.launch(block = GridPostViewModelDispatchClosure1x1(intent, this@GridPostViewModel, this))
    }

    internal fun videoPostListener(clickType: String) = intent(transformer = GridPostViewModelVideoPostListenerClosure(clickType))


    /**
     * Guests get the guest dialog and no navigation. Otherwise it opens the detail screen,
     * suspends until the router's post data flow emits, and copies the returned comment, like and
     * repost figures into the post with the same id.
     */
    internal fun navigateToPostDetailShow(postId: String, showKey: String, repostedId: Int) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigatePostDetailsScreenShow(postId, showKey, repostedId)
        // first() takes a single emission and stops collecting, so each navigation applies at most
        // one returned result.
        val data = router.listenPostData().first()
        // Actualiza el post con los datos devueltos por la pantalla de detalle
        val posts = state.posts.map { post ->
            if (post.id == data.postId && post is PostInfo) {
                // Only posts that are PostInfo and match the returned id are cloned; all others
                // keep their instance. State is read after the wait, so posts loaded in the
                // meantime are kept.
                post.clone(
                    commentCount = data.commentCount,
                    isLikedByMe = data.liked,
                    likeCount = data.likeCount,
                    youShare = data.reShared,
                    repostCount = data.reSharedCount,
                    repostedUserName = data.repostUser,
                )
            } else {
                post
            }
        }
        reduce(GridPostViewModelNavigateToPostDetailShowClosure1x1(posts))
    }

    internal fun navigateToHighlightedPosts(highlightInfo: HighlightInfo) = intent {
        router.navigateHighlightPostScreen(highlightInfo.highlightTitle, highlightInfo.highlightId)
    }

    /**
     * An already reposted post first shows a confirmation dialog; a post not yet reposted goes
     * straight to togglePostRepost with false, which reposts it.
     */
    internal fun postRepost(postInfo: PostInfo, isReposted: Boolean) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        if (isReposted) {
            postSideEffect(SideEffect.ShowRepostDialog(postInfo, isReposted))
        } else {
            togglePostRepost(postInfo, isReposted)
        }
    }

    internal fun navigateToCreatePost() = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateCreatePostScreen()
    }

    internal fun navigateToGroup(groupId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToGroup(groupId)
    }

    internal fun showShareDialog(post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        postSideEffect(SideEffect.ShowPostShareDialog(post))
    }

    /**
     * Shows or hides the router's header and search header together with the grid flag, then waits
     * 500 ms before asking moveToIndex to scroll to the given index.
     */
    internal fun gridVisibility(isVisible: Boolean, index: Int) = intent(registerIdling = false) {
        router.headerState(isVisible)
        router.headerSearchState(isVisible)
        reduce(GridPostViewModelGridVisibilityClosure1x1(isVisible))
        delay(500)
        moveToIndex(index)
    }

    /**
     * Same delayed pattern as gridVisibility, but it always scrolls back to index 0.
     */
    internal fun hashTagVisibility(isVisible: Boolean) = intent {
        reduce(GridPostViewModelHashTagVisibilityClosure1x1(isVisible))
        delay(500)
        moveToIndex(0)
    }

    internal fun navigateToProfile(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToProfile(accountId)
    }

    /**
     * Runs outside Orbit's intent queue: it resets the pager with a new key and loads the first
     * items. Example: hashtags ["x"] and query "cat" give the key (0, PostModel(["x"], "cat",
     * false)).
     */
    internal fun searchChanged(query: String) {
        viewModelScope.launch {
            postPagerMVI.reset(Pair(0, PostModel(arg.hashTags, query, false)))
            postPagerMVI.loadNextItems()
        }
    }

    /**
     * Same return-and-patch flow as navigateToPostDetailShow, here waiting for data from the media
     * preview; it is kept out of idling registration, so the open wait does not count as pending
     * work.
     */
    internal fun mediaClick(postId: String, index: Int) = intent(registerIdling = false) {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToMediaPreview(postId, index)
        val data = router.listenPostData().first()
        // Actualiza el post con los datos devueltos por la vista previa
        val posts = state.posts.map { post ->
            if (post.id == data.postId && post is PostInfo) {
                post.clone(
                    commentCount = data.commentCount,
                    isLikedByMe = data.liked,
                    likeCount = data.likeCount,
                    youShare = data.reShared,
                    repostCount = data.reSharedCount,
                    repostedUserName = data.repostUser,
                )
            } else {
                post
            }
        }
        reduce(GridPostViewModelMediaClickClosure1x1(posts))
    }

    /**
     * Turns the header back on before the grid state is reduced.
     */
    internal fun changeToGrid() = intent(registerIdling = false) {
        router.headerState(true)
        reduce(GridPostViewModelChangeToGridClosure1x1)
    }

    /**
     * Same return-and-patch flow for the plain detail screen, without a show key or reposted id.
     */
    internal fun navigateToPostDetails(postId: String) = intent(registerIdling = false) {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigatePostDetailsScreen(postId)
        val data = router.listenPostData().first()
        // Actualiza el post con los datos devueltos por la pantalla de detalle
        val posts = state.posts.map { post ->
            if (post.id == data.postId && post is PostInfo) {
                post.clone(
                    commentCount = data.commentCount,
                    isLikedByMe = data.liked,
                    likeCount = data.likeCount,
                    youShare = data.reShared,
                    repostCount = data.reSharedCount,
                    repostedUserName = data.repostUser,
                )
            } else {
                post
            }
        }
        reduce(GridPostViewModelNavigateToPostDetailsClosure1x1(posts))
    }

    /**
     * Unlike searchChanged, reset() gets no key, so the pager itself decides which key loading
     * restarts from.
     */
    internal fun refreshPosts() {
        viewModelScope.launch {
            postPagerMVI.reset()
            postPagerMVI.loadNextItems()
        }
    }

    override fun moveToIndex(index: Int) = intent(transformer = GridPostViewModelMoveToIndexClosure(index))

    /**
     * The intent only launches the save on the IO dispatcher and returns; the same
     * launch-and-return shape is used by deletePost, pinPost and likePost.
     */
    internal fun savePost(postId: String) = intent {
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelSavePostClosure1x1(this, this@GridPostViewModel, postId))
    }

    internal fun deletePost(postId: String) = intent {
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelDeletePostClosure1x1(this@GridPostViewModel, postId, this))
    }

    internal fun pinPost(postId: String) = intent {
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelPinPostClosure1x1(this, this@GridPostViewModel, postId))
    }

    internal fun likePost(postId: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelLikePostClosure1x1(this, this@GridPostViewModel, postId))
    }

    /**
     * true means the post is already reposted, so the repost is undone; false reposts it.
     */
    internal fun togglePostRepost(postInfo: PostInfo, isReposted: Boolean) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        if (isReposted) {
            doPostUndoRepost(postInfo.id)
        } else {
            doPostRepost(postInfo.id)
        }
    }

    /**
     * Looks up the first mention whose handle equals the clicked text; a null mention list or no
     * match does nothing.
     */
    internal fun mentionClick(mention: String, post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        post.mentionList?.find { it.handle == mention }?.let {
            router.navigateToProfile(it.accountId)
        }
    }

    internal fun updatePost(thePost: Post) = intent(transformer = GridPostViewModelUpdatePostClosure(thePost))

    internal fun showPostOptionsDialog(postInfo: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        // A post counts as the user's own when its owner id matches either the user id or the
        // account id.
        val isMine = postInfo.owner.id == accountSource.userId || postInfo.owner.id == accountSource.accountId
        // The admin role is checked before ownership, so an admin viewing their own post still
        // gets the admin options dialog.
        if (state.userrole.contains("admin")) {
            postSideEffect(SideEffect.ShowAdminPostOptionsDialog(postInfo))
        } else {
            if (isMine) {
                postSideEffect(SideEffect.ShowMyPostOptionsDialog(postInfo))
            } else {
                postSideEffect(SideEffect.ShowOtherPostOptionsDialog(postInfo))
            }
        }
    }

    /**
     * Reached only through togglePostRepost, which has already turned guests away.
     */
    private fun doPostRepost(postId: String) = intent {
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelDoPostRepostClosure1x1(this, this@GridPostViewModel, postId))
    }

    private fun doPostUndoRepost(postId: String) = intent {
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelDoPostUndoRepostClosure1x1(this, this@GridPostViewModel, postId))
    }

    internal fun doBlockUser(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelDoBlockUserClosure1x1(this@GridPostViewModel, accountId, this))
    }

    internal fun doReportPost(postId: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelDoReportPostClosure1x1(this@GridPostViewModel, postId, this))
    }

    private fun listenWallFilterWhiteLabel() = intent(registerIdling = false) {
        wallFilterUseCae.invoke().collectLatest(GridPostViewModelListenWallFilterWhiteLabelClosure1x1(this))
    }

    /**
     * The reduce runs before the link request is launched, so the state change is applied before
     * any result arrives.
     */
    internal fun getLink(postId: String) = intent(registerIdling = false) {
        reduce(GridPostViewModelGetLinkClosure1x1)
        viewModelScope.launch(block = GridPostViewModelGetLinkClosure1x2(this@GridPostViewModel, postId, this))
    }

    /**
     * repeatOnSubscription runs its block only while the container has subscribers and starts it
     * again on each new subscription.
     */
    private fun listenHashtagsItems() = intent(registerIdling = false) {
        repeatOnSubscription(GridPostViewModelListenHashtagsItemsClosure1x1(this@GridPostViewModel, this))
    }

    internal fun likePostUser(postId: PostInfo) = intent {
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelLikePostUserClosure1x1(this, this@GridPostViewModel, postId))
    }

    /**
     * Called from the startup block; it launches the profile read on the IO dispatcher so the
     * intent returns at once.
     */
    internal fun readProfile() = intent(registerIdling = false) {
        viewModelScope.launch(dispatchers.IO, block = GridPostViewModelReadProfileClosure1x1(this@GridPostViewModel, this))
    }
}
