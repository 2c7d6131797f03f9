/*
 * Renders the profile post list screen as a Scaffold with a profile app bar, whose body is a
 * LazyColumn holding a version header followed by one item per post. The public overload builds
 * the Scaffold and hands its inner padding to the private overload. The private overload builds
 * the per-post callbacks, each of which turns a user action into a PostListContract.Intent passed
 * to dispatch. The caller owns listState and dispatch, and nothing else here holds state beyond
 * remembered lambdas.
 */
package app.dranevik.profile.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.dranevik.compose.component.ProfileAppBar
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.compose.utils.rememberViewInteropNestedScrollConnection
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.profile.ui.fragments.list.PostListContract

@Composable
internal fun PostListContent(
    state: PostListContract.State,
    listState: LazyListState,
    dispatch: (PostListContract.Intent) -> Unit
) {

    // Both colors come from the same theme value, so the bar area and the content share one color.
    Scaffold(
        modifier = Modifier.nestedScroll(rememberViewInteropNestedScrollConnection()),
        topBar = { ProfileAppBar(state.userName, state.handle, remember(dispatch) { PostListContentPostListContentClosure1x1x1(dispatch) } )},
        containerColor = DranevikTheme.colors.contentColors.normal,
        contentColor = DranevikTheme.colors.contentColors.normal,
        content = { paddingValue ->
            PostListContent(state, listState, paddingValue, dispatch)
        }
    )

}

@Composable
private fun PostListContent(
    state: PostListContract.State,
    listState: LazyListState,
    values: PaddingValues,
    dispatch: (PostListContract.Intent) -> Unit
) {
    // Each remember(dispatch) keeps the same lambda instance across recompositions while dispatch
    // is unchanged, so post items are not handed new callback objects on every pass.
    val onPostOwnerPressed = remember(dispatch) {{ postOwner: PostInfo -> dispatch(PostListContract.Intent.NavigateToProfile(postOwner.owner.id)) }}
    // This value is assigned directly, with no remember and no dispatch, unlike the
    // intent-building callbacks around it.
    val onPostGroupPressed: (PostInfo) -> Unit = PostListContentPostListContentOnPostGroupPressedClosure
    val onMorePressed = remember(dispatch) {{ postInfo: PostInfo -> dispatch(PostListContract.Intent.PostOptions(postInfo)) }}
    val onCommentPressed = remember(dispatch) {{ postInfo: PostInfo -> dispatch(PostListContract.Intent.NavigateToPostDetails(postInfo.id)) }}
    val likeUserClick = remember(dispatch) {{ post: PostInfo ->  dispatch(PostListContract.Intent.LikeUserClick(post)) }}
    val onLikePressed = remember(dispatch) {{ postInfo: PostInfo -> dispatch(PostListContract.Intent.LikePost(postInfo.id)) }}
    val onSharePressed = remember(dispatch) {{ postInfo: PostInfo -> dispatch(PostListContract.Intent.SharePost(postInfo)) }}
    val onRepostPressed = remember(dispatch) {{ postInfo: PostInfo -> dispatch(PostListContract.Intent.PostRepostRequest(postInfo)) }}
    val onMediaCenterPressed = remember(dispatch) {{ highlight: String -> dispatch(PostListContract.Intent.MediaCenterPressed(highlight)) }}
    val onMediaPressed = remember(dispatch) {{ postInfo: PostInfo, index: Int -> dispatch(PostListContract.Intent.MediaClick(postInfo.id, index)) }}
    val onMediaOptionPressed = remember(dispatch) {{ clickType: String -> dispatch(PostListContract.Intent.MediaOptionClick(clickType)) }}
    val onHashtagPressed = remember(dispatch) {{ postId: String, hashtag: String -> dispatch(PostListContract.Intent.HashtagClick(postId, hashtag)) }}
    val onMentionPressed = remember(dispatch) {{ post: PostInfo, mention: String -> dispatch(PostListContract.Intent.MentionClick(post, mention)) }}
    // A post whose highlightInfo is null makes this tap a no-op, and nothing is dispatched.
    val onHighlightPressed = remember(dispatch) {{ postInfo: PostInfo ->
        val highlightInfo = postInfo.highlightInfo
        if (highlightInfo != null) {
            dispatch(PostListContract.Intent.HighlightClick(highlightInfo))
        }
    }}
    // This takes the post id as a string, whereas onCommentPressed reads postInfo.id. Both produce
    // NavigateToPostDetails.
    val onPostDetailsPressed = remember(dispatch) {{ it: String -> dispatch(PostListContract.Intent.NavigateToPostDetails(it)) }}
    val onBuyPressed: (PostInfo) -> Unit = PostListContentPostListContentOnBuyPressedClosure

    // The Scaffold's padding goes in as contentPadding, so the first item is laid out below the
    // top bar instead of under it.
    LazyColumn(state = listState, contentPadding = values) {
        // The header takes list index 0, so the post at posts index i sits at listState index i +
        // 1. For example, posts[0] is item 1. Any code that scrolls listState to a post must add
        // this offset.
        item {
            ProfileVersion()
        }

        // The posts are read once, so the count, the content types and the item content all use
        // the same list.
        val posts = state.posts


        // If posts is empty, only the header is shown. The item content is invoked with the
        // LazyItemScope receiver and the index i.
        items(
            count = posts.size,
            contentType = PostListContentPostListContentInvokeInlinedItemsIndexedDefaultClosure4x1x2(posts),
            itemContent = { i -> PostListContentPostListContentInvokeInlinedItemsIndexedDefaultClosure4x1x3(
                posts,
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
                onHashtagPressed,
                onMentionPressed,
                onPostDetailsPressed,
                onMediaCenterPressed,
                onMediaOptionPressed,
                dispatch,
                onMediaPressed
            ).invoke(this, i) }
        )
    }
}
