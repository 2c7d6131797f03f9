/*
 * Swaps one post in the discover list state for an updated copy, run as a suspend lambda inside an
 * Orbit intent.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscoverPostViewModelUpdatePostClosure(
    private val thePost: Post
) : suspend (SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>) {
        val updatePosts = syntax.state.posts.map {
            // Order and size are kept; ids [1,2,3] with id 2 give the new post in second place,
            // and no match leaves the contents unchanged.
            if (it.id == thePost.id) thePost else it
        }

        syntax.reduce(DiscoverPostViewModelUpdatePostClosure1x1(updatePosts))
    }
}
