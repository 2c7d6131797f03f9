/*
 * Handles the attach action without touching state: it only posts a Toast side effect with a fixed
 * plain-text message.
 */
package app.dranevik.post.ui.detail

import app.dranevik.core.Text
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostDetailViewModelOnAttachPressedClosure() : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
    override suspend operator fun invoke(intent: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        // The message is built inline as PlainText rather than taken from a resource.
        intent.postSideEffect(PostDetailsContract.SideEffect.Toast(Text.PlainText("Soon")))
    }
}
