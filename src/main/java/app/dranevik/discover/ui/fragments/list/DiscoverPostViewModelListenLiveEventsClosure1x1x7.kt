package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets the posts to the list of posts of the current screen state.
 *
 * @property posts the actual list of [Post] to be set to state.
 */
internal class DiscoverPostViewModelListenLiveEventsClosure1x1x7(
    private val posts: List<Post>
) : (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {
    /**
     * The captured list replaces the posts wholesale; no merging with the posts already in state
     * happens.
     */
    override fun invoke(
        reduce: SimpleContext<DiscoverPostContract.State>
    ) = reduce.state.copy(posts = posts)
}
