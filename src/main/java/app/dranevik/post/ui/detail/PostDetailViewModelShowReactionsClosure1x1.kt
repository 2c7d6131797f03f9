/*
 * Reducer that returns the current state with its reaction holder replaced by the given one,
 * keeping every other field.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelShowReactionsClosure1x1(
	private val reaction: PostDetailsContract.ReactionHolder
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
	override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State =
		context.state.copy(reaction = reaction)
}
