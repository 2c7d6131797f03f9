/*
 * Builds a reducer that marks loading as finished and stores the given list itself, so the state
 * shares that list with the caller instead of holding a copy.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelMessageLiveClosure1x1x2(
    private val messages: List<Message>
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {

    override fun invoke(context: SimpleContext<DirectChatContract.State>) = with(context) {
        state.copy(
            isLoading = false,
            messages = messages
        )
    }
}
