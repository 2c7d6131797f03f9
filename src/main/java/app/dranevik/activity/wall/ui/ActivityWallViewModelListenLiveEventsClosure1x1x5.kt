/*
 * Reducer that sets the state's posts to the list passed in at construction and keeps the
 * remaining fields.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Any earlier posts are replaced outright, not merged, and an empty list leaves the wall with no
 * posts.
 */
internal class ActivityWallViewModelListenLiveEventsClosure1x1x5(private val posts: List<Post>) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {

    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>) = reduce.state.copy(posts = posts)

}
