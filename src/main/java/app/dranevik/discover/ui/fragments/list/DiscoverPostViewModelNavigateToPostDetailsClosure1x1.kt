/*
 * Reduces the current state to a copy whose posts list is the one given at construction, with all
 * other fields kept.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPostViewModelNavigateToPostDetailsClosure1x1(private val posts: List<Post>) :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>) = context.state.copy(posts = posts)
}
