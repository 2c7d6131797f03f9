/*
 * Puts the message selected for a share action into edit mode. It works out the text for the input
 * field from that message, then, in a single state update, clears the share selection and stores
 * the message as the one being edited.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelMessageEditClosure : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>
    ) = syntax.run {
        // The value is read once, so the text and the new state both come from the same message.
        val shareActionForMessage = state.shareActionForMessage
        // An empty body falls back to the first attachment's caption; a missing body gives ""
        val text = shareActionForMessage?.body?.let { body ->
            if (body.isEmpty())
                // A null caption or no attachments also ends in "", for example an empty body with
                // no attachments.
                shareActionForMessage.attachment.firstOrNull()?.attachmentCaption
            else body
        } ?: ""

        // With no selected message, editingMessage becomes null and input becomes "".
        reduce {
            state.copy(
                input = text,
                shareActionForMessage = null,
                editingMessage = shareActionForMessage
            )
        }
    }
}
