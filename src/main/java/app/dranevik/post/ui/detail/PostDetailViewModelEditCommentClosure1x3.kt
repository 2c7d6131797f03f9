/*
 * Builds the state that follows a successful comment edit: the input is cleared, loading stops,
 * reply editing ends, and the whole comment list is replaced by the given one.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelEditCommentClosure1x3(private val comments: List<PostComment>) :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        // copy keeps every field not named here, such as profile and fabState, exactly as it was.
        return context.state.copy(
            input = "",
            isLoading = false,
            editReply = false,
            replyItem = null,
            postComments = comments
        )
    }
}
