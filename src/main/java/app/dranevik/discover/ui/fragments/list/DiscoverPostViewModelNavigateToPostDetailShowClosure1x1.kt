/*
 * A state reducer that copies the current state and swaps in the captured posts list, leaving
 * every other field unchanged.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPostViewModelNavigateToPostDetailShowClosure1x1(private val posts: List<Post>) :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>) = context.state.copy(posts = posts)
}
