/*
 * Swaps in the complete message list given at construction and resets input, isSending and
 * replyForMessage, like the single-message success path but without posting side effects.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelOnSendTextPressedClosure1x5x1(
    private val messages: List<Message>
) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(messages = messages, input = "", isSending = false, replyForMessage = null)
}
