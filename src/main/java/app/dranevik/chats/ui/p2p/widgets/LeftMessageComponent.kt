/*
 * Draws another member's message as a left-aligned row: a 32dp avatar with an online dot, then a
 * column holding the optional sender name, reply preview, shared-item card, media grid, text
 * bubble and reactions. The reply, share and reaction parts are the composables from the
 * right-side file, called here with left colours and isRight false, so both sides draw those parts
 * the same way. Every tap leaves through the callbacks. Shared-item taps go out through
 * dispatchIntent instead.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dranevik.chats.R
import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.compose.component.ImageFlex
import app.dranevik.compose.utils.messageFormatter
import app.dranevik.feature.chat.model.Message
import coil.compose.AsyncImage

/**
 * The flat bottom-start corner points the bubble toward the avatar. The right-side shape flattens
 * bottom-end instead.
 */
private val LeftBubbleShape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp)
private val LeftBubbleColor = Color(0xFFEAEAEA)
private val LeftTextColor = Color(0xFF33312E)

/**
 * One message of another member, on the left: the sender's avatar (with a dot while online), name,
 * what it replies to, a shared item, its media, its text and its reactions.
 */
@Composable
fun LeftMessageItem(
    message: Message,
    showSender: Boolean,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onMediaClick: (Int) -> Unit,
    onMentionUserClick: (String) -> Unit,
    onProfileClick: (String) -> Unit,
    onReactionsClick: () -> Unit,
    dispatchIntent: (DirectChatContract.Intent) -> Unit,
) {
    // The 64dp end padding keeps the row off the right edge and mirrors the right item's 64dp
    // start padding. Bottom alignment keeps the avatar level with the last part of the message.
    Row(modifier = Modifier.padding(start = 12.dp, end = 64.dp, top = 4.dp, bottom = 4.dp), verticalAlignment = Alignment.Bottom) {
        Box(modifier = Modifier.size(32.dp)) {
            // A tap opens the profile only when both owner and accountId are non-null; otherwise
            // it does nothing. Placeholder and error both use the bundled avatar, so a null
            // profileImage still shows a picture.
            AsyncImage(
                model = message.owner?.profileImage,
                contentDescription = message.owner?.username,
                placeholder = painterResource(R.drawable.avatar),
                error = painterResource(R.drawable.avatar),
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable { message.owner?.accountId?.let(onProfileClick) },
            )
            // The dot shows only when isOnline is exactly true, so a null owner or a null flag
            // counts as offline. It sits in the avatar box's bottom-end corner.
            this@Row.AnimatedVisibility(
                visible = message.owner?.isOnline == true,
                modifier = Modifier.align(Alignment.BottomEnd),
                content = ComposableSingletonsWidgets.LeftMessageComponentKt.onlineDot,
            )
        }
        Spacer(Modifier.width(8.dp))
        Column {
            // The name is drawn only when showSender is true. A missing owner gives an empty name
            // line rather than no line.
            if (showSender) {
                Text(
                    text = message.owner?.username.orEmpty(),
                    style = MaterialTheme.typography.labelMedium,
                    color = textColor,
                    modifier = Modifier.padding(bottom = 2.dp),
                )
            }
            ReplyPreview(message, onMediaClick)
            // Passes isRight false, a white border and the bubble grey as background. It draws
            // nothing when the message has no readable share meta data.
            ShareContent(message, false, Color.White, LeftBubbleColor, onMessageLongClick, dispatchIntent)
            // A link that a share card above shows (the message's meta data) is no tile of its own.
            val media = message.attachment.filter { it.isMedia() && (!it.isLink() || message.metaData.isNullOrBlank()) }
            // Example: an image and a link attachment with non-blank metaData give one tile, the
            // image; with blank metaData both show. Each tile gets the attachment's metaData
            // string for a video and its path otherwise, plus its upper-cased type and false for
            // edit.
            if (media.isNotEmpty()) {
                ImageFlex(
                    list = media.map { if (it.isVideo()) it.metaData.toString() else it.attachmentPath },
                    isEdit = media.map { false },
                    listType = media.map { it.attachmentType.uppercase() },
                    modifier = Modifier.widthIn(max = 250.dp),
                    shape = RoundedImage,
                    onMediaClick = onMediaClick,
                    onMessageLongClick = onMessageLongClick,
                )
            }
            // Any link attachment hides the bubble, even when no share card is drawn. The
            // external-link card receives the body as messageBody instead.
            if (message.body.isNotBlank() && message.attachment.none { it.isLink() }) {
                // The same styled text is handed to the click handler, so a tap is resolved
                // against exactly what was drawn.
                val styledMessage = messageFormatter(text = message.body, primary = true, textColor = LeftTextColor)
                RightClickableTextNew(
                    text = styledMessage,
                    modifier = Modifier
                        .widthIn(max = 260.dp)
                        .clip(LeftBubbleShape)
                        .background(LeftBubbleColor)
                        .padding(10.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(color = LeftTextColor),
                    onLongClick = onMessageLongClick,
                    onClick = RightMessageComponentRightMessageItemClosure3x6x2x1x2x1(styledMessage, onMessageClick, message, onMentionUserClick),
                )
            }
            // Draws nothing when the message has no reactions.
            MessageReactions(message, onReactionsClick)
        }
    }
}
