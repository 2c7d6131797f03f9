/*
 * Reducer that puts the list given at construction into the grid state's posts and keeps all other
 * fields from the current state.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class GridPostViewModelNavigateToPostDetailsClosure1x1(
    private val posts: List<Post>
) : (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    override fun invoke(context: SimpleContext<GridPostContract.State>): GridPostContract.State {
        return context.state.copy(posts = posts)
    }
}
