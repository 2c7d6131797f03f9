/*
 * Builds the content of a lazy post list from a screen state: an optional hashtag header with a
 * divider, a loading or empty placeholder when there are no posts, then one row per post chosen by
 * the post's type. The last row also asks for the next page through the dispatch callback. Every
 * input is captured at construction and only read when the list is built.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember

import app.dranevik.discover.ui.fragments.list.DiscoverPostContract.Intent
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract.State
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.SponsoredPost
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.SponsoredPostComponent
import app.dranevik.post.component.TextPostComponent

/**
 * Holds the screen state, padding, dispatch function, the dirty value and the post callbacks, so
 * that invoking it with a LazyListScope lays out the whole list from them.
 */
internal class DiscoverPostContentDiscoverPostContentClosure4x1x1(
    private val state: State,
    private val paddingValues: PaddingValues,
    private val dispatch: (Intent) -> Unit,
    private val dirty: Int,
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
    private val onPostPressed: (PostInfo) -> Unit,
    private val onPostDetailsPressed: (String) -> Unit,
    private val onLinkPressed: (String) -> Unit,
    private val onMediaOptionPressed: (String) -> Unit,
    private val onMediaPressed: (PostInfo, Int) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Adds items in a fixed order (header, placeholder, posts), so the header always stays above
     * the posts.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // The header row is built from paddingValues, state, dispatch and dirty, and the divider
        // follows it directly.
        if (state.showHashTags) {
            lazyColumn.item(
                content = { DiscoverPostContentDiscoverPostContentClosure4x1x1x1(paddingValues, state, dispatch, dirty).invoke(this) }
            )
            lazyColumn.item(content = ComposableSingletonsDiscoverPostContentKt.divider)
        }

        // The two checks are exclusive: an empty list gets exactly one placeholder, and a
        // non-empty list gets neither.
        if (state.posts.isEmpty() && state.isLoading) {
            lazyColumn.item(content = ComposableSingletonsDiscoverPostContentKt.postShimmer)
        }

        if (state.posts.isEmpty() && !state.isLoading) {
            lazyColumn.item(content = ComposableSingletonsDiscoverPostContentKt.noRecordsFound)
        }

        // The third argument to items is passed where LazyListScope.items takes its contentType
        // provider. The key is null, so rows are keyed by position rather than by post id.
        val posts = state.posts
        lazyColumn.items(
            posts.size,
            null,
            DiscoverPostContentDiscoverPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x1x2(posts)
        ) { index ->
            val post = posts[index]
            // Request the next page once the last loaded post is composed
            if (index >= state.posts.size - 1 && !state.isLoading) {
                // Only the last index can satisfy the check. With 20 posts, composing index 19
                // while not loading sends LoadNextPage(19). An empty list composes no rows, so no
                // page request comes from here.
                dispatch(Intent.LoadNextPage(index))
            }
            // Only the three listed post types are drawn. A post of any other type renders as an
            // empty row.
            when (post) {
                is TextPost -> TextPostComponent(
                    null,
                    false,
                    state.wallFilter,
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
                    onHashtagPressed,
                    onMentionPressed,
                    onPostPressed,
                    DiscoverPostContentDiscoverPostContentClosure4x1x1x2x1,
                    onPostDetailsPressed,
                    onLinkPressed,
                    true,
                    post.id,
                    false
                )
                is MediaPost -> MediaPostComponent(
                    null,
                    state.wallFilter!!,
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
                    DiscoverPostContentDiscoverPostContentClosure4x1x1x2x2,
                    DiscoverPostContentDiscoverPostContentClosure4x1x1x2x3,
                    DiscoverPostContentDiscoverPostContentClosure4x1x1x2x4(onMediaPressed, post),
                    onMediaOptionPressed,
                    onHashtagPressed,
                    onMentionPressed,
                    onPostPressed,
                    onBuyPressed,
                    remember(onLinkPressed) {
                        // remember keeps the same wrapper across recompositions until
                        // onLinkPressed changes. The media click wrapper above is built fresh each
                        // time and is bound to this row's post, and wallFilter must be non-null
                        // for media posts or the !! throws. A sponsored post with a null adsCode
                        // renders nothing.
                        DiscoverPostContentDiscoverPostContentClosure4x1x1x2x5x1(onLinkPressed)
                    }
                )
                is SponsoredPost -> post.adsCode?.let { adsCode ->
                    SponsoredPostComponent(
                        state.wallFilter,
                        post,
                        adsCode,
                        false,
                        DiscoverPostContentDiscoverPostContentClosure4x1x1x2x6x1,
                        onPostGroupPressed,
                        DiscoverPostContentDiscoverPostContentClosure4x1x1x2x6x2,
                        onMorePressed,
                        onCommentPressed,
                        onLikePressed,
                        likeUserClick,
                        onRepostPressed,
                        onSharePressed,
                        onHighlightPressed,
                        DiscoverPostContentDiscoverPostContentClosure4x1x1x2x6x3,
                        onBuyPressed
                    )
                }
            }
        }
    }
}
