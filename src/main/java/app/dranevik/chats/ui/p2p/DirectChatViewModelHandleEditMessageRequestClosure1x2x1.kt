/*
 * Reducer that ends editing: it clears the input, sets isSending to false, drops editingMessage
 * and replaces the message list with the given one.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Message

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelHandleEditMessageRequestClosure1x2x1(
    private val messages: List<Message>
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State = context.state.copy(
        input = "",
        isSending = false,
        messages = messages,
        editingMessage = null
    )
}
