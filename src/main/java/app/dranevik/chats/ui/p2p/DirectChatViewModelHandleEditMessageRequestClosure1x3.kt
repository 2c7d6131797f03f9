/*
 * Handles a failed edit request: the exception's message is posted as a toast, then isSending is
 * set back to false so state no longer shows a send in progress.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.network.FailureException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelHandleEditMessageRequestClosure1x3(
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
) : suspend (FailureException) -> Unit {
    override suspend fun invoke(e: FailureException) {
        syntax.postSideEffect(DirectChatContract.SideEffect.Toast(e.message))
        syntax.reduce { state.copy(isSending = false) }
    }
}
