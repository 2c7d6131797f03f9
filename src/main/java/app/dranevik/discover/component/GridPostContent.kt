/*
 * Draws the discover media screen from a GridPostContract.State, switching on showGrid between a
 * block grid and a list of full post cards, and turns every user action into an Intent sent
 * through the single dispatch callback. GridPostContent owns the Scaffold and the back bar, while
 * ShowGridList and ShowPostList each fill their own LazyColumn from the same state. Each view gets
 * its own LazyListState from the caller, so each view keeps its own scroll position while the
 * other is shown. Placeholders and lambdas that capture nothing come from
 * ComposableSingletonsGridPostContentKt, whose vals are created once.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.discover.ui.fragments.grid.GridPostContract.Intent
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo

/**
 * The discover media screen: the posts as a grid of blocks, or, once a grid cell is opened
 * (showGrid false), as the full post list under a back arrow that returns to the grid.
 */
@Composable
fun GridPostContent(
    state: GridPostContract.State,
    listState: LazyListState,
    gridState: LazyListState,
    dispatch: (Intent) -> Unit,
) {
    // The top bar exists only in list mode. In grid mode the topBar slot stays empty. The bar and
    // the body both read showGrid, so they always switch together.
    Scaffold(
        topBar = {
            if (!state.showGrid) {
                // The click handler is remembered with dispatch as its key, so IconButton gets the
                // same lambda instance on each recomposition until a different dispatch is passed
                // in.
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(
                            onClick = remember(dispatch) { GridPostContentGridPostContentClosure1x1x1(dispatch) },
                            content = ComposableSingletonsGridPostContentKt.backIcon
                        )
                    },
                    backgroundColor = DranevikTheme.colors.primaryColors.background
                )
            }
        },
        backgroundColor = DranevikTheme.colors.primaryColors.background
    ) { paddingValues ->
        if (state.showGrid) {
            // The Scaffold padding is passed down so the content starts below the top bar when the
            // bar is shown.
            ShowGridList(paddingValues, state, gridState, dispatch)
        } else {
            ShowPostList(paddingValues, state, listState, dispatch)
        }
    }
}

/**
 * Hashtags (when shown) over the posts grouped in grid blocks, see [GridStyleView].
 */
@Composable
private fun ShowGridList(
    paddingValues: PaddingValues,
    state: GridPostContract.State,
    gridState: LazyListState,
    dispatch: (Intent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = gridState) {
            // The hashtag section comes first. It is a single shimmer item while loading,
            // otherwise the hashtag item, and in both cases it ends with a divider.
            if (state.showHashTags) {
                if (state.loadingHashTags) {
                    items(1, itemContent = ComposableSingletonsGridPostContentKt.hashTagsShimmer)
                } else {
                    item(content = { GridPostContentShowGridListClosure1x1x1(paddingValues, state, dispatch, 0).invoke(this) })
                }
                item(content = ComposableSingletonsGridPostContentKt.divider)
            }
            // At most one of these two placeholders appears, and only when gridPosts is empty: the
            // shimmer while isLoading, the empty state otherwise. When gridPosts is not empty,
            // neither appears, even while loading.
            if (state.gridPosts.isEmpty() && state.isLoading) {
                item(content = ComposableSingletonsGridPostContentKt.gridShimmer)
            }
            if (state.gridPosts.isEmpty() && !state.isLoading) {
                item(content = ComposableSingletonsGridPostContentKt.emptyGrid)
            }
            val gridPosts = state.gridPosts
            // Adds one item per gridPosts entry with a null key, so items are identified by
            // position. The third argument is passed as the content type function.
            items(
                gridPosts.size,
                null,
                GridPostContentShowGridListInvokeInlinedItemsIndexedDefaultClosure1x1x2(gridPosts),
                { index -> GridPostContentShowGridListInvokeInlinedItemsIndexedDefaultClosure1x1x3(gridPosts, state, dispatch, 0).invoke(this, index) }
            )
        }
    }
}

/**
 * The posts as full cards, opened from a grid cell.
 */
@Composable
private fun ShowPostList(
    paddingValues: PaddingValues,
    state: GridPostContract.State,
    listState: LazyListState,
    dispatch: (Intent) -> Unit,
) {
    // Each handler is remembered with only dispatch as its key, so the cards get stable lambda
    // instances. Post data comes from the PostInfo passed at click time, which is why no post
    // value is a key.
    val postOwnerPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.ProfileClick(info.owner.id)) } }
    // If groupId is null or doesn't parse as a Long, no intent is sent. For example, "42"
    // dispatches NavigateToGroup(42), and "abc" does nothing.
    val postGroupPressed = remember(dispatch) {
        { info: PostInfo -> info.groupId?.toLongOrNull()?.let { dispatch(Intent.NavigateToGroup(it)) } ?: Unit }
    }
    val morePressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.PostOptions(info)) } }
    // Opens details with the extra "show" argument, unlike postPressed, which sends only the id.
    val commentPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.NavigateToPostDetailsShow(info.id, "show")) } }
    val likePressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.LikePost(info.id)) } }
    val likeUserClick = remember(dispatch) { { info: PostInfo -> dispatch(Intent.LikeUserClick(info)) } }
    // Sends info.youShare, read at click time, together with the post.
    val repostPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.PostRepostRequest(info, info.youShare)) } }
    val sharePressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.SharePost(info)) } }
    // Posts without highlightInfo send no intent.
    val highlightPressed = remember(dispatch) {
        { info: PostInfo -> info.highlightInfo?.let { dispatch(Intent.HighlightClick(it)) } ?: Unit }
    }
    val hashtagPressed = remember(dispatch) { { postId: String, hashtag: String -> dispatch(Intent.HashtagClick(postId, hashtag)) } }
    val mentionPressed = remember(dispatch) { { info: PostInfo, mention: String -> dispatch(Intent.MentionClick(info, mention)) } }
    val postPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.NavigateToPostDetails(info.id)) } }
    // Sends the same intent as postPressed, for callers that only have a post id.
    val postDetailsPressed = remember(dispatch) { { postId: String -> dispatch(Intent.NavigateToPostDetails(postId)) } }
    val linkPressed = remember(dispatch) { { link: String -> dispatch(Intent.OpenLinkPost(link)) } }
    val mediaOptionPressed = remember(dispatch) { { clickType: String -> dispatch(Intent.MediaOptionClick(clickType)) } }
    val mediaPressed = remember(dispatch) { { post: Post, index: Int -> dispatch(Intent.MediaClick(post.id, index)) } }

    LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues), state = listState) {
        // Uses the same empty-list rule as the grid: the shimmer while loading, otherwise the
        // empty state, and neither once posts holds entries.
        if (state.posts.isEmpty() && state.isLoading) {
            item(content = ComposableSingletonsGridPostContentKt.postShimmer)
        }
        if (state.posts.isEmpty() && !state.isLoading) {
            item(content = ComposableSingletonsGridPostContentKt.emptyPostList)
        }
        val posts = state.posts
        // Unlike the grid, this passes a key function built from each index and its post as the
        // second argument. The buy handler is passed as an existing value rather than remembered
        // here like the other handlers.
        items(
            posts.size,
            GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x1({ index, item ->
                GridPostContentShowPostListClosure1x1x1(index, item as Post)
            }, posts),
            GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x2(posts),
            GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x3(
                posts, state, dispatch, postOwnerPressed, postGroupPressed, morePressed,
                GridPostContentShowPostListOnBuyPressedClosure, commentPressed, likePressed, likeUserClick,
                repostPressed, sharePressed, highlightPressed, hashtagPressed, mentionPressed, postPressed,
                postDetailsPressed, linkPressed, mediaOptionPressed, mediaPressed
            )
        )
    }
}

// Holds the composable lambdas of the grid post content that capture nothing, created once.
internal object ComposableSingletonsGridPostContentKt {

    /**
     * Takes the item scope and the item index, for items(count) blocks.
     */
    internal val hashTagsShimmer: @Composable LazyItemScope.(Int) -> Unit = { index -> ComposableSingletonsGridPostContentKtClosure.invoke(this, index) }

    /**
     * Captures nothing, so no captured value can change and require it to recompose.
     */
    internal val divider: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsGridPostContentKtClosure2.invoke(this) }

    /**
     * Each of these lambdas is a single val of the object, so every composition passes LazyColumn
     * the same instance.
     */
    internal val gridShimmer: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsGridPostContentKtClosure3.invoke(this) }

    internal val emptyGrid: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsGridPostContentKtClosure4.invoke(this) }

    internal val postShimmer: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsGridPostContentKtClosure5.invoke(this) }

    internal val emptyPostList: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsGridPostContentKtClosure6.invoke(this) }

    /**
     * Used as the IconButton content of the top bar in list mode.
     */
    internal val backIcon: @Composable () -> Unit = { ComposableSingletonsGridPostContentKtClosure7.invoke() }
}
