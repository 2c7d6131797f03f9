/*
 * Reducer that stores a reaction holder for a reply, built from the x and y positions, the
 * message, comment and reply-to ids, and the fixed type "reply".
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelShowReactionsReplyClosure1x1(
	private val viewModel: PostDetailViewModel,
	private val x: Int,
	private val y: Int,
	private val messageId: String,
	private val commentId: String,
	private val replyTo: String
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
	/**
	 * The favourite emoji provider is invoked on every reduction, so the holder takes its value at
	 * that moment.
	 */
	override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State =
		context.state.copy(
			reaction = PostDetailsContract.ReactionHolder(
				x,
				y,
				messageId = messageId,
				commentId = commentId,
				replyTo = replyTo,
				messageType = "reply",
				viewModel.favouriteEmojiProvider.invoke()
			)
		)
}
