/*
 * Reads the comment in state.postComment, passes it and its comment text to a reducer, and then
 * emits a PostText side effect carrying that same text.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelMessageEditClosure() : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
    override suspend operator fun invoke(intent: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        // The !! throws when postComment is null, so neither the reduce nor the side effect runs.
        val current = intent.state.postComment!!
        val newText = current.comment
        intent.reduce(PostDetailViewModelMessageEditClosure1x1(current, newText))
        intent.postSideEffect(PostDetailsContract.SideEffect.PostText(newText))
    }
}
