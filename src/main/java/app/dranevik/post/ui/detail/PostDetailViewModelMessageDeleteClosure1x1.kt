/*
 * Reducer that drops the selected comment from state and leaves every other field as it was.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelMessageDeleteClosure1x1 : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(
            postComment = null,
        )
    }
}
