/*
 * Reducer for a new pager state: it takes the end-reached and loading flags as given and appends
 * the pager's items after the messages already held in state.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.core.Pager
import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelListenPagingItemsClosure1x2x1(
    private val newState: Pager.State<Message>,
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(
            endReached = newState.endReached,
            isLoading = newState.isLoading,
            messages = context.state.messages + newState.items
        )
    }
}
