/*
 * Collects remove-reaction events and finds the message named in the payload. It drops the first
 * reaction whose id matches, recounts the reactions locally from what remains and writes the new
 * message list into state.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.feature.chat.api.network.response.RemoveReactionResponse
import app.dranevik.feature.chat.model.MessageModel
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("FunctionName")
internal class DirectChatViewModelRemoveReactionClosure1x1(
    private val syntax: SimpleSyntax<State, SideEffect>,
) : FlowCollector<EventResponse<RemoveReactionResponse>> {
    override suspend fun emit(response: EventResponse<RemoveReactionResponse>) {
        // A null payload leaves state unchanged.
        val responsePayload = response.payload ?: return
        val newList = syntax.state.messages.map { message ->
            if (message.id == responsePayload.data?.messageId && message is MessageModel) {
                val reactions = message.reactions.toMutableList()
                val indexOfReaction = reactions.indexOfFirst { item ->
                    item.reactionId == responsePayload.data?.reactionId
                }
                // indexOfFirst gives -1 when no reaction matches, so the list is kept as it is and
                // only the count string is rebuilt.
                if (indexOfReaction >= 0) {
                    reactions.removeAt(indexOfReaction)
                }
                message.copy(
                    reactions = reactions,
                    reactionsCount = if (reactions.isEmpty()) "" else reactions.size.toString()
                )
            } else {
                message
            }
        }
        syntax.reduce { state.copy(messages = newList) }
    }
}
