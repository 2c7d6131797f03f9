/*
 * Reducer that returns copy() with no arguments, an equal State, so no field changes.
 */
package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelDispatchClosure1x1x2 : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy()
}
