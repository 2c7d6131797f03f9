package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets the posts to the [DiscoverPostContract.State].
 *
 * @property posts the list of [Post] to be set to state.
 */
internal class DiscoverPostViewModelListenLiveEventsClosure1x1x6(
    private val posts: List<Post>
) : (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    /**
     * The whole list is swapped in; passing an empty list clears the posts shown.
     */
    override fun invoke(
        reduce: SimpleContext<DiscoverPostContract.State>
    ) = reduce.state.copy(posts = posts)
}
