package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * A null bottomSheetType means no bottom sheet is shown.
 */
internal object PostDetailViewModelDispatchClosure1x1x1 : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State = context.state.copy()
}
