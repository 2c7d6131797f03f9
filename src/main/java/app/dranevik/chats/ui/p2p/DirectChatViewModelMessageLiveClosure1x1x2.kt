package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelMessageLiveClosure1x1x2(
    private val messages: List<Message>
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {

    /**
     * Ends loading and stores the given list as is, without copying it.
     */
    override fun invoke(reduce: SimpleContext<DirectChatContract.State>) = with(reduce) {
        state.copy(
            isLoading = false,
            messages = messages
        )
    }
}
