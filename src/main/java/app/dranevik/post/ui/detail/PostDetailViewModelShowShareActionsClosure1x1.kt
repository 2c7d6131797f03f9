/*
 * Reducer that sets or clears the comment that the share actions refer to, keeping all other state
 * fields.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostComment
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Clearing stores null, so readers of postComment must handle null.
 */
internal class PostDetailViewModelShowShareActionsClosure1x1(
	private val check: Boolean,
	private val message: PostComment
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
	// With check set the share action is cleared instead of shown
	override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State =
		if (!check) context.state.copy(postComment = message)
		else context.state.copy(postComment = null)
}
