/*
 * Reducer that replaces the grid state's post list with the list captured at construction and
 * keeps all other state fields as they were.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class GridPostViewModelMediaClickClosure1x1(
    private val posts: List<Post>
) : (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    override fun invoke(context: SimpleContext<GridPostContract.State>): GridPostContract.State {
        return context.state.copy(posts = posts)
    }
}
