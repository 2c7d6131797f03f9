/*
 * Swaps an updated post into the mentions state. It maps the current posts, replacing every entry
 * whose id equals thePost's id, and then reduces the state with that list.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionsViewModelUpdatePostClosure(
    private val thePost: Post
) : suspend (SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>) {
        // Replace the post with the same id by the updated one
        val posts = syntax.state.posts.map { post ->
            if (post.id == thePost.id) {
                // If no id matches, the list keeps its content, but a new list is still reduced
                // into state.
                return@map thePost
            }
            post
        }
        syntax.reduce {
            state.copy(posts = posts)
        }
    }
}
