/*
 * Draws the signed-in user's message as a right-aligned column. It also holds the parts shared
 * with the left-side item: reply preview, shared-item card, reactions and tappable text.
 * ShareContent reads the message's JSON meta data with shareJson, first for its type and then for
 * the matching model, and turns each card's tap into a DirectChatContract intent.
 * RightClickableTextNew keeps the latest text layout in state and gives it to the tap handlers.
 * The only state is per-item Compose state remembered inside these composables.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.compose.utils.messageFormatter
import app.dranevik.feature.chat.model.Attachment
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.ShareMetaDataApp
import app.dranevik.feature.chat.model.ShareMetaDataChannel
import app.dranevik.feature.chat.model.ShareMetaDataExternalURL
import app.dranevik.feature.chat.model.ShareMetaDataGroup
import app.dranevik.feature.chat.model.ShareMetaDataPost
import app.dranevik.feature.chat.model.ShareMetaDataProfile
import app.dranevik.feature.chat.model.ShareMetaDataType
import app.dranevik.feature.profile.api.constant.ShareType
import kotlinx.serialization.json.Json

/**
 * The flat bottom-end corner points the bubble toward the screen edge. These colours apply only to
 * the right side, while textColor and RoundedImage are shared with the left side.
 */
private val RightBubbleShape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 12.dp)
private val RightBubbleColor = Color(0xFF1E63D6)
private val RightBorderColor = Color(0xFFABCDF1)
private val RightShareBackground = Color(0xFFCEE2F6)

/**
 * One Json instance, configured by its builder closure, serves every decode in ShareContent.
 */
private val shareJson = Json(builderAction = RightMessageComponentRightMessageItemShareMetaDataTypeClosure3x5x1x1)

/**
 * One message of the signed-in user, on the right: what it replies to, a shared item, its media,
 * its text (mentions tappable), whether it was seen, and its reactions.
 */
@Composable
fun RightMessageItem(
    message: Message,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onMediaClick: (Int) -> Unit,
    onMentionUserClick: (String) -> Unit,
    onReactionsClick: () -> Unit,
    dispatchIntent: (DirectChatContract.Intent) -> Unit,
) {
    // The 64dp start padding and end alignment keep own messages on the right, mirroring the left
    // item's padding.
    Column(
        modifier = Modifier.padding(start = 64.dp, end = 12.dp, top = 4.dp, bottom = 4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        ReplyPreview(message, onMediaClick)
        // Passes isRight true with the light blue border and background. Nothing is drawn when
        // metaData is null, blank, unparsable or of a type with no branch.
        ShareContent(message, true, RightBorderColor, RightShareBackground, onMessageLongClick, dispatchIntent)
        // A link that a share card above shows (the message's meta data) is no tile of its own.
        val media = message.attachment.filter { it.isMedia() && (!it.isLink() || message.metaData.isNullOrBlank()) }
        // Unlike the left side, the media grid animates in and out as the filtered list becomes
        // empty or non-empty. Its content closure receives the list, both callbacks and 0.
        AnimatedVisibility(
            visible = media.isNotEmpty(),
            content = { RightMessageComponentRightMessageItemClosure3x6x1(media, onMediaClick, onMessageLongClick, 0).invoke(this) }
        )
        // Same rule as the left side: any link attachment hides the text bubble.
        if (message.body.isNotBlank() && message.attachment.none { it.isLink() }) {
            // Uses primary false, with white text on the blue bubble.
            val styledMessage = messageFormatter(text = message.body, primary = false, textColor = Color.White)
            // Three states are remembered per item: the last layout, whether the text is expanded,
            // and whether it was found too long.
            val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            val expanded = remember { mutableStateOf(true) }
            val tooMuchText = remember { mutableStateOf(false) }
            // Restarts on every newly stored layout, so tooMuchText is worked out from the latest
            // layout.
            LaunchedEffect(textLayoutResult.value, block = RightMessageComponentRightMessageItemClosure3x6x2x2x1(textLayoutResult, tooMuchText))
            // Lines are capped at 12 only when the text is both collapsed and too long. Because
            // expanded starts true, text starts uncapped: a 30-line body shows all 30 lines until
            // expanded turns false. The layout callback receives both the layout state and
            // expanded.
            RightClickableTextNew(
                text = styledMessage,
                modifier = Modifier
                    .widthIn(max = 260.dp)
                    .clip(RightBubbleShape)
                    .background(RightBubbleColor)
                    .padding(10.dp),
                style = MaterialTheme.typography.bodyMedium.copy(color = Color.White),
                maxLines = if (expanded.value || !tooMuchText.value) Int.MAX_VALUE else 12,
                onTextLayout = RightMessageComponentRightMessageItemClosure3x6x2x1x1x1(textLayoutResult, expanded),
                onLongClick = onMessageLongClick,
                onClick = RightMessageComponentRightMessageItemClosure3x6x2x1x2x1(styledMessage, onMessageClick, message, onMentionUserClick),
            )
        }
        // Reactions and the seen dot share one row, 4dp apart.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            MessageReactions(message, onReactionsClick)
            // The 6dp dot appears once seenByNumber is at least 1; at 0 nothing is drawn.
            if (message.seenByNumber > 0) {
                Canvas(modifier = Modifier.size(6.dp), onDraw = RightMessageComponentRightMessageItemClosure3x1x1)
            }
        }
    }
}

/**
 * What the message replies to: the replied media, then the replied text.
 */
@Composable
internal fun ColumnScope.ReplyPreview(message: Message, onMediaClick: (Int) -> Unit) {
    // The replied media is rebuilt from the stored path as a single Attachment. A missing type is
    // taken as image, and the path is reused as its metaData. A null or blank path gives an empty
    // list, which hides the block.
    val path = message.replyToMessageAttachmentPath
    val replied = if (path.isNullOrBlank()) emptyList()
    else listOf(Attachment(message.replyToMessageType ?: "image", path, "", metaData = path))
    AnimatedVisibility(
        visible = replied.isNotEmpty(),
        content = RightMessageComponentRightMessageItemClosure3x4x5x1(replied, onMediaClick)
    )
    // listOfNotNull drops missing parts before joining: username u with body hi gives "u: hi", a
    // null username gives "hi", and both null give an empty string.
    val repliedText = listOfNotNull(message.replyToUsername, message.replyToBody).joinToString(": ")
    // Shown only for a real reply with some text. The grey background reuses the shared secondary
    // text colour.
    AnimatedVisibility(
        visible = message.replyToMessageId != null && repliedText.isNotBlank(),
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(textColor)
            .padding(8.dp),
        content = RightMessageComponentRightMessageItemClosure3x4x5x2(repliedText)
    )
}

/**
 * A shared post, group, profile, channel, channel post, app or web page, read from the message's
 * meta data; a tap opens it.
 */
@Composable
internal fun ShareContent(
    message: Message,
    isRight: Boolean,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: () -> Unit,
    dispatchIntent: (DirectChatContract.Intent) -> Unit,
) {
    // Returning early means a message without meta data never reaches any parsing.
    val meta = message.metaData?.takeIf { it.isNotBlank() } ?: return
    // The type is decoded once per distinct meta string and kept across recompositions.
    // runCatching turns malformed JSON into null, and the elvis return then draws nothing.
    val type = remember(meta) {
        runCatching { shareJson.decodeFromString(ShareMetaDataType.serializer(), meta).type }.getOrNull()
    } ?: return
    // The type is upper-cased before matching ShareType names, so "post" and "POST" both match. A
    // type with no branch falls through and draws nothing.
    when (type.uppercase()) {
        // Posts and group posts share one model and one card. The tapped post is sent on as a
        // SharePostClick intent.
        ShareType.POST.name, ShareType.GROUP_POST.name -> SharePostComponent(
            post = shareJson.decodeFromString(ShareMetaDataPost.serializer(), meta),
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            onMessageLongClick = onMessageLongClick,
            onSharePostClick = { dispatchIntent(DirectChatContract.Intent.SharePostClick(it)) },
        )
        // Null fields of the decoded model become empty strings before reaching the card, as in
        // the profile and channel branches.
        ShareType.GROUP.name -> shareJson.decodeFromString(ShareMetaDataGroup.serializer(), meta).let {
            ShareGroupComponent(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                image = it.image.orEmpty(),
                groupId = it.groupId.orEmpty(),
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                onMessageLongClick = onMessageLongClick,
                onShareGroupClick = { id -> dispatchIntent(DirectChatContract.Intent.ShareGroupClick(id)) },
            )
        }
        // The socket status and account id are passed as empty strings when absent. A tap sends
        // the card's id as a ShareProfileClick intent.
        ShareType.PROFILE.name -> shareJson.decodeFromString(ShareMetaDataProfile.serializer(), meta).let {
            ShareProfileComponent(
                handle = it.handle.orEmpty(),
                name = it.name.orEmpty(),
                image = it.image.orEmpty(),
                socketStatus = it.socketStatus.orEmpty(),
                accountId = it.accountId.orEmpty(),
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                onMessageLongClick = onMessageLongClick,
                onShareProfileClick = { id -> dispatchIntent(DirectChatContract.Intent.ShareProfileClick(id)) },
            )
        }
        // Channels and channel posts decode into the same model and are told apart by checking the
        // type again. A channel post passes its channelId field as contentId.
        ShareType.CHANNEL.name, ShareType.CHANNEL_POST.name -> shareJson.decodeFromString(ShareMetaDataChannel.serializer(), meta).let {
            if (type.uppercase() == ShareType.CHANNEL.name) ShareChannelComponent(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                image = it.image.orEmpty(),
                channelId = it.channelId.orEmpty(),
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                onMessageLongClick = onMessageLongClick,
                onShareChannelClick = { id -> dispatchIntent(DirectChatContract.Intent.ShareChannelClick(id)) },
            ) else ShareChannelPostComponent(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                image = it.image.orEmpty(),
                contentId = it.channelId.orEmpty(),
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                onMessageLongClick = onMessageLongClick,
                onShareChannelPostClick = { id -> dispatchIntent(DirectChatContract.Intent.ShareChannelPostClick(id)) },
            )
        }
        ShareType.APP.name -> ShareAppComponent(
            data = shareJson.decodeFromString(ShareMetaDataApp.serializer(), meta),
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            onMessageLongClick = onMessageLongClick,
            onShareAppClick = RightMessageComponentRightMessageItemClosure3x5x5,
        )
        // The link is the first link attachment's path, or empty when there is none. A card tap
        // previews media index 0 only when that path is non-blank; a tap on the card's media
        // previews the tapped index.
        ShareType.EXTERNAL_URL.name -> shareJson.decodeFromString(ShareMetaDataExternalURL.serializer(), meta).let {
            val url = message.attachment.firstOrNull { attachment -> attachment.isLink() }?.attachmentPath.orEmpty()
            ShareExternalURLComponent(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                image = it.image.orEmpty(),
                url = url,
                alignment = if (isRight) Alignment.End else Alignment.Start,
                messageBody = message.body,
                isRightView = isRight,
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                onMessageLongClick = onMessageLongClick,
                onMessageClick = { if (url.isNotBlank()) dispatchIntent(DirectChatContract.Intent.PreviewMedia(message.id, 0)) },
                onMediaClick = { index -> dispatchIntent(DirectChatContract.Intent.PreviewMedia(message.id, index)) },
            )
        }
    }
}

/**
 * The message's reactions grouped by emoji with their counts; a tap shows who reacted.
 */
@Composable
internal fun MessageReactions(message: Message, onReactionsClick: () -> Unit) {
    // With no reactions, returning early skips the white chip entirely.
    if (message.reactions.isEmpty()) return
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .clickable(onClick = onReactionsClick)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // groupBy keeps first-seen order, so reactions a, b, a show as "a2" then "b". A count is
        // appended only when more than one reaction carries that emoji.
        message.reactions.groupBy { it.emoji }.forEach { (emoji, list) ->
            Text(text = if (list.size > 1) "$emoji${list.size}" else emoji, color = textColor)
        }
    }
}

/**
 * Text that reports the character offset of a tap, and a long press.
 */
@Composable
fun RightClickableTextNew(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = RightMessageComponentRightClickableTextNewClosure,
    onLongClick: () -> Unit,
    onClick: (Int) -> Unit,
) {
    // Holds the layout of the last drawn text, and both tap handlers are given it. A tap before
    // the first layout finds null.
    val layoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
    // The callbacks are read when a gesture ends, so a recomposition while the finger is down
    // (the text's layout state changing) does not restart the gesture.
    val currentOnClick by rememberUpdatedState(onClick)
    val currentOnLongClick by rememberUpdatedState(onLongClick)
    // Keyed on Unit, the detector is installed once and is not restarted by recomposition. A
    // double tap goes to the same click callback as a single tap.
    val pressIndicator = Modifier.pointerInput(Unit) {
        detectTapGestures(
            onDoubleTap = RightMessageComponentRightClickableTextNewPressIndicatorClosure1x1x1(layoutResult) { currentOnClick(it) },
            onLongPress = RightMessageComponentRightClickableTextNewClosure2x1x1 { currentOnLongClick() },
            onTap = RightMessageComponentRightClickableTextNewClosure2x1x2(layoutResult) { currentOnClick(it) },
        )
    }
    // The layout is stored before it is forwarded, so the caller's onTextLayout and the tap
    // handlers see the same layout.
    Text(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style,
        maxLines = maxLines,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        },
    )
}
