/*
 * Swaps in the given post wherever an entry in the Orbit state's post list has the same id, then
 * reduces the state with the rebuilt list. Other entries and the order stay as they were, and if
 * no id matches the list stays the same.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class HighlightPostViewModelUpdatePostClosure(
    private val thePost: Post,
) : suspend (SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>): Unit = with(syntax) {
        // Every entry with a matching id is replaced, so duplicates are all updated.
        val newList = syntax.state.posts.map {
            if (it.id == thePost.id)
                thePost
            else
                it
        }

        reduce { state.copy(posts = newList) }
    }
}
