/*
 * State reducer for the start of a reply deletion: marks the screen as loading and clears any open
 * reply share action.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelReplyDeleteClosure1x1 :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>) = context.state.copy(
        isLoading = true,
        shareActionForReply = null
    )
}
