package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Closes whichever action box is open: the selected comment and the selected reply are cleared
 * together, so neither lingers.
 */
internal object PostDetailViewModelDispatchClosure1x1x4 : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(postComment = null, shareActionForReply = null)
}
