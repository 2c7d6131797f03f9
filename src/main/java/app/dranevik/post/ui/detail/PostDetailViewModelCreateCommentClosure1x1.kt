/*
 * Stateless reducer that sets isLoading to true and copies every other State field unchanged.
 */
package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelCreateCommentClosure1x1 : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State = context.state.copy(isLoading = true)
}
