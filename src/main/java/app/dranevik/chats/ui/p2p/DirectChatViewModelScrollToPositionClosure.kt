/*
 * Posts a ScrollToPosition side effect with the index fixed at construction, leaving state
 * unchanged and doing no range check against the messages.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DirectChatViewModelScrollToPositionClosure(
    private val index: Int
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.postSideEffect(SideEffect.ScrollToPosition(index))
    }
}
