/*
 * Orbit intent body that replaces a post in the state's list by id and reduces the state to the
 * new list.
 */
package app.dranevik.profile.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostListViewModelUpdatePostClosure(
    private val thePost : Post
) : suspend (SimpleSyntax<PostListContract.State, PostListContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>,
    ){
        // Replace the post with the same id by the updated one
        val postList = syntax.state.posts.map { if(it.id == thePost.id) thePost else it }
        // With no matching id the list keeps the same content, and every post with that id is
        // replaced.
        syntax.reduce {
            state.copy(posts = postList)
        }
    }
}
