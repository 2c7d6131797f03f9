/*
 * Reducer that only sets isSending to true; the HandleEditMessageRequestClosure1x2x1 reducer sets
 * it back to false.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DirectChatViewModelHandleEditMessageRequestClosure1x1 : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        context.state.copy(isSending = true)
}
