/*
 * Stateless Compose screen that renders the post detail state and turns every gesture into an
 * Intent passed to dispatch. The comment text is the one piece hoisted separately: the caller owns
 * the TextFieldValue, and each edit comes back through onValueChange together with the mention
 * being typed, as found by currentMention. The Scaffold frames a single LazyColumn whose first
 * item is the post and whose remaining items are the comments, in the order state.postComments
 * holds them.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.dranevik.compose.PostText
import app.dranevik.compose.currentMention
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import app.dranevik.feature.post.api.network.response.MediaType
import app.dranevik.post.component.MediaFlex
import app.dranevik.post.ui.detail.PostDetailsContract
import app.dranevik.post.ui.detail.PostDetailsContract.Intent

/**
 * The post detail screen: the post on top, its comments below, and the comment input at the
 * bottom with mention suggestions floating above it.
 */
@Composable
fun PostDetailsContent(
    state: PostDetailsContract.State,
    focusRequester: FocusRequester,
    dispatch: (Intent) -> Unit,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue, String?) -> Unit,
) {
    // The title is the poster's user name and stays null until postData arrives. The bottom bar
    // gets the whole state and one callback per action; most callbacks carry no arguments, so the
    // target of intents such as MessageDelete, MessageCopy or ReplyMessageEdit is not passed from
    // here and has to come from state held by whoever handles them. Tapping the owner avatar in
    // this bar opens state.accountId, and the profile image falls back to an empty string when no
    // profile is loaded.
    Scaffold(
        topBar = {
            DetailsTopBar(
                title = state.postData?.userName,
                onBackPressed = { dispatch(Intent.BackPressed) },
                modifier = Modifier.fillMaxWidth(),
            )
        },
        bottomBar = {
            MainBottomBar(
                profileImage = state.profile?.profileImageUrl.orEmpty(),
                state = state,
                focusRequester = focusRequester,
                textFieldValue = textFieldValue,
                onValueChange = { onValueChange(it, it.currentMention()) },
                onSendPressed = { dispatch(Intent.SendPressed) },
                onPostOwnerPressed = { dispatch(Intent.ProfileClick(state.accountId)) },
                onAttachPressed = { dispatch(Intent.AttachPressed) },
                onClearReplyPressed = { dispatch(Intent.ClearSelectedReplyComment) },
                onReplyPressed = { dispatch(Intent.MessageReply) },
                onDeletePressed = { dispatch(Intent.MessageDelete) },
                onDeletePressedReply = { dispatch(Intent.ReplyDelete) },
                onCopyPressedReply = { dispatch(Intent.ReplyMessageCopy) },
                onEditPressedReply = { dispatch(Intent.ReplyMessageEdit) },
                onCancelReply = { dispatch(Intent.MessageReplyCancel) },
                onCopyPressed = { dispatch(Intent.MessageCopy) },
                onReportPressed = { dispatch(Intent.CommentReportClick) },
                onEditPressed = { dispatch(Intent.MessageEdit) },
                onBoxClosePressed = { dispatch(Intent.BoxClosePressed) },
                onCancelEdit = { dispatch(Intent.MessageEditCancel) },
                onMentionClick = { dispatch(Intent.MentionSelected(it)) },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The post item exists only while postData is non-null; before that the list holds
            // only the comments, or nothing when there are none.
            state.postData?.let { post ->
                item {
                    // Like, repost and comment counts come from state, not from the post object,
                    // so the shown numbers follow state updates. Repost sends the post id with the
                    // current isReposted flag. A null posterId opens profile 0, a null groupId
                    // makes the group tap do nothing, and a missing highlight title or id is sent
                    // as an empty string.
                    PostWidget(
                        textPreview = state.postTextPreview,
                        wallFilter = state.wallFilter,
                        postInfo = post,
                        accountId = state.accountId,
                        isLiked = state.isLiked,
                        isReposted = state.isReposted,
                        likeCount = state.likeCount,
                        repostCount = state.repostCount,
                        commentCount = state.commentCount,
                        verificationUrl = state.verificationUrl,
                        onEarnBadgePressed = { dispatch(Intent.TrophyClick(post.postId)) },
                        onLikePressed = { dispatch(Intent.TogglePostLike) },
                        onRepostPressed = { dispatch(Intent.PostRepostRequest(post.postId, state.isReposted)) },
                        onSharePressed = { dispatch(Intent.ShowPostShareDialog(it)) },
                        onOptionInfoPressed = { dispatch(Intent.PostOptions(it)) },
                        onPostOwnerPressed = { dispatch(Intent.ProfileClick(it.posterId ?: 0L)) },
                        onPostGroupPressed = { data -> data.groupId?.let { dispatch(Intent.NavigateToGroup(it)) } },
                        onHighlightPressed = {
                            dispatch(Intent.HighlightClick(it.highlightTitle.orEmpty(), it.highlightId.orEmpty()))
                        },
                        onMediaCenterPressed = { dispatch(Intent.MediaCenterPressed(it)) },
                        postContent = {
                            // The post's text, then its media under it.
                            Column {
                                // Badge posts and blank or whitespace-only text skip the text
                                // block, so a badge post shows its media only. A mention tap sends
                                // state.postMentionList along with the tapped mention.
                                if (!post.isBadge && post.text.isNotBlank()) PostText(
                                    text = post.text,
                                    onHashtagPress = { dispatch(Intent.HashtagClick(it)) },
                                    onMentionPress = { dispatch(Intent.MentionClick(state.postMentionList, it)) },
                                )
                                // With no media, neither the Box nor MediaFlex is composed.
                                if (state.postMediaList.isNotEmpty()) {
                                    Box {
                                        // Playback is always requested here. The dispatched index
                                        // is a position in state.postMediaList, because the
                                        // mapping below keeps both order and length.
                                        MediaFlex(
                                            isPlay = true,
                                            isBadge = post.isBadge,
                                            list = state.postMediaList.map {
                                                // Only VIDEO becomes a video tile; every other
                                                // MediaType is shown as an image. For example IMAGE,
                                                // VIDEO, IMAGE gives image, video, image tiles, and
                                                // tapping the third dispatches MediaClick(2).
                                                PostMediaInfo(
                                                    fileName = it.mediaMediaPath,
                                                    mediaType = if (it.mediaType == MediaType.VIDEO) PostMediaType.VIDEO else PostMediaType.IMAGE,
                                                )
                                            },
                                            onMediaClick = { index -> dispatch(Intent.MediaClick(index)) },
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
            // Each comment row receives the full state and dispatch as well as the callbacks
            // below. Tap positions are truncated to whole pixels with toInt before dispatch, so an
            // x of 120.7 becomes 120, and a long press sends the comment together with the
            // callback's value to the action intents.
            items(state.postComments) { comment ->
                LeftCommentItem(
                    state = state,
                    comment = comment,
                    dispatch = dispatch,
                    onHashtagPressed = { dispatch(Intent.HashtagClick(it)) },
                    onMentionPressed = { dispatch(Intent.MentionCommentClick(comment, it)) },
                    onMessageClick = { dispatch(Intent.ShowReactions(it.x.toInt(), it.y.toInt(), comment.commentId)) },
                    onMessageReplyClick = { position, replyId, commentId ->
                        dispatch(Intent.ShowReactionsReply(position.x.toInt(), position.y.toInt(), replyId, commentId, replyId))
                    },
                    onMessageLongClick = { dispatch(Intent.ShowCommentActions(comment, it)) },
                    onMessageReplyLongClick = { dispatch(Intent.ShowReplyActions(comment, it)) },
                    onReplyPressed = { dispatch(Intent.SelectReply(it)) },
                    onClickReactions = { dispatch(Intent.ReactionDetails(it)) },
                    onPostOwnerPressed = { dispatch(Intent.ProfileClick(it)) },
                    onShowRepliesPressed = { dispatch(Intent.ShowReplies(it)) },
                )
            }
        }
    }
}
