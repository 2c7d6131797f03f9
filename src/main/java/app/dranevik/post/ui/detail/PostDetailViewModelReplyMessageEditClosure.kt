/*
 * Starts editing a reply: it takes the comment text from the share action held for a reply,
 * reduces state with that text and the item, then posts the text to the view.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelReplyMessageEditClosure :
	suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
	override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
		// shareActionForReply must be set before this runs, or the !! throws.
		val item = syntax.state.shareActionForReply!!
		val commentText = item.commentText
		syntax.reduce(PostDetailViewModelReplyMessageEditClosure1x1(commentText, item))
		syntax.postSideEffect(PostDetailsContract.SideEffect.PostText(commentText))
	}
}
