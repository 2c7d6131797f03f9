/*
 * Builds a reducer that marks loading as finished and stores a new copy of the given messages, so
 * later changes to the source list do not reach the state.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelMessageLiveClosure1x1x1(
    private val messages: List<Message>
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {

    override fun invoke(context: SimpleContext<DirectChatContract.State>) = with(context) {
        state.copy(
            isLoading = false,
            messages = messages.toList()
        )
    }
}
