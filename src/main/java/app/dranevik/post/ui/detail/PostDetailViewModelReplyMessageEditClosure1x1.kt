/*
 * State reducer that starts editing a reply: puts the given text into the input, stores the reply
 * being edited, turns on edit mode, and clears any reply target and share action.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.CommentReplyItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelReplyMessageEditClosure1x1(
    private val text: String,
    private val message: CommentReplyItem
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {

    override fun invoke(context: SimpleContext<PostDetailsContract.State>) = context.state.copy(
        input = text,
        replyItem = message,
        editReply = true,
        commentReply = null,
        shareActionForReply = null
    )
}
