/*
 * Fetches the users who liked a post and, when that list is non-empty, posts a ShowLikeUserDialog
 * side effect carrying their user names.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Loads the users who liked a post and shows them in a dialog.
 */
internal class GridPostViewModelLikePostUserClosure1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
    private val viewModel: GridPostViewModel,
    private val info: PostInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This lookup only gates the call by checking that info.id still maps to a PostInfo in the
        // state. The request itself uses the passed info.
        if (syntax.state.posts.find { it.id == info.id } !is PostInfo) return
        when (val result = viewModel.likePostUserCase.get().invoke(info.id)) {
            is Try.Failure -> syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> {
                val users = result.data
                // An empty list posts nothing, so neither a dialog nor a message appears.
                if (users.isNotEmpty()) {
                    syntax.postSideEffect(GridPostContract.SideEffect.ShowLikeUserDialog(users.map { it.userName }))
                }
            }
        }
    }
}
