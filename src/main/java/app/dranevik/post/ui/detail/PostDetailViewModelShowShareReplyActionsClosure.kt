/*
 * Records which reply and which parent comment the actions sheet is opened for, using one Orbit
 * state reduction.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.CommentReplyItem
import app.dranevik.feature.post.api.network.response.PostComment

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelShowShareReplyActionsClosure(
    private val reply: CommentReplyItem,
    private val message: PostComment
) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        // copy keeps every other State field as it is. Only the two action targets change, and a
        // later call overwrites them.
        syntax.reduce {
            state.copy(
                shareActionForReply = reply,
                commentReply = message
            )
        }
    }
}
