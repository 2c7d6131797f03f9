/*
 * State reducer that only clears the loading flag, leaving every other field of the current state
 * unchanged.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelReplyDeleteClosure1x2 :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>) = context.state.copy(
        isLoading = false
    )
}
