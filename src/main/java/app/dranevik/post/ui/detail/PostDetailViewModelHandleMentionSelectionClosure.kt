/*
 * Orbit intent body for a chosen mention: it posts a ReplaceMention side effect with the mention
 * text, then applies the reducer PostDetailViewModelHandleMentionSelectionClosure1x1 to the state.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelHandleMentionSelectionClosure(
    private val mention: String,
) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        with(syntax) {
            // A trailing space is appended, so a mention "anna" is sent as "anna ".
            postSideEffect(PostDetailsContract.SideEffect.ReplaceMention("$mention "))
            reduce(PostDetailViewModelHandleMentionSelectionClosure1x1)
        }
    }
}
