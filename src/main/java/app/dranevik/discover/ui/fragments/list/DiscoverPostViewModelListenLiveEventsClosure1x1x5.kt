/*
 * Reducer for the screen state: each call returns a copy of the current state whose posts are the
 * list given at construction.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPostViewModelListenLiveEventsClosure1x1x5(
    private val posts: List<Post>
) : (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {
    override fun invoke(
        reduce: SimpleContext<DiscoverPostContract.State>
    ): DiscoverPostContract.State {
        // The old posts are replaced by this list, not merged with it.
        return reduce.state.copy(posts = posts)
    }
}
