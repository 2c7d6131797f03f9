/*
 * Stateless reducer object that resets fabState to Fab, keeping every other field unchanged,
 * currentMention included.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.FabState
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

@Suppress("FunctionName")
internal object DirectChatViewModelSearchMentionsClosure1x2 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(fabState = FabState.Fab)
    }
}
