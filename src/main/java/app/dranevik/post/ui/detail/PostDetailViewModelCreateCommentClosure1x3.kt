/*
 * Reducer that empties the typed text, ends loading and swaps in the comment list passed to the
 * constructor.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelCreateCommentClosure1x3(private val postComments: List<PostComment>) :
    (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State = context.state.copy(
        postText = "",
        isLoading = false,
        commentCount = context.state.commentCount + 1,
        postComments = postComments,
    )
}
