/*
 * Draws one comment on the left side of a post's comment thread: the avatar, the author name, a
 * text bubble with reaction and reply controls, and under it either a reply-count link or the
 * indented list of replies. The state that is passed in decides whether a reaction picker appears
 * above the comment and, through its selected postComment, which flag a long press reports. This
 * code handles no click, long press, hashtag tap or mention tap itself. It forwards each one to a
 * caller lambda or dispatches it as a contract intent. The message text is clipped to four lines,
 * and a toggle to expand or collapse it appears if the first layout clipped it.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.dranevik.compose.component.MessageLayout
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.compose.utils.SymbolAnnotationType
import app.dranevik.compose.utils.messageFormatter
import app.dranevik.compose.utils.tag.HashTag
import app.dranevik.createpost.R
import app.dranevik.feature.post.api.network.response.CommentReplyItem
import app.dranevik.feature.post.api.network.response.PostComment
import app.dranevik.post.ui.detail.PostDetailsContract
import coil.compose.AsyncImage
import timber.log.Timber

/**
 * Corner radii are given as top-start, top-end, bottom-end and bottom-start, so only the
 * bottom-start corner, the one beside the avatar, is reduced to 4dp.
 */
val LeftChatBubbleShape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 4.dp)

/**
 * onMessageClick receives the author name's position in the root, which is recorded on each
 * layout, so the caller can anchor menus to this comment. The reply callbacks go to each ReplyItem
 * unchanged, so their arguments come from ReplyItem and not from this item.
 */
@Composable
fun LeftCommentItem(
    state: PostDetailsContract.State,
    comment: PostComment,
    modifier: Modifier = Modifier,
    dispatch: (PostDetailsContract.Intent) -> Unit,
    onHashtagPressed: (tag: String) -> Unit,
    onMentionPressed: (mention: String) -> Unit,
    onMessageClick: (positionItem: Offset) -> Unit,
    onMessageReplyClick: (positionReplyItem: Offset, replyId: String, commentId: String) -> Unit,
    onMessageLongClick: (isDisableReply: Boolean) -> Unit,
    onMessageReplyLongClick: (replyData: CommentReplyItem) -> Unit,
    onReplyPressed: (comment: PostComment) -> Unit,
    onClickReactions: (data: PostComment) -> Unit,
    onPostOwnerPressed: (accountId: Long) -> Unit,
    onShowRepliesPressed: (data: PostComment) -> Unit
) {
    Column(modifier = modifier) {
        // The picker belongs to the message that the state's reaction points at, so only the
        // comment whose commentId equals messageId draws it, and every other item in the list
        // skips it.
        state.reaction?.let { reaction ->
            if (reaction.messageId == comment.commentId) {
                ReactionsPopup(
                    reaction.favouriteEmojis,
                    onDismiss = { dispatch(PostDetailsContract.Intent.HideReactions) },
                    onReact = { emoji ->
                        if (reaction.messageType == "comment") {
                            dispatch(
                                PostDetailsContract.Intent.InstallReaction(
                                    emoji = emoji,
                                    messageId = reaction.messageId
                                )
                            )
                        } else {
                            dispatch(
                                PostDetailsContract.Intent.InstallReactionReply(
                                    emoji = emoji,
                                    messageId = reaction.messageId,
                                    commentId = reaction.commentId,
                                    replyTo = reaction.replyTo
                                )
                            )
                        }
                    },
                    onMore = { dispatch(PostDetailsContract.Intent.OnNewReaction) },
                    offset = IntOffset(65, -65)
                )
            }
        }

        // The author name, the replies label and the dash before that label all use this one
        // colour.
        val textColor = Color(0xFF848381)
        // Written by the author name's onGloballyPositioned callback, so it holds Offset.Zero
        // until the first layout pass and then the name's root position after each layout.
        var positionItem by remember { mutableStateOf(Offset.Zero) }
        // Keyed on comment, so a new or unequal comment object resets the local list to
        // comment.reaction instead of keeping the old one.
        var reactions by remember(comment) { mutableStateOf(comment.reaction) }

        Row(
            modifier = Modifier
        ) {
            // A null profile image falls back to the bundled avatar, and a null accountId is
            // passed to onPostOwnerPressed as 0.
            AsyncImage(
                model = comment.userProfileImage ?: R.drawable.avatar,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 24.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .rippleClickable { onPostOwnerPressed(comment.accountId ?: 0) },
                placeholder = painterResource(R.drawable.avatar),
                error = painterResource(R.drawable.avatar),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(8.dp))

            // Both the whole message layout and the bubble inside it report clicks and long
            // presses. Each long press passes true whenever state.postComment is not null.
            MessageLayout(
                header = {
                    Text(
                        text = comment.userName,
                        modifier = Modifier
                            .onGloballyPositioned { positionItem = it.positionInRoot() }
                            .align(Alignment.BottomStart)
                            .padding(2.dp)
                            .padding(start = 6.dp),
                        style = MaterialTheme.typography.labelMedium.copy(color = textColor),
                    )
                }, body = {
                    LeftChatItemBubble(
                        state = state,
                        commentText = comment.comment,
                        modifier = Modifier
                            .defaultMinSize(minWidth = 200.dp)
                            .wrapContentWidth(Alignment.Start)
                            .rippleCombinedClickable(
                                onClick = { onMessageClick(positionItem) },
                                onLongClick = { onMessageLongClick(state.postComment != null) }
                            )
                            .clip(LeftChatBubbleShape)
                            .background(Color(0xFFE5F0FA)),
                        onHashtagPressed = { onHashtagPressed(it) },
                        onMentionPressed = { onMentionPressed(it) },
                        onMessageClick = { onMessageClick(positionItem) },
                        // Handed on as is: a tap on the text passes false (open the actions), the
                        // bubble's own long press passes whether a comment is already selected.
                        onMessageLongClick = onMessageLongClick
                    )
                }, toolbar = {
                    CommentBottomWidget(
                        reactions = reactions,
                        comment = comment,
                        modifier = Modifier,
                        onReplyPressed = { onReplyPressed(comment) },
                        onClickReactions = { onClickReactions(comment) }
                    )
                },
                utilityBlock = {},
                modifier = Modifier
                    .weight(1f)
                    .rippleCombinedClickable(
                        onClick = { onMessageClick(positionItem) },
                        onLongClick = { onMessageLongClick(state.postComment != null) }
                    )
            )
        }

        // The link shows only while replies are collapsed. Once isVisibleReplies is true, the
        // reply list below takes its place, and with a replyCount of 0 neither the link nor the
        // list shows.
        if (comment.replyCount > 0 && !comment.isVisibleReplies) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 48.dp)
                    .rippleClickable { onShowRepliesPressed(comment) }
            ) {
                Spacer(
                    modifier = Modifier
                        .size(width = 24.dp, height = 2.dp)
                        .background(textColor, CircleShape)
                )
                Text(
                    text = stringResource(R.string.replies_label, comment.replyCount),
                    modifier = Modifier.padding(2.dp),
                    style = MaterialTheme.typography.labelMedium.copy(color = textColor)
                )
            }
        }

        Column(
            modifier = Modifier.padding(start = 24.dp)
        ) {
            if (comment.isVisibleReplies) {
                // Replies are drawn in list order, 8dp apart, inside a column indented by 24dp. An
                // empty list draws nothing even when isVisibleReplies is true.
                comment.replies.forEach { data ->
                    ReplyItem(
                        onPostOwnerPressed = onPostOwnerPressed,
                        item = data,
                        onMessageClick = onMessageReplyClick,
                        onMessageLongClick = onMessageReplyLongClick,
                        modifier = Modifier
                            .padding(top = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Render a chat item.
 */
@Composable
fun LeftChatItemBubble(
    state: PostDetailsContract.State,
    commentText: String,
    modifier: Modifier,
    onHashtagPressed: (tag: String) -> Unit,
    onMentionPressed: (mention: String) -> Unit,
    onMessageClick: () -> Unit,
    onMessageLongClick: (isDisableReply: Boolean) -> Unit
) {
    // Wraps the text in its own clickable column, so presses on the area around the text also
    // reach onMessageClick. They also reach the long-press callback, which reports whether
    // state.postComment is set.
    Column(
        modifier = modifier.rippleCombinedClickable(
            onClick = onMessageClick,
            onLongClick = { onMessageLongClick(state.postComment != null) }
        )
    ) {
        LeftClickableMessage(
            onMessageClick = onMessageClick,
            onMessageLongClick = onMessageLongClick,
            state = state,
            onHashtagPressed = onHashtagPressed,
            onMentionPressed = onMentionPressed,
            text = commentText
        )
    }
}

/**
 * Routes taps on mention and hashtag spans to their callbacks and treats a tap on plain text as a
 * click followed by a long press with false. The read more / show less toggle appears only if the
 * stored layout result showed visual overflow when the one-time effect below ran.
 */
@Composable
fun LeftClickableMessage(
    onMessageClick: () -> Unit,
    onMessageLongClick: (isDisableReply: Boolean) -> Unit,
    state: PostDetailsContract.State,
    text: String,
    onHashtagPressed: (tag: String) -> Unit,
    onMentionPressed: (mention: String) -> Unit,
    showMoreText: AnnotatedString = buildAnnotatedString { withStyle(SpanStyle(color = HashTag.color)) { append("Read more") } },
    showLessText: AnnotatedString = buildAnnotatedString { withStyle(SpanStyle(color = HashTag.color)) { append("Show less") } }
) {
    Column(modifier = Modifier) {
        // tooMuchText decides whether the toggle exists at all. expanded follows the latest layout
        // and is true when every line fits within currentMaxLines.
        var tooMuchText by remember { mutableStateOf(false) }
        var expanded by remember { mutableStateOf(true) }
        var textLayoutResultState by remember { mutableStateOf<TextLayoutResult?>(null) }

        // Starts collapsed at four lines. The toggle switches this between 4 and Int.MAX_VALUE.
        var currentMaxLines by remember { mutableStateOf(4) }

        // The annotation tags on this text are compared with SymbolAnnotationType names in
        // onClick, and only the first annotation at the tapped offset is used.
        val anotatedText = messageFormatter(
            text = text,
            primary = true,
            textColor = Color.Black
        )

        // onTextLayout recomputes expanded on every layout, so after currentMaxLines changes, the
        // toggle label follows what is actually shown.
        ClickableText(
            text = anotatedText,
            modifier = Modifier
                .animateContentSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = DranevikTheme.typography.bodyMedium,
            overflow = TextOverflow.Clip,
            maxLines = currentMaxLines,
            onTextLayout = { result ->
                textLayoutResultState = result
                expanded = !result.hasVisualOverflow
            },
            onClick = { offset ->
                anotatedText.getStringAnnotations(offset, offset)
                    .firstOrNull()
                    ?.let { range ->
                        when (range.tag) {
                            // Link spans are matched but do nothing. Because such a tap has an
                            // annotation, the plain-text fallback below does not fire either.
                            SymbolAnnotationType.LINK.name -> {}
                            SymbolAnnotationType.PERSON.name -> {
                                onMentionPressed(range.item)
                            }

                            SymbolAnnotationType.HASHTAG.name -> {
                                onHashtagPressed(range.item)
                            }
                        }
                    }
                // Handle user click on non-link text. Otherwise, messages with no links will not
                // respond to clicks and the message context menu won't open
                if (anotatedText.getStringAnnotations(offset, offset).isEmpty()) {
                    onMessageClick()
                    onMessageLongClick(false)
                }
            })

        // For example, a six-line comment laid out at four lines overflows, so expanded becomes
        // false and the label reads Read more. Tapping sets the limit to Int.MAX_VALUE, and the
        // next layout fits all six lines. expanded then turns true and the label becomes Show
        // less, and tapping again returns to four lines.
        if (tooMuchText) {
            ClickableText(
                text = if (expanded) showLessText else showMoreText,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = DranevikTheme.typography.bodyMedium,
                onClick = {
                    Timber.e("expanded: $expanded, currentMaxLines: $currentMaxLines")
                    currentMaxLines = if (expanded) 4 else Int.MAX_VALUE
                }
            )
        }

        // The key is a constant, so this runs once each time the item enters composition and reads
        // whatever layout result has been stored by then. If none has been stored, or the text
        // fits, tooMuchText stays false, and it is not recomputed when the text changes.
        LaunchedEffect(key1 = true) {
            tooMuchText = textLayoutResultState?.hasVisualOverflow ?: false
        }
    }
}
