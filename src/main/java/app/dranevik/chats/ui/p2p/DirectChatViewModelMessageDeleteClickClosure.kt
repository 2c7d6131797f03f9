/*
 * Handles a delete click inside an Orbit intent: it posts a side effect asking for confirmation of
 * the given message id, then applies a separate state reducer.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelMessageDeleteClickClosure(
    private val messageId: String
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>
    ) = syntax.run {
        // The side effect carries the id so that the confirmation step refers to the same message
        // that was clicked.
        postSideEffect(DirectChatContract.SideEffect.ConfirmMessageDeletion(messageId))
        reduce(DirectChatViewModelMessageDeleteClickClosure1x1)
    }
}
