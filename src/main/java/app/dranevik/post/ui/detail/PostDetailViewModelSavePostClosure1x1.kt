package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostSavePayload
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Run in a coroutine scope; it asks the use case to save the post and then either reports the
 * failure or stores the new saved flag, confirms a save and closes the options dialog.
 */
internal class PostDetailViewModelSavePostClosure1x1(
	private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
	private val viewModel: PostDetailViewModel,
	private val postId: String
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// The post is read before the network call, so the saved flag is merged into that
		// snapshot; it throws if no post is loaded.
		val result = syntax.state.postData!!
		val res = viewModel.savePostUseCase.get().invoke(postId)
		if (res is Try.Failure) syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(res.exception.message))
		else if (res is Try.Success) {
			result.apply {
				viewModel.updatePost(copy(saved = (res.data as PostSavePayload).isSaved))
			}
			// As on the wall: a saved post is confirmed, and the options dialog closes.
			if ((res.data as PostSavePayload).isSaved) syntax.postSideEffect(PostDetailsContract.SideEffect.SaveBookmark)
			syntax.postSideEffect(PostDetailsContract.SideEffect.HidePostOptionsDialog)
		}
	}
}
