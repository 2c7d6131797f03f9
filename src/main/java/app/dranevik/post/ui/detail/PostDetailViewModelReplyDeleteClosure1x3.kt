/*
 * State reducer applied after a reply is deleted: it clears the input, ends loading, swaps in the
 * given comment list and lowers the comment count by one.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelReplyDeleteClosure1x3(
    private val comments: List<PostComment>
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {

    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(
            input = "",
            isLoading = false,
            commentCount = context.state.commentCount - 1,
            postComments = comments,
        )
    }
}
