/*
 * Handles each edited input value in two steps. It first dispatches InputEdit with the plain text,
 * then hands the full value and its currentMention result to onValueChange.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.ui.text.input.TextFieldValue
import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.compose.currentMention

internal class DirectWidgetsMainContentClosure2x1x1(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
    private val onValueChange: (TextFieldValue, String?) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(messageText: TextFieldValue) {
        // Only the text goes into the intent. Selection and composition reach the caller only
        // through onValueChange.
        dispatchIntent(DirectChatContract.Intent.InputEdit(messageText.text))
        onValueChange(messageText, messageText.currentMention())
    }
}
