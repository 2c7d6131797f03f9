/*
 * Swaps an updated post into the shown feed by its id.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Replaces the post with the same id; a post no longer in the list is not added.
 */
internal class ActivityWallViewModelUpdatePostClosure(
    private val thePost: Post
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        // Every post with that id is replaced and the order is kept. An empty list stays empty.
        syntax.reduce { state.copy(posts = state.posts.map { if (it.id == thePost.id) thePost else it }) }
    }
}
