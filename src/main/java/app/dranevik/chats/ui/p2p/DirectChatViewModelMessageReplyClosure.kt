package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Turns the message chosen from the share actions into the message being replied to.
 */
internal class DirectChatViewModelMessageReplyClosure :
    suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        // Read before the reduce because the same reduce clears shareActionForMessage.
        val sharedMessage = syntax.state.shareActionForMessage
        // Moves the message picked in the share actions into the reply slot
        syntax.reduce { state.copy(shareActionForMessage = null, replyForMessage = sharedMessage) }
    }
}
