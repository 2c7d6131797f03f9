/*
 * Stateless reducer that sets isLoading back to false and copies every other State field
 * unchanged.
 */
package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelCreateReplyForCommentClosure1x2 : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State = context.state.copy(isLoading = false)
}
