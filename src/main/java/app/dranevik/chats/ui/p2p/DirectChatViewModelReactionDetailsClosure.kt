/*
 * Posts an OpenReactionDetails side effect with the message id and the model's room id, leaving
 * state untouched; the room id is read when invoked, not when constructed.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DirectChatViewModelReactionDetailsClosure(
    private val messageId: String,
    private val model: DirectChatViewModel
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.postSideEffect(SideEffect.OpenReactionDetails(messageId, model.room.id))
    }
}
