/*
 * Stateless reducer, kept as a single object, that clears the selected reaction and the
 * custom-reaction flag and leaves the rest of state alone.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DirectChatViewModelInstallReactionsClosure1x1 :
    (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        context.state.copy(
            reaction = null,
            customReaction = false,
        )
}
