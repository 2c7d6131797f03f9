/*
 * Reducer that turns comment editing off and keeps every other field, commentForReply included,
 * unchanged.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object PostDetailViewModelEditCommentClosure1x2 :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(reduce: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return reduce.state.copy(
            editComment = false,
        )
    }
}
