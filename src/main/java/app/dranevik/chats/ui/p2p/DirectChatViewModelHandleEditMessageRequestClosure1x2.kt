/*
 * Applies a successful edit reply to chat state: the matching message gets its new body, the new
 * list goes to a reducer, then a success toast is posted.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.core.Text
import app.dranevik.feature.chat.api.network.response.EditMessageData
import app.dranevik.feature.chat.model.MessageModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelHandleEditMessageRequestClosure1x2(
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
) : suspend (EditMessageData) -> Unit {
    override suspend fun invoke(data: EditMessageData) {
        // Every item whose id equals the edited id is changed; if none matches, the list stays the
        // same, yet the toast still shows.
        val updated = syntax.state.messages.map { msg ->
            if (msg.id == data.data.messageId) {
                (msg as MessageModel).copy(
                    body = data.data.body,
                )
            } else {
                msg
            }
        }
        syntax.reduce(DirectChatViewModelHandleEditMessageRequestClosure1x2x1(updated))
        syntax.postSideEffect(DirectChatContract.SideEffect.Toast(Text.PlainText("Successfully updated message")))
    }
}
