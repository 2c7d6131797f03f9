/*
 * Stores the text typed into the input field in state.input through a single reducer.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelOnInputEditClosure(private val input: String) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
    override suspend operator fun invoke(intent: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
        intent.reduce {
            // The new value replaces the old input, and all other fields are copied unchanged.
            state.copy(input = input)
        }
    }
}
