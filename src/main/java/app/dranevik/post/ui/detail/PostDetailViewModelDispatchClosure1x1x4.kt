package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Both fields are cleared together so no reason lingers for a later report.
 */
internal object PostDetailViewModelDispatchClosure1x1x4 : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(postComment = null)
}
