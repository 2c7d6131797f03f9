/*
 * Reducer that starts a reply edit: it turns loading on, leaves edit mode and drops the comment
 * that was being replied to.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelEditReplyClosure1x1 :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(isLoading = true, editReply = false, commentForReply = null)
    }
}
