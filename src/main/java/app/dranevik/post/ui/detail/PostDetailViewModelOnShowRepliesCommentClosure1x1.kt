/*
 * Reducer that puts a loaded list of comments into state.postComments and clears isLoading in the
 * same copy.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelOnShowRepliesCommentClosure1x1(private val comments: List<PostComment>) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    /**
     * The given list replaces the previous postComments instead of being appended to it.
     */
    override operator fun invoke(reduce: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State = reduce.state.copy(
        isLoading = false,
        postComments = comments
    )
}
