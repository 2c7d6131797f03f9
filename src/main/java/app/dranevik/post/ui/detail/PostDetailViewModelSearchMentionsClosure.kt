/*
 * Handles a mention query. A null mention puts the FAB back to its plain state. Any other mention
 * is stored as the current mention, and the FAB shows loading mentions.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.profile.api.network.request.account.HandleSearchAccount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelSearchMentionsClosure(
	private val mention: String?,
	private val viewModel: PostDetailViewModel
) : suspend (SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) -> Unit {
	override suspend fun invoke(syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) {
		if (mention == null) syntax.reduce {
			state.copy(
				fabState = PostDetailsContract.FabState.Fab
			)
		}
		else {
			syntax.reduce {
				state.copy(
					currentMention = mention,
					fabState = PostDetailsContract.FabState.LoadingMentions
				)
			}
			// A blank mention still shows the loading state, but only a non-blank one is sent to
			// the account handle search.
			if (!mention.isBlank()) viewModel.profileSocketAPI.accountHandleSearch(HandleSearchAccount(handle = mention, false))
		}
	}
}
