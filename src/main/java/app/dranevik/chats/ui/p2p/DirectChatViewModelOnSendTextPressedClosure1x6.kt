/*
 * Handles a failed send by showing the failure's message as a toast, then clearing the sending
 * flag.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.network.FailureException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 发送失败时抛出 toast 并重置发送中状态。
 */
internal class DirectChatViewModelOnSendTextPressedClosure1x6(
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
) : suspend (FailureException) -> Unit {
    override suspend fun invoke(e: FailureException) {
        syntax.postSideEffect(DirectChatContract.SideEffect.Toast(e.message))
        // Only isSending changes; copy keeps every other state field as it was.
        syntax.reduce { state.copy(isSending = false) }
    }
}
