/*
 * Reducer for a finished reply edit: it clears the input, stops loading, leaves edit mode and
 * forgets the reply item, but keeps the current comment list.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelEditReplyClosure1x4 :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(
            input = "",
            isLoading = false,
            editReply = false,
            replyItem = null
        )
    }
}
