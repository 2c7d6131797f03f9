/*
 * Reducer that turns on comment editing and clears commentForReply, so the screen is never editing
 * and replying at once.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object PostDetailViewModelEditCommentClosure1x1 :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(reduce: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return reduce.state.copy(
            editComment = true,
            commentForReply = null,
        )
    }
}
