/*
 * Copies the text of the reply behind the open share action to the clipboard, confirms with a
 * toast, then closes the share action; with no share action open it does nothing.
 */
package app.dranevik.post.ui.detail

import app.dranevik.core.Text
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelReplyMessageCopyClosure :
    suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        val shareActionForReply = syntax.state.shareActionForReply ?: return
        syntax.postSideEffect(
            PostDetailsContract.SideEffect.CopyToClipboard(shareActionForReply.commentText)
        )
        syntax.postSideEffect(
            PostDetailsContract.SideEffect.Toast(Text.PlainText("Message text copied to clipboard"))
        )
        // Runs after both side effects are posted, so the share action closes only once the copy
        // has been requested.
        syntax.reduce {
            state.copy(shareActionForReply = null)
        }
    }
}
