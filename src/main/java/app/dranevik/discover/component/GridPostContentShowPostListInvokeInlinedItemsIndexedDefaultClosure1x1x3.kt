/*
 * Builds the item content for an indexed lazy list of posts. The returned lambda looks up the post
 * at the given index, asks for the next page when that index reaches the end of the loaded posts,
 * and then draws the post with the text or media component according to its type. Every press
 * callback is passed straight through, so the caller owns all navigation and actions. Badge and
 * media-center presses are left as no-ops.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.TextPostComponent

/**
 * The returned lambda runs in a LazyItemScope and receives the item position; items[index] throws
 * when the index is outside items, so the list's item count must match items.size.
 */
fun GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x3(
    items: List<Post>,
    state: GridPostContract.State,
    dispatch: (GridPostContract.Intent) -> Unit,
    onPostOwnerPressed: (PostInfo) -> Unit,
    onPostGroupPressed: (PostInfo) -> Unit,
    onMorePressed: (PostInfo) -> Unit,
    onBuyPressed: (PostInfo) -> Unit,
    onCommentPressed: (PostInfo) -> Unit,
    onLikePressed: (PostInfo) -> Unit,
    likeUserClick: (PostInfo) -> Unit,
    onRepostPressed: (PostInfo) -> Unit,
    onSharePressed: (PostInfo) -> Unit,
    onHighlightPressed: (PostInfo) -> Unit,
    onHashtagPressed: (String, String) -> Unit,
    onMentionPressed: (PostInfo, String) -> Unit,
    onPostPressed: (PostInfo) -> Unit,
    onPostDetailsPressed: (String) -> Unit,
    onLinkPressed: (String) -> Unit,
    onMediaOptionPressed: (String) -> Unit,
    onMediaPressed: (Post, Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val post = items[index]

    // Request the next page once the last loaded post is shown.
    if (index >= state.posts.size - 1 && !state.isLoading) {
        // The check uses state.posts, not items. With 20 posts, index 19 or later dispatches
        // LoadNextPage(19) while nothing is loading. With no posts the bound is -1, so any index
        // qualifies.
        dispatch(GridPostContract.Intent.LoadNextPage(index = index))
    }

    when (post) {
        is TextPost -> {
            // Text posts render as list entries that are not playing, and the wall filter is
            // passed through even when it is null.
            TextPostComponent(
                isPlaying = false,
                filter = state.wallFilter,
                value = post,
                onPostOwnerPressed = onPostOwnerPressed,
                onPostGroupPressed = onPostGroupPressed,
                onMorePressed = onMorePressed,
                onBuyPressed = onBuyPressed,
                onCommentPressed = onCommentPressed,
                onLikePressed = onLikePressed,
                likeUserClick = likeUserClick,
                onRepostPressed = onRepostPressed,
                onSharePressed = onSharePressed,
                onHighlightPressed = onHighlightPressed,
                onHashtagPressed = onHashtagPressed,
                onMentionPressed = onMentionPressed,
                onPostPressed = onPostPressed,
                onEarnBadgePressed = {},
                onPostDetails = onPostDetailsPressed,
                onLinkPressed = onLinkPressed,
                isList = true,
                postId = post.id,
                isFromGroup = false,
            )
        }

        is MediaPost -> {
            // state.wallFilter must be non-null here, because !! throws otherwise. The link
            // callback is wrapped in remember keyed on onLinkPressed, which keeps the same lambda
            // across recompositions until the callback changes. The media callback pairs this post
            // with the tapped media index. Post types other than TextPost and MediaPost render
            // nothing.
            MediaPostComponent(
                accountId = null,
                filter = state.wallFilter!!,
                value = post,
                isFromGroup = false,
                onPostOwnerPressed = onPostOwnerPressed,
                onPostGroupPressed = onPostGroupPressed,
                onMorePressed = onMorePressed,
                onCommentPressed = onCommentPressed,
                onLikePressed = onLikePressed,
                likeUserClick = likeUserClick,
                onSharePressed = onSharePressed,
                onRepostPressed = onRepostPressed,
                onHighlightPressed = onHighlightPressed,
                onBuyPressed = onBuyPressed,
                onEarnBadgePressed = {},
                onMediaCenterPressed = {},
                onMediaOptionClick = onMediaOptionPressed,
                onHashtagPressed = onHashtagPressed,
                onMentionPressed = onMentionPressed,
                onPostPressed = onPostPressed,
                onLinkPressed = remember(onLinkPressed) {
                    { onLinkPressed(it) }
                },
                onMediaPressed = { mediaIndex -> onMediaPressed(post, mediaIndex) },
            )
        }

        else -> {

        }
    }
}
