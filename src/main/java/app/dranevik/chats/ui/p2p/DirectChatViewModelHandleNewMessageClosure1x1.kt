/*
 * Reducer for one incoming message: returns a state copy whose message list is the result of
 * prepend on the current list, with every other field unchanged.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.core.ext.prepend
import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelHandleNewMessageClosure1x1(
    private val message: Message,
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        context.state.copy(
            messages = context.state.messages.prepend(message),
        )
}
