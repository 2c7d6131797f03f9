/*
 * Renders the discover feed as a LazyColumn inside a Scaffold, and turns every user action on a
 * post into a contract Intent. Each handler is remembered with sendIntent as its key, so the same
 * lambda instances are passed on each recomposition until sendIntent changes. The state, padding,
 * scroll state and all handlers go to DiscoverPostContentDiscoverPostContentClosure4x1x1, which
 * builds the list content.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract.Intent
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract.State
import app.dranevik.feature.activity.wall.model.post.PostInfo

/**
 * The discover post list: hashtags (when shown) over the post cards; every card action becomes an
 * intent sent through [sendIntent].
 */
@Composable
fun DiscoverPostContent(
    state: State,
    scrollState: LazyListState,
    sendIntent: (Intent) -> Unit,
) {
    // Only the owner's id, not the whole post, goes into ProfileClick.
    val postOwnerPressed = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.ProfileClick(info.owner.id)) } }
    // groupId is text, and a missing or non-numeric value sends nothing. For example, "42" becomes
    // NavigateToGroup(42) while "abc" is dropped. The ?: Unit keeps the lambda's result Unit on
    // both paths.
    val postGroupPressed = remember(sendIntent) {
        { info: PostInfo -> info.groupId?.toLongOrNull()?.let { sendIntent(Intent.NavigateToGroup(it)) } ?: Unit }
    }
    val morePressed = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.PostOptions(info)) } }
    // A sponsored post's buy button opens its sponsor link; nothing happens without one.
    val buyPressed = remember(sendIntent) {
        { info: PostInfo -> info.sponsorUrl?.let { sendIntent(Intent.OpenLinkPost(it)) } ?: Unit }
    }
    // The comment button sends the details intent with "show" as its second argument, while
    // postPressed sends NavigateToPostDetails with the id alone.
    val commentPressed = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.NavigateToPostDetailsShow(info.id, "show")) } }
    val likePressed = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.LikePost(info.id)) } }
    val likeUserClick = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.LikeUserClick(info)) } }
    // The post's own youShare value travels with the repost request.
    val repostPressed = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.PostRepostRequest(info, info.youShare)) } }
    val sharePressed = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.SharePost(info)) } }
    // A press on a post without highlightInfo sends nothing.
    val highlightPressed = remember(sendIntent) {
        { info: PostInfo -> info.highlightInfo?.let { sendIntent(Intent.HighlightClick(it)) } ?: Unit }
    }
    val hashtagPressed = remember(sendIntent) { { postId: String, hashtag: String -> sendIntent(Intent.HashtagClick(postId, hashtag)) } }
    val mentionPressed = remember(sendIntent) { { info: PostInfo, mention: String -> sendIntent(Intent.MentionClick(info, mention)) } }
    val postPressed = remember(sendIntent) { { info: PostInfo -> sendIntent(Intent.NavigateToPostDetails(info.id)) } }
    val postDetailsPressed = remember(sendIntent) { { postId: String -> sendIntent(Intent.NavigateToPostDetails(postId)) } }
    val linkPressed = remember(sendIntent) { { link: String -> sendIntent(Intent.OpenLinkPost(link)) } }
    val mediaOptionPressed = remember(sendIntent) { { clickType: String -> sendIntent(Intent.MediaOptionClick(clickType)) } }
    // The media index from the card is paired with the post id, not the whole PostInfo.
    val mediaPressed = remember(sendIntent) { { info: PostInfo, index: Int -> sendIntent(Intent.MediaClick(info.id, index)) } }

    // The Scaffold's padding is not applied as a modifier here. It is passed into the list builder
    // instead.
    Scaffold(backgroundColor = DranevikTheme.colors.primaryColors.background) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            content = DiscoverPostContentDiscoverPostContentClosure4x1x1(
                state, paddingValues, sendIntent, 0, postOwnerPressed, postGroupPressed, morePressed,
                buyPressed, commentPressed, likePressed, likeUserClick, repostPressed, sharePressed,
                highlightPressed, hashtagPressed, mentionPressed, postPressed, postDetailsPressed,
                linkPressed, mediaOptionPressed, mediaPressed
            )
        )
    }
}
