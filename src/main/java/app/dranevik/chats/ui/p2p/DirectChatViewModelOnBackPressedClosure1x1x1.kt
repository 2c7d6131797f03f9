package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Clears the selected message when back is pressed.
internal object DirectChatViewModelOnBackPressedClosure1x1x1 : (SimpleContext<State>) -> State {
    /**
     * Only the selection is cleared; messages and input stay as they are.
     */
    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(shareActionForMessage = null)
}
