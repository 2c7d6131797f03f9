/*
 * A reducer that returns a copy of the current state with only its posts list replaced by the
 * captured list.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPostViewModelNavigateToMediaClosure1x1(private val posts: List<Post>) :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>) = context.state.copy(posts = posts)
}
