/*
 * Renders the post at one index of a lazy list and picks the composable from the post's runtime
 * type. Each instance holds the post list, the screen state and the callbacks. It passes those
 * callbacks unchanged to TextPostComponent or MediaPostComponent, and both read the wall filter
 * from the state. A few handlers are built here instead. Tapping a text post opens its details by
 * id. Media taps and post taps are routed to the media-center path when the post carries that
 * flag. A post that is neither a TextPost nor a MediaPost renders nothing.
 */
package app.dranevik.profile.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.TextPostComponent
import app.dranevik.profile.ui.fragments.list.PostListContract

class PostListContentPostListContentInvokeInlinedItemsIndexedDefaultClosure4x1x3(
    private val items: List<Post>,
    private val state: PostListContract.State,
    private val onPostOwnerPressed: (PostInfo) -> Unit,
    private val onPostGroupPressed: (PostInfo) -> Unit,
    private val onMorePressed: (PostInfo) -> Unit,
    private val onBuyPressed: (PostInfo) -> Unit,
    private val onCommentPressed: (PostInfo) -> Unit,
    private val onLikePressed: (PostInfo) -> Unit,
    private val likeUserClick: (PostInfo) -> Unit,
    private val onRepostPressed: (PostInfo) -> Unit,
    private val onSharePressed: (PostInfo) -> Unit,
    private val onHighlightPressed: (PostInfo) -> Unit,
    private val onHashtagPressed: (String, String) -> Unit,
    private val onMentionPressed: (PostInfo, String) -> Unit,
    private val onPostDetailsPressed: (String) -> Unit,
    private val onMediaCenterPressed: (String) -> Unit,
    private val onMediaOptionPressed: (String) -> Unit,
    private val dispatch: (PostListContract.Intent) -> Unit,
    private val onMediaPressed: (PostInfo, Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside the list throws, so callers must pass indexes that are valid for this
        // same list.
        val post = items[index]
        if (post is TextPost) {
            // Text posts are shown as list items with playback off and not from a group, and link
            // and badge taps are ignored. Tapping the post body opens its details by id.
            TextPostComponent(
                result = post.linkPrev,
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
                onPostPressed = { onPostDetailsPressed(post.id) },
                onEarnBadgePressed = {},
                onPostDetails = onPostDetailsPressed,
                onLinkPressed = {},
                isList = true,
                postId = post.id,
                isFromGroup = false
            )
        } else if (post is MediaPost) {
            // Media posts also take the account id from the state. Badge and link taps are ignored
            // here, and the media-tap and post-tap handlers below are built for each item.
            MediaPostComponent(
                accountId = state.accountId,
                filter = state.wallFilter,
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
                onEarnBadgePressed = {},
                onMediaCenterPressed = onMediaCenterPressed,
                onMediaPressed = { mediaIndex ->
                    if (post.isMediaCenter == true) {
                        // isMediaCenter is nullable, so only an explicit true lands here. In that
                        // case mediaCenterPostId must be set, because !! throws on null, and the
                        // tapped media index is dropped.
                        onMediaCenterPressed.invoke(post.mediaCenterPostId!!)
                    } else {
                        // Ordinary posts, including those whose flag is null, pass the post and
                        // the tapped media index straight through.
                        onMediaPressed.invoke(post, mediaIndex)
                    }
                },
                onMediaOptionClick = onMediaOptionPressed,
                onHashtagPressed = onHashtagPressed,
                onMentionPressed = onMentionPressed,
                onPostPressed = remember(dispatch) {
                    { info: PostInfo ->
                        if (info.isMediaCenter == true) {
                            // This handler is remembered with dispatch as its only key, so
                            // recompositions reuse it. Taps on posts not flagged as media center
                            // do nothing, and a null mediaCenterPostId throws.
                            val postId = info.mediaCenterPostId!!
                            // Unlike media taps, this goes to the contract as an intent instead of
                            // calling onMediaCenterPressed.
                            dispatch(PostListContract.Intent.MediaCenterPressed(postId))
                        }
                    }
                },
                onBuyPressed = onBuyPressed,
                onLinkPressed = {}
            )
        }
    }
}
