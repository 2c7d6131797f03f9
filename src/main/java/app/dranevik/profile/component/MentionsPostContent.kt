/*
 * Renders the mentions tab of a profile. The public entry wraps everything in a themed Scaffold
 * and passes the Scaffold's inner padding to a private overload. That overload turns each user
 * action into a MentionsContract.Intent sent through dispatch, so the view itself only chooses
 * which intent to send. The content is a Column: an empty-state message appears when loading has
 * ended with no posts, followed by a LazyColumn holding a header, one item per post and a trailing
 * loading item. The caller owns listState, which lets it control the scroll position.
 */
package app.dranevik.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.compose.utils.rememberViewInteropNestedScrollConnection
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.profile.R
import app.dranevik.profile.ui.fragments.mentions.MentionsContract

@Composable
internal fun MentionsPostContent(
    state: MentionsContract.State,
    listState: LazyListState,
    dispatch: (MentionsContract.Intent) -> Unit
) {

    // wrapContentHeight lets the Scaffold size itself to its content instead of filling the
    // parent, and both colors use the same theme value so background and content share one tone.
    Scaffold(
        modifier = Modifier
            .wrapContentHeight()
            .nestedScroll(
                rememberViewInteropNestedScrollConnection()
            ),
        containerColor = DranevikTheme.colors.contentColors.normal,
        contentColor = DranevikTheme.colors.contentColors.normal
    ) { paddings ->

        MentionsPostContent(
            state = state,
            listState = listState,
            paddingValues = paddings,
            dispatch = dispatch
        )

    }

}

/**
 * This private overload differs from the public one only by paddingValues, which is how Kotlin
 * picks it when the Scaffold lambda calls MentionsPostContent.
 */
@Composable
private fun MentionsPostContent(
    state: MentionsContract.State,
    listState: LazyListState,
    paddingValues: PaddingValues,
    dispatch: (MentionsContract.Intent) -> Unit
) {

    // Navigation goes to the post's owner, read from postOwner.owner.id, not to the account
    // viewing the tab.
    val postOwnerPressed: (PostInfo) -> Unit = { postOwner ->
        dispatch(MentionsContract.Intent.NavigateToProfile(postOwner.owner.id))
    }
    // Unlike most handlers here, this one is an existing function value rather than a lambda built
    // from dispatch in this function.
    val postGroupPressed: (PostInfo) -> Unit = MentionsPostContentMentionsPostContentPostGroupPressedClosure
    val morePressed: (PostInfo) -> Unit = { post ->
        dispatch(MentionsContract.Intent.PostOptions(post))
    }
    val commentPressed: (PostInfo) -> Unit = { post ->
        dispatch(MentionsContract.Intent.NavigateToPostDetails(post.id))
    }
    val likePressed: (PostInfo) -> Unit = { post ->
        dispatch(MentionsContract.Intent.LikePost(post.id))
    }
    val sharePressed: (PostInfo) -> Unit = { post ->
        dispatch(MentionsContract.Intent.SharePost(post))
    }
    val repostPressed: (PostInfo) -> Unit = { post ->
        dispatch(MentionsContract.Intent.PostRepostRequest(post))
    }
    // Own badge posts open the badge details instead of the media viewer
    val mediaPressed: (PostInfo, Int) -> Unit = { post, index ->
        val userId = state.accountId
        val isBadge = post.isBadge == true
        val postUserId = post.posterId
        if (isBadge && postUserId != null && postUserId == userId) {
            // The lambda reads accountId from the state given to this composition. With accountId
            // "u1", isBadge true and posterId "u1", it opens badge details. A null isBadge counts
            // as false, and a null posterId always leads to MediaClick with the tapped media
            // index.
            dispatch(MentionsContract.Intent.NavigateToTobadgePostDetails(post.id))
        } else {
            dispatch(MentionsContract.Intent.MediaClick(post.id, index))
        }
    }
    val onMediaCenterPressed: (String) -> Unit = { highlight ->
        dispatch(MentionsContract.Intent.MediaCenterPressed(highlight))
    }
    val onMediaOptionPressed: (String) -> Unit = { clickType ->
        dispatch(MentionsContract.Intent.MediaOptionClick(clickType))
    }
    val hashtagPressed: (String, String) -> Unit = { postId, hashtag ->
        dispatch(MentionsContract.Intent.HashtagClick(postId, hashtag))
    }
    val likeUserClick: (PostInfo) -> Unit = { post ->
        dispatch(MentionsContract.Intent.LikeUserClick(post))
    }
    val mentionPressed: (PostInfo, String) -> Unit = { post, mention ->
        dispatch(MentionsContract.Intent.MentionClick(post, mention))
    }
    // When highlightInfo is null the tap is ignored and no intent is sent.
    val highlightPressed: (PostInfo) -> Unit = { post ->
        post.highlightInfo?.let { highlightInfo ->
            dispatch(MentionsContract.Intent.HighlightClick(highlightInfo))
        }
    }
    // This leads to the same NavigateToPostDetails intent as commentPressed, but it takes a bare
    // post id instead of a PostInfo.
    val onPostDetailsPressed: (String) -> Unit = { postId ->
        dispatch(MentionsContract.Intent.NavigateToPostDetails(postId))
    }
    val onBuyPressed: (PostInfo) -> Unit = MentionsPostContentMentionsPostContentOnBuyPressedClosure
    val onEarnBadgePressed: () -> Unit = {
        dispatch(MentionsContract.Intent.NavigateToTrophycase)
    }

    // The Column stacks the empty-state block above the list. With no posts, the LazyColumn still
    // shows the header and the loading item below the message.
    Column {
    // Empty state once everything was loaded and there are no posts
    if (state.endReached && state.posts.isEmpty()) {

        Column(
            modifier = Modifier
                .background(colorResource(R.color.whiteBlack))
                .padding(start = 32.dp, end = 32.dp, top = 50.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A blank name, whether empty or whitespace only, is replaced by the localized "you"
            // string. The result fills both messages below.
            val username =
                state.userName.ifBlank { stringResource(id = R.string.flow_menu_profile_you) }

            Text(
                text = stringResource(id = R.string.flow_menu_profile_no_posts, username),
                color = colorResource(R.color.blackWhite),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = stringResource(id = R.string.flow_menu_profile_post_no_media, username),
                color = colorResource(R.color.blackWhite),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

        }

    }

    // The Scaffold padding is applied as contentPadding, so items can still scroll through the
    // padded area instead of being clipped by it.
    LazyColumn(
        state = listState,
        contentPadding = paddingValues,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        item {
            // The header has no key, so the list identifies it by its position as the first item.
            TabHeader()
        }

        // The list is read once into a local, so the item count, content types and item content
        // all index the same snapshot of posts.
        val posts = state.posts
        // Each post item gets its index plus dispatch and every handler, so all taps on a post end
        // up as intents.
        items(
            count = posts.size,
            contentType = MentionsPostContentMentionsPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x2(posts),
            itemContent = { i -> MentionsPostContentMentionsPostContentInvokeInlinedItemsIndexedDefaultClosure4x1x3(
                posts,
                state,
                dispatch,
                postOwnerPressed,
                postGroupPressed,
                morePressed,
                onBuyPressed,
                commentPressed,
                likePressed,
                likeUserClick,
                repostPressed,
                sharePressed,
                highlightPressed,
                hashtagPressed,
                mentionPressed,
                onPostDetailsPressed,
                onEarnBadgePressed,
                onMediaCenterPressed,
                onMediaOptionPressed,
                mediaPressed
            ).invoke(this, i) }
        )

        // The fixed key keeps the loading item's identity stable while posts are added above it.
        item(
            key = "NewPostsLoadingWidget",
            content = { MentionsPostContentMentionsPostContentClosure4x1x2(state).invoke(this) }
        )

    }
    }

}
