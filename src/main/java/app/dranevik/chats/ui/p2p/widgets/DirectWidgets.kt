/*
 * Draws the chat screen in Compose. MainContent lays out a Scaffold with TopBar, the bottom bar
 * and the message list, and over it shows either the quick-reaction popup or a bottom sheet
 * whenever state.reaction is set. Every callback is adapted into a DirectChatContract intent and
 * handed to dispatchIntent. The widgets keep almost no state of their own, only each message's
 * measured position and the scroll-derived page trigger. The list is laid out in reverse, so item
 * 0 sits at the bottom, and both paging here and the fragment's scroll effects depend on that.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Gif
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.chats.R
import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.RoomType
import coil.compose.AsyncImage

/**
 * The chat screen: top bar, the messages (newest at the bottom, older pages loaded on scroll), the
 * input row or the actions of the selected message, and the reaction popup or emoji picker. Every
 * user action goes out through [dispatchIntent]; [onValueChange] gets the edited text with the
 * mention being typed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainContent(
    state: DirectChatContract.State,
    textFieldValue: TextFieldValue,
    scrollState: LazyListState,
    dispatchIntent: (DirectChatContract.Intent) -> Unit,
    onValueChange: (TextFieldValue, String?) -> Unit,
) {
    // A Box is used so that the reaction overlay is drawn above the whole scaffold, bars included.
    Box(modifier = Modifier.fillMaxSize()) {
        // The scaffold's content padding is passed on to the list, so the first and last messages
        // are not hidden under the top and bottom bars.
        Scaffold(
            topBar = {
                TopBar(
                    state = state,
                    onBackPressed = DirectWidgetsMainContentClosure1x1x1(dispatchIntent),
                    onSettingsPressed = DirectWidgetsMainContentClosure1x2x1(dispatchIntent),
                )
            },
            bottomBar = {
                MainBottomBar(
                    state = state,
                    textFieldValue = textFieldValue,
                    scrollState = scrollState,
                    onValueChange = DirectWidgetsMainContentClosure2x1x1(dispatchIntent, onValueChange),
                    onVoiceAction = DirectWidgetsMainContentClosure2x2x1(dispatchIntent),
                    onClosePressed = DirectWidgetsMainContentClosure2x3x1(dispatchIntent),
                    onAttachPressed = DirectWidgetsMainContentClosure2x4x1(dispatchIntent),
                    onGifPressed = DirectWidgetsMainContentClosure2x5x1(dispatchIntent),
                    onSendPressed = DirectWidgetsMainContentClosure2x6x1(dispatchIntent),
                    onReplyPressed = DirectWidgetsMainContentClosure2x7x1(dispatchIntent),
                    onReplyCancel = DirectWidgetsMainContentClosure2x8x1(dispatchIntent),
                    onCopyPressed = DirectWidgetsMainContentClosure2x9x1(dispatchIntent),
                    onDeletePressed = DirectWidgetsMainContentClosure2x10x1(dispatchIntent),
                    onReportPressed = DirectWidgetsMainContentClosure2x11x1(dispatchIntent),
                    onEditPressed = DirectWidgetsMainContentClosure2x12x1(dispatchIntent),
                    onEditCancel = DirectWidgetsMainContentClosure2x13x1(dispatchIntent),
                    onMentionClick = DirectWidgetsMainContentClosure2x14x1(dispatchIntent),
                )
            },
        ) { padding ->
            MainContentItems(state, scrollState, padding, dispatchIntent)
        }
        // Nothing is overlaid while reaction is null. customReaction chooses the modal sheet;
        // otherwise the quick-reaction popup is shown.
        state.reaction?.let { reaction ->
            if (state.customReaction) {
                ModalBottomSheet(
                    onDismissRequest = DirectWidgetsMainContentClosure3x2x1x1(dispatchIntent),
                    content = { DirectWidgetsMainContentClosure3x2x2(dispatchIntent, reaction)() },
                )
            } else {
                Reactions(
                    reaction = reaction,
                    onDismiss = DirectWidgetsMainContentClosure3x1x1x1(dispatchIntent),
                    onReactionPressed = DirectWidgetsMainContentClosure3x1x2(dispatchIntent, reaction),
                    onAddPressed = DirectWidgetsMainContentClosure3x1x3x1(dispatchIntent),
                )
            }
        }
    }
}

/**
 * Back, the room's picture and name (with its member count for group chats and broadcasts), and
 * the settings button.
 */
@Composable
fun TopBar(
    state: DirectChatContract.State,
    onBackPressed: () -> Unit,
    onSettingsPressed: () -> Unit,
) {
    // A fixed height of 56dp keeps the bar the same size whether or not the member-count line is
    // present.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackPressed, content = ComposableSingletonsWidgets.DirectWidgetsKt.backIcon)
        // The default avatar drawable is shown while the image loads and whenever loading fails.
        AsyncImage(
            model = state.avatar,
            contentDescription = state.title,
            placeholder = painterResource(R.drawable.avatar),
            error = painterResource(R.drawable.avatar),
            modifier = Modifier.size(36.dp).clip(CircleShape),
        )
        Spacer(Modifier.width(8.dp))
        // The weight lets the title column take all the width left over, which keeps the settings
        // button pinned at the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = state.title ?: stringResource(R.string.empty_name), maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The count line appears only for rooms that are not individual and only when the
            // count is non-blank; the text is the count followed by the members_text string.
            if (state.roomType != RoomType.INDIVIDUAL.type && state.participantCount.isNotBlank()) {
                Text(text = "${state.participantCount} ${stringResource(R.string.members_text)}", color = textColor)
            }
        }
        IconButton(onClick = onSettingsPressed, content = ComposableSingletonsWidgets.DirectWidgetsKt.infoIcon)
    }
}

/**
 * The messages, newest at the bottom; scrolling near the oldest loaded one asks for the next page.
 * A press on the list closes the open message actions.
 */
@Composable
fun MainContentItems(
    state: DirectChatContract.State,
    scrollState: LazyListState,
    contentPadding: PaddingValues,
    dispatchIntent: (DirectChatContract.Intent) -> Unit,
) {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame.
    val nearEnd by remember {
        derivedStateOf {
            // In the reversed list the last visible index is the topmost, oldest row. With 40
            // items, a last visible index of 35 gives 35 >= 35, which is near the end; when
            // nothing is visible the index counts as 0.
            val last = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= scrollState.layoutInfo.totalItemsCount - 5
        }
    }
    // Keyed on the message count as well, so if a page arrives while the list is still near the
    // end, the check runs again and asks for the following page.
    LaunchedEffect(nearEnd, state.messages.size) {
        // The guards keep this from asking past the end, from firing twice while a page loads, and
        // from paging before a first page exists; the count of messages already loaded goes with
        // the request.
        if (nearEnd && !state.endReached && !state.isLoading && state.messages.isNotEmpty()) {
            dispatchIntent(DirectChatContract.Intent.LoadNextPage(state.messages.size))
        }
    }
    // reverseLayout puts item 0 at the bottom, so scrollToItem(0) in the fragment shows the newest
    // message.
    LazyColumn(
        state = scrollState,
        reverseLayout = true,
        contentPadding = contentPadding,
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = DirectWidgetsMainContentItemsClosure1x1x1,
                    onPress = DirectWidgetsMainContentItemsClosure1x1x2(dispatchIntent),
                    onTap = DirectWidgetsMainContentItemsClosure1x1x3,
                )
            },
    ) {
        // LazyColumn requires unique keys, and a duplicate message id would throw; keys keep each
        // row's remembered position attached to its message as pages are added.
        items(state.messages, key = { it.id }) { message ->
            MessageItem(state, message, dispatchIntent)
        }
        // This item follows the messages, so in the reversed list the spinner appears at the top,
        // and it adds one to totalItemsCount while shown.
        if (state.isLoading) {
            item {
                Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                }
            }
        }
    }
}

/**
 * Chooses the own or other layout for one message and wires its clicks to intents.
 */
@Composable
private fun MessageItem(
    state: DirectChatContract.State,
    message: Message,
    dispatchIntent: (DirectChatContract.Intent) -> Unit,
) {
    // A long press opens the message's actions and, where it was pressed, the quick reactions.
    var position by remember { mutableStateOf(IntOffset.Zero) }
    // ShowReplyActions is sent before ShowReactions, and the reactions intent carries the
    // message's last measured root position so the popup can be placed near it.
    val onLongClick = {
        dispatchIntent(DirectChatContract.Intent.ShowReplyActions(message))
        dispatchIntent(DirectChatContract.Intent.ShowReactions(position.x, position.y, message.id))
    }
    val onMediaClick = { index: Int -> dispatchIntent(DirectChatContract.Intent.PreviewMedia(message.id, index)) }
    val onMentionClick = { accountId: String -> dispatchIntent(DirectChatContract.Intent.MentionUserClick(accountId)) }
    val onReactionsClick = { dispatchIntent(DirectChatContract.Intent.ReactionDetails(message.id)) }
    val onMessageClick = { dispatchIntent(DirectChatContract.Intent.CloseMessageMoreOption) }
    // The position is measured again on every layout pass, so a long press uses the current place
    // of a scrolled row; before the first layout it is IntOffset.Zero.
    Box(Modifier.onGloballyPositioned { position = it.positionInRoot().round() }) {
        if (message.isOwn) {
            RightMessageItem(message, onMessageClick, onLongClick, onMediaClick, onMentionClick, onReactionsClick, dispatchIntent)
        } else {
            // The sender is shown on others' messages in every room type except individual chats.
            LeftMessageItem(
                message = message,
                showSender = state.roomType != RoomType.INDIVIDUAL.type,
                onMessageClick = onMessageClick,
                onMessageLongClick = onLongClick,
                onMediaClick = onMediaClick,
                onMentionUserClick = onMentionClick,
                onProfileClick = { dispatchIntent(DirectChatContract.Intent.ProfileScreen(it)) },
                onReactionsClick = onReactionsClick,
                dispatchIntent = dispatchIntent,
            )
        }
    }
}

/**
 * Mentions matching what is typed, the message being replied to or edited, and under them the
 * input row or the actions of the selected message.
 */
@Composable
fun MainBottomBar(
    state: DirectChatContract.State,
    textFieldValue: TextFieldValue,
    scrollState: LazyListState,
    onValueChange: (TextFieldValue) -> Unit,
    onVoiceAction: (DirectChatContract.VoiceAction) -> Unit,
    onClosePressed: () -> Unit,
    onAttachPressed: () -> Unit,
    onGifPressed: () -> Unit,
    onSendPressed: () -> Unit,
    onReplyPressed: () -> Unit,
    onReplyCancel: () -> Unit,
    onCopyPressed: () -> Unit,
    onDeletePressed: (String) -> Unit,
    onReportPressed: (String) -> Unit,
    onEditPressed: () -> Unit,
    onEditCancel: () -> Unit,
    onMentionClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        // The mention list is shown whenever fabState is anything other than Fab, and sliding it
        // in and out is animated.
        AnimatedVisibility(
            visible = state.fabState != DirectChatContract.FabState.Fab,
            content = { DirectWidgetsMainBottomBarClosure1x1x1(state, onMentionClick).invoke(this) },
        )
        // The reply and edit banners are independent: if both messages are set, both banners show,
        // each with its own cancel.
        state.replyForMessage?.let { PendingMessage(stringResource(R.string.reply), it, onReplyCancel) }
        state.editingMessage?.let { PendingMessage(stringResource(R.string.edit), it, onEditCancel) }
        val row: @Composable () -> Unit = { DirectWidgetsMainBottomBarClosure1x1x2(
            PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            state,
            textFieldValue,
            scrollState,
            onValueChange,
            onVoiceAction,
            onClosePressed,
            onAttachPressed,
            onSendPressed,
            onGifPressed,
            onReplyPressed,
            onCopyPressed,
            onDeletePressed,
            onReportPressed,
            onEditPressed,
        ).invoke() }
        row()
    }
}

@Composable
private fun PendingMessage(label: String, message: Message, onCancel: () -> Unit) {
    // Shows the banner label above a one-line preview of the pending message's body, with a close
    // button at the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, color = textColor)
            Text(text = message.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        IconButton(onClick = onCancel) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/**
 * The input row: attach, the text, GIF, and send; with no text, hold the mic to record a voice
 * message and the camera to take a photo. While recording it shows the level and the time.
 */
@Composable
fun RowEdit(
    state: DirectChatContract.State,
    scrollState: LazyListState,
    onValueChange: (TextFieldValue) -> Unit,
    onVoiceAction: (DirectChatContract.VoiceAction) -> Unit,
    onClosePressed: () -> Unit,
    onAttachPressed: () -> Unit,
    onSendPressed: () -> Unit,
    onGifPressed: () -> Unit,
    textFieldValue: TextFieldValue,
) {
    // A safe cast: any input type other than Voice gives null, and the text input row is drawn.
    val voice = state.inputType as? DirectChatContract.InputType.Voice
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (voice != null) {
            IconButton(onClick = onClosePressed) { Icon(Icons.Filled.Close, contentDescription = null) }
            WaveBox(voice, Modifier.weight(1f))
            // Formatted as minutes and zero-padded seconds of duration; for example, 75 gives
            // 1:15.
            Text(text = "%d:%02d".format(voice.duration / 60, voice.duration % 60), modifier = Modifier.padding(horizontal = 8.dp))
        } else {
            IconButton(onClick = onAttachPressed) { Icon(Icons.Filled.Add, contentDescription = "Attach") }
            // The field grows up to five lines; the indicator colours are transparent, so the
            // rounded shape carries the look.
            TextField(
                value = textFieldValue,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.type_a_message)) },
                maxLines = 5,
                shape = RoundedCornerShape(20.dp),
                colors = TextFieldDefaults.colors(focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent),
            )
            IconButton(onClick = onGifPressed) { Icon(Icons.Filled.Gif, contentDescription = "GIF") }
        }
        // Whitespace-only text counts as blank, so the mic is shown instead of send.
        if (textFieldValue.text.isBlank()) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .pointerInput(Unit) {
                        // START is sent on press; tryAwaitRelease suspends until the finger lifts
                        // or the gesture is cancelled, and STOP follows in either case because its
                        // result is not checked.
                        detectTapGestures(onPress = {
                            onVoiceAction(DirectChatContract.VoiceAction.START)
                            tryAwaitRelease()
                            onVoiceAction(DirectChatContract.VoiceAction.STOP)
                        })
                    },
                contentAlignment = Alignment.Center,
            ) { Icon(Icons.Filled.Mic, contentDescription = "Voice message") }
            if (voice == null) IconButton(onClick = onSendPressed, content = ComposableSingletonsWidgets.DirectWidgetsKt.cameraIcon)
        } else {
            // Send is disabled while a send is in progress, so repeated taps cannot queue
            // duplicates.
            TextButton(onClick = onSendPressed, enabled = !state.isSending, content = ComposableSingletonsWidgets.DirectWidgetsKt.sendLabel)
        }
    }
}

/**
 * The recorded levels, one bar per sample.
 */
@Composable
fun WaveBox(state: DirectChatContract.InputType.Voice, modifier: Modifier = Modifier) {
    // The row is fixed at 32dp high, so the bars take no more height than that whatever their
    // number.
    LazyRow(modifier = modifier.height(32.dp), content = DirectWidgetsWaveBoxClosure1x2x1(state))
}

/**
 * The actions on the selected message: reply (when allowed), copy, and edit and delete for one's
 * own message or report for another's.
 */
@Composable
fun ShareActions(
    canReply: Boolean,
    message: Message,
    onReplyPressed: () -> Unit,
    onCopyPressed: () -> Unit,
    onDeletePressed: (String) -> Unit,
    onReportPressed: (String) -> Unit,
    onEditPressed: () -> Unit,
    state: DirectChatContract.State,
) {
    // The caller decides canReply. Edit and delete appear only on one's own messages, report only
    // on others', and delete and report pass the message id.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (canReply) TextButton(onClick = onReplyPressed, content = ComposableSingletonsWidgets.DirectWidgetsKt.replyLabel)
        TextButton(onClick = onCopyPressed, content = ComposableSingletonsWidgets.DirectWidgetsKt.copyLabel)
        if (message.isOwn) {
            TextButton(onClick = onEditPressed, enabled = !state.isSending) { Text(stringResource(R.string.edit)) }
            TextButton(onClick = { onDeletePressed(message.id) }, content = ComposableSingletonsWidgets.DirectWidgetsKt.deleteLabel)
        } else {
            TextButton(onClick = { onReportPressed(message.id) }) { Text(stringResource(R.string.report)) }
        }
    }
}
