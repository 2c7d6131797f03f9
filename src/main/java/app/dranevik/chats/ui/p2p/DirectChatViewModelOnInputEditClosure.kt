/*
 * Stores the text captured at construction as State.input through one Orbit reduce, so the old
 * input is replaced whole and every other State field is copied unchanged.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelOnInputEditClosure(
    private val input: String
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.reduce {
            state.copy(input = input)
        }
    }
}
