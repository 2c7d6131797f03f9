/*
 * Reducer for Orbit that copies the current state, swapping in the posts list captured at
 * construction and leaving all other fields as they were.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelNavigateToPostDetailShowClosure1x1(
    private val posts: List<Post>
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {

    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(posts = posts)
}
