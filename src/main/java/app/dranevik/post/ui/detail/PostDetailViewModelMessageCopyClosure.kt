/*
 * Copies the selected comment's text to the clipboard, confirms it with a toast and then clears
 * the selection in state.
 */
package app.dranevik.post.ui.detail

import app.dranevik.core.Text
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelMessageCopyClosure : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        // With no comment selected, no side effect is posted and state is left as it was.
        val message = syntax.state.postComment ?: return
        syntax.postSideEffect(PostDetailsContract.SideEffect.CopyToClipboard(message.comment))
        syntax.postSideEffect(
            PostDetailsContract.SideEffect.Toast(
                text = Text.PlainText("Message text copied to clipboard"),
            )
        )
        // The selection is cleared only after both side effects have been posted.
        syntax.reduce {
            state.copy(
                postComment = null,
            )
        }
    }
}
