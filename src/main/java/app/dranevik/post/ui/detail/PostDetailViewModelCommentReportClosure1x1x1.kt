/*
 * Reducer that clears the selected postComment and replaces postComments with the list passed to
 * the constructor, used as given rather than merged with the current list.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelCommentReportClosure1x1x1(
    private val updatedCommentList: List<PostComment>,
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(postComment = null, postComments = updatedCommentList)
}
