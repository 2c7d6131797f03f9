/*
 * A reducer that yields the current state copied with its posts list set to the captured list;
 * nothing else changes.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPostViewModelUpdatePostClosure1x1(private val posts: List<Post>) :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>) = context.state.copy(posts = posts)
}
