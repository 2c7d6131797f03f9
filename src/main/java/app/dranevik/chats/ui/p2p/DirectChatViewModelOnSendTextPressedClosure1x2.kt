/*
 * Sets isSending to true and copies every other State field; the send success and failure closures
 * set it back to false.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DirectChatViewModelOnSendTextPressedClosure1x2 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(isSending = true)
}
