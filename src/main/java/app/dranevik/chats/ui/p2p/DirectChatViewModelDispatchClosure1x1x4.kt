/*
 * Reducer that returns the current chat state with shareActionForMessage set to null and every
 * other field copied unchanged.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DirectChatViewModelDispatchClosure1x1x4 :
    (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {

    /**
     * Builds a new State through copy.
     */
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        context.state.copy(shareActionForMessage = null)
}
