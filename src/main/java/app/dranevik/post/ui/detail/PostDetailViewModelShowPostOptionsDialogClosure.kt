/*
 * Chooses which options dialog to open by comparing the post's account id with the id held by the
 * view model's account source, and passes the post along in the posted side effect.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostData
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostDetailViewModelShowPostOptionsDialogClosure(
	private val postInfo: PostData,
	private val viewModel: PostDetailViewModel
) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
	/**
	 * Only side effects are posted here, and state is never reduced.
	 */
	override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
		// The post's author gets the own-post options, everyone else the other ones
		if (postInfo.accountId == viewModel.accountSource.accountId) syntax.postSideEffect(
			PostDetailsContract.SideEffect.ShowMyPostOptionsDialog(
				postInfo = postInfo
			)
		)
		else syntax.postSideEffect(
			PostDetailsContract.SideEffect.ShowOtherPostOptionsDialog(
				postInfo = postInfo
			)
		)
	}
}
