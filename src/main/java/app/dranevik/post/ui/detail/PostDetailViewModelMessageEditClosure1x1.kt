/*
 * Reducer that switches to editing an existing comment: the given text goes into the input, the
 * comment's id into commentId, editComment is set and the selection in postComment is cleared.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelMessageEditClosure1x1(
    private val message: PostComment,
    private val text: String,
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(
            input = text,
            postComment = null,
            commentId = message.commentId,
            editComment = true,
        )
    }
}
