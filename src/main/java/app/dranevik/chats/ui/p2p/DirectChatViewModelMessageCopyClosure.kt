/*
 * Copies the text of the message held in shareActionForMessage. It posts a clipboard side effect
 * and then a confirmation toast, and finally clears that field through messageCopyReducer.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.core.Text
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelMessageCopyClosure :
    suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
    ) {
        // When no message is selected, the action returns here and posts no side effect and no
        // state change.
        val message = syntax.state.shareActionForMessage ?: return
        // Falls back to the first attachment's caption when the body is blank
        val messageText = message.body.takeIf { it.isNotBlank() }
            ?: message.attachment.firstOrNull()?.attachmentCaption
            .orEmpty()

        // If the body is blank and there is no attachment, orEmpty makes the copied text the empty
        // string rather than null.
        syntax.postSideEffect(DirectChatContract.SideEffect.CopyToClipboard(messageText))
        syntax.postSideEffect(
            DirectChatContract.SideEffect.Toast(
                Text.PlainText("Message text copied to clipboard"),
            ),
        )
        // The selection is cleared only after both side effects have been posted.
        syntax.reduce(messageCopyReducer)
    }
}
