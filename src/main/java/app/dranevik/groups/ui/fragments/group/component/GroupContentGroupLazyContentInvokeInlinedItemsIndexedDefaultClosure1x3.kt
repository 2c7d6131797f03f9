/*
 * Renders one row of a lazy post list: for an item index it looks up the post, may ask for the
 * next page, and then draws the component that matches the post's type. The constructor callbacks
 * pass through unchanged to TextPostComponent, MediaPostComponent or SponsoredPostComponent, and
 * some actions are first wrapped in closure objects. The paging check reads state.posts and
 * state.isLoading, but the post itself comes from items, so both must describe the same list.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.SponsoredPost
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.SponsoredPostComponent
import app.dranevik.post.component.TextPostComponent

/**
 * Item content for an indexed lazy list of posts: one post component per post type.
 */
class GroupContentGroupLazyContentInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<Post>,
    private val state: GroupContract.State,
    private val onLoadNextPage: (Int) -> Unit,
    private val onPostOwnerPressed: (PostInfo) -> Unit,
    private val onPostGroupPressed: (PostInfo) -> Unit,
    private val onMorePressed: (PostInfo) -> Unit,
    private val onBuyPressed: (PostInfo) -> Unit,
    private val onCommentPressed: (PostInfo) -> Unit,
    private val onLikePressed: (PostInfo) -> Unit,
    private val onRepostPressed: (PostInfo) -> Unit,
    private val onSharePressed: (PostInfo) -> Unit,
    private val onHighlightPressed: (PostInfo) -> Unit,
    private val onHashtagPressed: (String, String) -> Unit,
    private val onMentionPressed: (PostInfo, String) -> Unit,
    private val onPostPressed: (PostInfo) -> Unit,
    private val onPostDetails: (String) -> Unit,
    private val onMediaOptionPressed: (String) -> Unit,
    private val onMediaPressed: (PostInfo, Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * The lazy list calls this for each visible index. It runs in composition, so everything here
     * repeats on every recomposition of that row.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; items[index] throws for an index outside the list.
        val item = items[index]
        // Request the next page once the last loaded post is reached
        if (index >= state.posts.size - 1 && !state.isLoading) {
            // This fires during composition, so recomposing the last row calls it again until
            // state.isLoading turns true. Example: with 20 posts, index 19 triggers it; with an
            // empty state.posts the bound is -1, so every index triggers it.
            onLoadNextPage.invoke(index)
        }
        when {
            // Branches on the runtime type, and each branch uses the smart-cast item; the first
            // matching check wins.
            item is TextPost -> {
                // The wrappers are remembered against the callbacks, so TextPostComponent sees a
                // stable lambda between recompositions.
                val hashtagAction = remember(onHashtagPressed) { GroupContentGroupLazyContentClosure1x10x1x1(onHashtagPressed) }
                val mentionAction = remember(onMentionPressed) { GroupContentGroupLazyContentClosure1x10x2x1(onMentionPressed) }
                // Arguments are positional, so their order must follow TextPostComponent's
                // parameter list. Many callbacks share the type (PostInfo) -> Unit, so a
                // reordering there would still compile but rebind them.
                TextPostComponent(
                    null,
                    false,
                    state.wallFilter,
                    item,
                    onPostOwnerPressed,
                    onPostGroupPressed,
                    onMorePressed,
                    onBuyPressed,
                    onCommentPressed,
                    onLikePressed,
                    onLikePressed,
                    onRepostPressed,
                    onSharePressed,
                    onHighlightPressed,
                    hashtagAction,
                    mentionAction,
                    onPostPressed,
                    GroupContentGroupLazyContentClosure1x10x3,
                    onPostDetails,
                    GroupContentGroupLazyContentClosure1x10x4,
                    true,
                    item.id,
                    true
                )
            }
            item is MediaPost -> {
                // Built from onMediaPressed and this item. Unlike the wrappers below, it is not
                // remembered, so a new instance is made on each composition.
                val mediaIndexAction = GroupContentGroupLazyContentClosure1x10x7(onMediaPressed, item)
                val hashtagAction = remember(onHashtagPressed) { GroupContentGroupLazyContentClosure1x10x8x1(onHashtagPressed) }
                val mentionAction = remember(onMentionPressed) { GroupContentGroupLazyContentClosure1x10x9x1(onMentionPressed) }
                // The same positional contract applies as in the text branch; state.wallFilter!!
                // throws NullPointerException if the filter is null when a media post is drawn.
                MediaPostComponent(
                    null,
                    state.wallFilter!!,
                    item,
                    true,
                    onPostOwnerPressed,
                    onPostGroupPressed,
                    onMorePressed,
                    onCommentPressed,
                    onLikePressed,
                    onLikePressed,
                    onSharePressed,
                    onRepostPressed,
                    onHighlightPressed,
                    GroupContentGroupLazyContentClosure1x10x5,
                    GroupContentGroupLazyContentClosure1x10x6,
                    mediaIndexAction,
                    onMediaOptionPressed,
                    hashtagAction,
                    mentionAction,
                    onPostPressed,
                    onBuyPressed,
                    GroupContentGroupLazyContentClosure1x10x10
                )
            }
            // Sponsored posts go through SponsoredPostComponent, which receives adsCode as a
            // non-null value.
            item is SponsoredPost -> {
                // When adsCode is null nothing is drawn.
                item.adsCode?.let { adsCode ->
                    SponsoredPostComponent(
                        state.wallFilter,
                        item,
                        adsCode,
                        true,
                        GroupContentGroupLazyContentClosure1x10x11x1,
                        onPostGroupPressed,
                        GroupContentGroupLazyContentClosure1x10x11x2,
                        onMorePressed,
                        onCommentPressed,
                        onLikePressed,
                        onLikePressed,
                        onRepostPressed,
                        onSharePressed,
                        onHighlightPressed,
                        GroupContentGroupLazyContentClosure1x10x11x3,
                        onBuyPressed
                    )
                }
            }
            // Unknown post types draw nothing.
            else -> Unit
        }
    }
}
