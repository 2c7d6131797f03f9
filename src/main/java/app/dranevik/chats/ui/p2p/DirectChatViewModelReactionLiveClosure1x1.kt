/*
 * Collects live add-reaction events and rewrites the matching message in state. Its reactions
 * become the event's reactions mapped through the model's reactionInstallMapper, and its count
 * becomes the count the event carries.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.feature.chat.api.network.response.AddReactionData
import app.dranevik.feature.chat.model.MessageModel
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("FunctionName")
internal class DirectChatViewModelReactionLiveClosure1x1(
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val model: DirectChatViewModel
) : FlowCollector<EventResponse<AddReactionData>> {
    override suspend fun emit(response: EventResponse<AddReactionData>) {
        // Events without a payload are dropped and state stays as it was.
        val reactionData = response.payload ?: return
        val newList = syntax.state.messages.map { message ->
            if (message.id == reactionData.data.first().messageId && message is MessageModel) {
                message.copy(
                    reactions = reactionData.data.map {
                        model.reactionInstallMapper(it)
                    },
                    reactionsCount = reactionData.reactionsCount.toString()
                )
            } else {
                message
            }
        }

        // newList is built from the state read before reduce, and reduce swaps it in as a whole.
        syntax.reduce { state.copy(messages = newList) }
    }
}
