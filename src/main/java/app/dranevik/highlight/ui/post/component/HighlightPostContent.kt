/*
 * Shows a paged feed of highlight posts inside a scaffold with a top bar whose back action is
 * wired to the screen's intent dispatcher. The public composable adds a centred message when the
 * paging items are empty, then always composes the list. A private overload turns each post action
 * into a HighlightPostContract.Intent sent through the one dispatch function. A second overload
 * lays the posts out in a lazy column. Callbacks are wrapped in remember keyed on dispatch, so
 * they keep their identity across recompositions until a new dispatch is passed in.
 */
package app.dranevik.highlight.ui.post.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed

import app.dranevik.compose.paging.paginationStates
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.highlight.ui.post.HighlightPostContract

/**
 * The caller owns listState, so scroll position is kept outside this composable and survives its
 * recompositions.
 */
@Composable
fun HighlightPostContent(
    state: HighlightPostContract.State,
    posts: LazyPagingItems<Post>,
    listState: LazyListState,
    dispatch: (HighlightPostContract.Intent) -> Unit
) {
    Scaffold(
        topBar = {
            TopBar(
                title = state.title,
                modifier = Modifier
                    .height(60.dp)
                    .background(DranevikTheme.colors.primaryColors.background),
                onBackPressed = remember(dispatch) {
                    // The back handler is rebuilt only when dispatch changes, so TopBar is not
                    // handed a new lambda on every recomposition.
                    HighlightPostContentHighlightPostContentClosure1x1x1(dispatch)
                },
            )
        },
        backgroundColor = DranevikTheme.colors.primaryColors.background
    ) { values ->
        if (posts.itemCount == 0) {
            // itemCount is also 0 before the first page has loaded, so this message appears during
            // the initial load as well as for a truly empty feed.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // The message sits in the same content area as the list composed just after it; it
                // is added beside the list rather than replacing it.
                Text(
                    text = "Highlights do not exist",
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The list is composed even when there are no items yet, so paging can still load
        HighlightPostContent(state, posts, dispatch, listState, values)
    }
}

/**
 * Binds each post action to one intent. Actions that need an id take it from the PostInfo passed
 * in. For example, a comment tap on a post with id 42 dispatches NavigateToPostDetails(42).
 */
@Composable
private fun HighlightPostContent(
    state: HighlightPostContract.State,
    items: LazyPagingItems<Post>,
    dispatch: (HighlightPostContract.Intent) -> Unit,
    listState: LazyListState,
    values: PaddingValues
) = HighlightPostContent(
    state = state,
    items = items,
    dispatch = dispatch,
    listState = listState,
    values = values,
    onPostOwnerPressed = remember(dispatch) {
        { postOwner ->
            dispatch(HighlightPostContract.Intent.NavigateToProfile(postOwner.owner.id))
        }
    },
    onPostGroupPressed = remember(dispatch) {
        { postOwner ->
            postOwner
                .groupId
                ?.let {
                    // When a post has no groupId, the let block is skipped and the tap dispatches
                    // nothing; the same holds for onHighlightPressed when highlightInfo is null.
                    dispatch(HighlightPostContract.Intent.NavigateToGroup(it.toLong()))
                }
        }
    },
    onMorePressed = remember(dispatch) {
        { post -> dispatch(HighlightPostContract.Intent.PostOptions(post)) }
    },
    onBuyPressed = HighlightPostContentHighlightPostContentClosure7,
    onLikePressed = remember(dispatch) {
        { post -> dispatch(HighlightPostContract.Intent.PostLike(post)) }
    },
    likeUserClick = remember(dispatch) {
        { post -> dispatch(HighlightPostContract.Intent.PostLikedUsers(post.id)) }
    },
    onSharePressed = remember(dispatch) {
        { post -> dispatch(HighlightPostContract.Intent.PostShare(post)) }
    },
    onRepostPressed = remember(dispatch) {
        { post -> dispatch(HighlightPostContract.Intent.PostRepostRequest(post)) }
    },
    onCommentPressed = remember(dispatch) {
        { post -> dispatch(HighlightPostContract.Intent.NavigateToPostDetails(post.id)) }
    },
    onMediaPressed = remember(dispatch) {
        { post, index -> dispatch(HighlightPostContract.Intent.MediaClick(post.id, index)) }
    },
    onMediaOptionPressed = remember(dispatch) {
        { type -> dispatch(HighlightPostContract.Intent.MediaOptionClick(type)) }
    },
    onHighlightPressed = remember(dispatch) {
        { post ->
            post
                .highlightInfo
                ?.let { dispatch(HighlightPostContract.Intent.HighlightClick(it)) }
        }
    }
)

/**
 * Builds only the layout and forwards the state, dispatch and every callback unchanged to each
 * row's content.
 */
@Composable
private fun HighlightPostContent(
    state: HighlightPostContract.State,
    items: LazyPagingItems<Post>,
    dispatch: (HighlightPostContract.Intent) -> Unit,
    listState: LazyListState,
    values: PaddingValues,
    onPostOwnerPressed: (PostInfo) -> Unit,
    onPostGroupPressed: (PostInfo) -> Unit,
    onMorePressed: (PostInfo) -> Unit,
    onBuyPressed: (PostInfo) -> Unit,
    onLikePressed: (PostInfo) -> Unit,
    likeUserClick: (PostInfo) -> Unit,
    onSharePressed: (PostInfo) -> Unit,
    onRepostPressed: (PostInfo) -> Unit,
    onCommentPressed: (PostInfo) -> Unit,
    onMediaPressed: (PostInfo, Int) -> Unit,
    onMediaOptionPressed: (String) -> Unit,
    onHighlightPressed: (PostInfo) -> Unit,
) {
    // The scaffold's padding values are applied here so the first rows are not drawn under the 60
    // dp top bar.
    LazyColumn(
        state = listState,
        modifier = Modifier.padding(values)
    ) {
        item {
        }

        // Keys come from the given key function, so each row keeps its composed state tied to its
        // post rather than to its position when pages load. The row content is built and invoked
        // with this item scope, the index and the post, which may be null for a slot whose page
        // has not loaded.
        itemsIndexed(
            items = items,
            key = HighlightPostContentHighlightPostContentClosure17x1,
            itemContent = { index, post -> HighlightPostContentHighlightPostContentClosure17x2(
                state,
                onPostOwnerPressed,
                onPostGroupPressed,
                onMorePressed,
                onBuyPressed,
                onCommentPressed,
                onLikePressed,
                likeUserClick,
                onRepostPressed,
                onSharePressed,
                onHighlightPressed,
                dispatch,
                0,
                0,
                onMediaOptionPressed,
                onMediaPressed
            ).invoke(this, index, post) }
        )

        // Called after the posts, so anything it adds for the paging load states is placed below
        // the last loaded row.
        paginationStates(items)
    }
}
