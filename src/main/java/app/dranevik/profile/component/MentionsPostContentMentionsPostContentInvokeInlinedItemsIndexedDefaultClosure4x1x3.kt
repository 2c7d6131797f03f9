/*
 * Draws one mentions-list row from its index: the item is looked up and cast to Post, a next-page
 * request is sent when the row is at or past the end, and a component is chosen by post subtype.
 * The state supplies the wall filter, account ID, loading flag and post count. Every other input
 * is a callback passed through unchanged, except the post-tap and media-tap lambdas built here for
 * each post.
 */
package app.dranevik.profile.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.SponsoredPost
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.SponsoredPostComponent
import app.dranevik.post.component.TextPostComponent
import app.dranevik.profile.ui.fragments.mentions.MentionsContract

/**
 * Holds the items, the state and all callbacks. invoke is called with the row index for each row,
 * and the state's fields are read on every call.
 */
class MentionsPostContentMentionsPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x3(
    private val items: List<Any?>,
    private val state: MentionsContract.State,
    private val dispatch: (MentionsContract.Intent) -> Unit,
    private val postOwnerPressed: (PostInfo) -> Unit,
    private val postGroupPressed: (PostInfo) -> Unit,
    private val morePressed: (PostInfo) -> Unit,
    private val onBuyPressed: (PostInfo) -> Unit,
    private val commentPressed: (PostInfo) -> Unit,
    private val likePressed: (PostInfo) -> Unit,
    private val likeUserClick: (PostInfo) -> Unit,
    private val repostPressed: (PostInfo) -> Unit,
    private val sharePressed: (PostInfo) -> Unit,
    private val highlightPressed: (PostInfo) -> Unit,
    private val hashtagPressed: (String, String) -> Unit,
    private val mentionPressed: (PostInfo, String) -> Unit,
    private val onPostDetailsPressed: (String) -> Unit,
    private val onEarnBadgePressed: () -> Unit,
    private val onMediaCenterPressed: (String) -> Unit,
    private val onMediaOptionPressed: (String) -> Unit,
    private val mediaPressed: (PostInfo, Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The LazyItemScope argument is not used.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An item that is not a Post makes this cast throw, so the list must hold only posts.
        val post = items[index] as Post

        // Request the next page once the last post is reached.
        if (index >= state.posts.size - 1 && !state.isLoading) {
            // With 20 posts, index 19 dispatches LoadNextPage(19). While isLoading is true nothing
            // is sent, and the check runs again each time the row is composed.
            dispatch(MentionsContract.Intent.LoadNextPage(index))
        }

        // Only the three listed subtypes produce a row body, and any other Post subtype renders
        // nothing. TextPost ignores earn-badge and link taps, and both text and media posts open
        // details by post ID when tapped.
        when (post) {
            is TextPost -> TextPostComponent(
                result = post.linkPrev,
                isPlaying = false,
                filter = state.wallFilter,
                value = post,
                onPostOwnerPressed = postOwnerPressed,
                onPostGroupPressed = postGroupPressed,
                onMorePressed = morePressed,
                onBuyPressed = onBuyPressed,
                onCommentPressed = commentPressed,
                onLikePressed = likePressed,
                likeUserClick = likeUserClick,
                onRepostPressed = repostPressed,
                onSharePressed = sharePressed,
                onHighlightPressed = highlightPressed,
                onHashtagPressed = hashtagPressed,
                onMentionPressed = mentionPressed,
                onPostPressed = { onPostDetailsPressed(post.id) },
                onEarnBadgePressed = {},
                onPostDetails = onPostDetailsPressed,
                onLinkPressed = {},
                isList = true,
                postId = post.id,
                isFromGroup = false,
            )
            is MediaPost -> MediaPostComponent(
                accountId = state.accountId,
                filter = state.wallFilter,
                value = post,
                isFromGroup = false,
                onPostOwnerPressed = postOwnerPressed,
                onPostGroupPressed = postGroupPressed,
                onMorePressed = morePressed,
                onCommentPressed = commentPressed,
                onLikePressed = likePressed,
                likeUserClick = likeUserClick,
                onSharePressed = sharePressed,
                onRepostPressed = repostPressed,
                onHighlightPressed = highlightPressed,
                onEarnBadgePressed = onEarnBadgePressed,
                onMediaCenterPressed = onMediaCenterPressed,
                onMediaPressed = {
                    when (post.isMediaCenter) {
                        // A media-center post sends its mediaCenterPostId and does nothing if that
                        // ID is null. Any other post passes itself and the tapped media index to
                        // mediaPressed.
                        true -> post.mediaCenterPostId?.let(onMediaCenterPressed)
                        else -> mediaPressed(post, it)
                    }
                },
                onMediaOptionClick = onMediaOptionPressed,
                onHashtagPressed = hashtagPressed,
                onMentionPressed = mentionPressed,
                onPostPressed = { onPostDetailsPressed(post.id) },
                onBuyPressed = onBuyPressed,
                onLinkPressed = {},
            )
            is SponsoredPost -> post.adsCode?.let {
                // Drawn only when adsCode is non-null, so a sponsored post without it gives an
                // empty row. Owner and more taps are ignored, and a post tap goes to morePressed.
                SponsoredPostComponent(
                    filter = state.wallFilter,
                    value = post,
                    adsData = it,
                    isFromGroup = false,
                    onPostOwnerPressed = {},
                    onPostGroupPressed = postGroupPressed,
                    onEarnBadgePressed = onEarnBadgePressed,
                    onMorePressed = {},
                    onPostPressed = morePressed,
                    onCommentPressed = commentPressed,
                    onLikePressed = likePressed,
                    likeUserClick = likeUserClick,
                    onRepostPressed = repostPressed,
                    onSharePressed = sharePressed,
                    onHighlightPressed = highlightPressed,
                    onBuyPressed = onBuyPressed
                )
            }
        }

    }
}
