/*
 * Marks a comment as the reply target by storing it in state.commentForReply.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelOnReplyCommentClosure(private val comment: PostComment) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
    override suspend operator fun invoke(intent: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        intent.reduce {
            // Any earlier reply target is overwritten, and the other state fields are copied
            // unchanged.
            state.copy(
                commentForReply = comment
            )
        }
    }
}
