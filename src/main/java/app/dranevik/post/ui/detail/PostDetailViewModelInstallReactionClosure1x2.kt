/*
 * Reducer built from a comment list: it sets commentReaction to an empty string, stops loading and
 * replaces postComments with that list, leaving other state fields as they were.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelInstallReactionClosure1x2(private val comments: List<PostComment>) : (SimpleContext<PostDetailsContract.State>) ->
PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>) =
        context.state.copy(
            commentReaction = "",
            isLoading = false,
            postComments = comments
        )
}
