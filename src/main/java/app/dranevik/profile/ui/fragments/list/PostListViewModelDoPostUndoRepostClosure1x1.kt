package app.dranevik.profile.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.Post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reduces the state to hold the given list of [Post]s. */
internal class PostListViewModelDoPostUndoRepostClosure1x1(private val posts: List<Post>) :
    (SimpleContext<PostListContract.State>) -> PostListContract.State {
    /**
     * Replaces the whole list rather than merging, so the caller must pass the complete list to
     * show.
     */
    override fun invoke(context: SimpleContext<PostListContract.State>): PostListContract.State =
        context.state.copy(posts = posts)
}
