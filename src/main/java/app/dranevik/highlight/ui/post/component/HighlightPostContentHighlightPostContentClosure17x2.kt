/*
 * Renders one lazy-list item for a post by choosing a component from the post's runtime type: text
 * posts go to TextPostComponent, media posts go to MediaPostComponent, and anything else, null
 * included, draws nothing. Both branches read the wall filter from the shared screen state and
 * pass on the callbacks stored at construction. The media branch also gets the media-option
 * handler and a per-post media-press handler. Text posts get the wrapped dispatch instead. The
 * item scope and index are accepted but not read.
 */
package app.dranevik.highlight.ui.post.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.highlight.ui.post.HighlightPostContract
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.TextPostComponent

/**
 * All callbacks and the state are fixed when the object is built, so a changed handler or state
 * needs a new instance.
 */
internal class HighlightPostContentHighlightPostContentClosure17x2(
    private val state: HighlightPostContract.State,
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
    private val dispatch: (HighlightPostContract.Intent) -> Unit,
    private val dirty: Int,
    private val dirty1: Int,
    private val onMediaOptionPressed: (String) -> Unit,
    private val onMediaPressed: (PostInfo, Int) -> Unit
) : @Composable (LazyItemScope, Int, Post?) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        post: Post?
    ) {
        // Because the else branch is empty, a null slot or an unhandled Post subtype takes no
        // space in the list.
        when (post) {
            is TextPost -> {
                val wallFilter = state.wallFilter
                // The post id goes to TextPostComponent as its second-to-last argument, after the
                // true flag.
                val id = post.id
                // Обёртка над dispatch пересоздаётся только при смене dispatch
                val rememberedDispatch = remember(dispatch) {
                    HighlightPostContentHighlightPostContentClosure17x2x5x1(dispatch)
                }
                // Arguments are positional, so their order must match TextPostComponent's
                // parameters exactly. Here buy follows more and repost comes before share, unlike
                // the media call below.
                TextPostComponent(
                    null,
                    false,
                    wallFilter,
                    post,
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
                    HighlightPostContentHighlightPostContentClosure17x2x1,
                    HighlightPostContentHighlightPostContentClosure17x2x2,
                    HighlightPostContentHighlightPostContentClosure17x2x3,
                    HighlightPostContentHighlightPostContentClosure17x2x4,
                    rememberedDispatch,
                    HighlightPostContentHighlightPostContentClosure17x2x6,
                    true,
                    id,
                    false
                )
            }
            is MediaPost -> {
                // Same wall filter as the text branch, so both post kinds are shown under one
                // filter.
                val wallFilter = state.wallFilter
                // Positional order differs from the text call: the false flag comes after the
                // post, share precedes repost, and buy sits near the end. Each slot must line up
                // with MediaPostComponent's own signature.
                MediaPostComponent(
                    null,
                    wallFilter,
                    post,
                    false,
                    onPostOwnerPressed,
                    onPostGroupPressed,
                    onMorePressed,
                    onCommentPressed,
                    onLikePressed,
                    likeUserClick,
                    onSharePressed,
                    onRepostPressed,
                    onHighlightPressed,
                    HighlightPostContentHighlightPostContentClosure17x2x7,
                    HighlightPostContentHighlightPostContentClosure17x2x8,
                    HighlightPostContentHighlightPostContentClosure17x2x9(onMediaPressed, post),
                    onMediaOptionPressed,
                    HighlightPostContentHighlightPostContentClosure17x2x10,
                    HighlightPostContentHighlightPostContentClosure17x2x11,
                    HighlightPostContentHighlightPostContentClosure17x2x12,
                    onBuyPressed,
                    HighlightPostContentHighlightPostContentClosure17x2x13
                )
            }
            else -> {
            }
        }
    }
}
