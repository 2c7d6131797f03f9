/*
 * Replaces each post in the current state list whose id matches the supplied post, then writes the
 * new list back with reduce. If nothing matches, the contents stay the same but the state is still
 * reduced with a new list instance.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class HighlightPostViewModelUpdateSinglePostClosure(
    private val thePost: Post,
) : suspend (SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>): Unit = with(syntax) {

        // Order is kept because map visits entries in sequence.
        val newList = syntax.state.posts.map {
            if (it.id == thePost.id)
                thePost
            else
                it
        }
        reduce {
            state.copy(
                posts = newList
            )
        }
    }
}
