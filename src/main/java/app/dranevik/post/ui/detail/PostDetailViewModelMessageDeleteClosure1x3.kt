/*
 * Reducer for after a comment is removed: it clears the input, lowers commentCount by one from its
 * current value and swaps in the comment list captured when the instance was built.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelMessageDeleteClosure1x3(
    private val postComments: List<PostComment>,
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(
            input = "",
            commentCount = context.state.commentCount - 1,
            postComments = postComments,
        )
    }
}
