/*
 * Reducer that stores the mention being searched and sets fabState to LoadingMentions in one copy,
 * keeping every other state field as it was.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.FabState
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

@Suppress("FunctionName")
internal class DirectChatViewModelSearchMentionsClosure1x1(private val mention: String) :
    (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(currentMention = mention, fabState = FabState.LoadingMentions)
    }
}
