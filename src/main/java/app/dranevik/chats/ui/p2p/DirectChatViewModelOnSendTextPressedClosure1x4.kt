/*
 * On a send failure, the exception's message is posted as a Toast side effect and then isSending
 * is cleared, while input and replyForMessage are kept.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.network.FailureException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Reports a failed send and leaves the sending state.
internal class DirectChatViewModelOnSendTextPressedClosure1x4(
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (FailureException) -> Unit {
    override suspend fun invoke(e: FailureException) {
        // The toast is posted before the reduce, so it is emitted while isSending is still true.
        syntax.postSideEffect(SideEffect.Toast(e.message))
        syntax.reduce {
            state.copy(
                isSending = false,
            )
        }
    }
}
