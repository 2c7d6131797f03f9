/*
 * Reducer that swaps in the whole message list given at construction; the current list is dropped
 * and every other state field is kept.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelHandleNewMessageClosure1x2(
    private val messages: List<Message>,
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        context.state.copy(
            messages = messages,
        )
}
