/*
 * Reducer that returns the current chat state with customReaction set to true and every other
 * field copied unchanged.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DirectChatViewModelDispatchClosure1x1x5 :
    (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {

    /**
     * Sets true whatever the previous value was.
     */
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        context.state.copy(customReaction = true)
}
