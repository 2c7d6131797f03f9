package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Closes the reaction picker: a null reaction means no picker is shown.
 */
internal object PostDetailViewModelDispatchClosure1x1x1 : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State = context.state.copy(reaction = null)
}
