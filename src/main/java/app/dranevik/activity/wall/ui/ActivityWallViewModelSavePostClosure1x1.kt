/*
 * Bookmarks a post by its id and reports the outcome only through side effects, so the screen
 * state is never changed here.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.Text
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelSavePostClosure1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
    private val viewModel: ActivityWallViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure shows the exception message as a toast, and the options dialog stays open.
        when (val response = viewModel.savePostUseCase.get().invoke(postId)) {
            is Try.Failure -> syntax.postSideEffect(ActivityWallContract.SideEffect.Toast(response.exception.message))
            is Try.Success -> {
                // On success the bookmark effect is posted before the options dialog is hidden,
                // and the screen receives them in that order.
                syntax.postSideEffect(ActivityWallContract.SideEffect.SaveBookmark)
                syntax.postSideEffect(ActivityWallContract.SideEffect.HidePostOptionsDialog)
            }
        }
    }
}
