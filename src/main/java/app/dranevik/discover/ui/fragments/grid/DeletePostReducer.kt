package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.Post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer to update the state after deleting a post
 */
internal class DeletePostReducer(
    private val posts: List<Post>,
) : (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    /**
     * Replaces the whole post list with the one built by the caller, so the caller must already
     * have removed the deleted post.
     */
    override fun invoke(context: SimpleContext<GridPostContract.State>) =
        context.state.copy(posts = posts)
}
