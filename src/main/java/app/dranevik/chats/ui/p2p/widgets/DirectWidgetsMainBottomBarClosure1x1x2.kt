/*
 * Lays out the chat bottom bar as one full-width row. The row uses the given content padding, is
 * at least 56dp tall and centres its children vertically. What fills the row depends on
 * state.shareActionForMessage. With no selected message it shows RowEdit with the editor
 * callbacks. With a selected message it shows ShareActions with the reply, copy, delete, report
 * and edit callbacks. Every value and callback comes in through the constructor and is passed on
 * unchanged, so the class holds no state of its own.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.chats.ui.p2p.isBroadcast
import app.dranevik.chats.ui.p2p.isOwner

/**
 * Bottom bar row: the input editor, or the actions for the selected message.
 */
internal class DirectWidgetsMainBottomBarClosure1x1x2(
    private val contentPadding: PaddingValues,
    private val state: DirectChatContract.State,
    private val textFieldValue: TextFieldValue,
    private val scrollState: LazyListState,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onVoiceAction: (DirectChatContract.VoiceAction) -> Unit,
    private val onClosePressed: () -> Unit,
    private val onAttachPressed: () -> Unit,
    private val onSendPressed: () -> Unit,
    private val onGifPressed: () -> Unit,
    private val onReplyPressed: () -> Unit,
    private val onCopyPressed: () -> Unit,
    private val onDeletePressed: (String) -> Unit,
    private val onReportPressed: (String) -> Unit,
    private val onEditPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null shareActionForMessage means no message is selected, so the editor is shown.
            // The five message-action callbacks are used only in the else branch.
            if (state.shareActionForMessage == null) {
                // The last argument copies textFieldValue with state.input as its text. The
                // displayed text follows the state, while selection and composition come from
                // textFieldValue.
                RowEdit(
                    state,
                    scrollState,
                    onValueChange,
                    onVoiceAction,
                    onClosePressed,
                    onAttachPressed,
                    onSendPressed,
                    onGifPressed,
                    textFieldValue.copy(text = state.input)
                )
            } else {
                // Replying is allowed in any chat that is not a broadcast. In a broadcast it is
                // allowed only when isOwner holds. For example, isBroadcast true with isOwner
                // false gives canReply false, while isBroadcast false gives true whatever isOwner
                // is.
                val canReply = !state.isBroadcast || state.isOwner
                // ShareActions receives the whole state as well as the selected message. The
                // message is read here outside the null check, so it is non-null in this branch.
                ShareActions(
                    canReply = canReply,
                    message = state.shareActionForMessage,
                    onReplyPressed = onReplyPressed,
                    onCopyPressed = onCopyPressed,
                    onDeletePressed = onDeletePressed,
                    onReportPressed = onReportPressed,
                    onEditPressed = onEditPressed,
                    state = state
                )
            }
        }
    }
}
