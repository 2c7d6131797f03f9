/*
 * Requests a share link for the app itself, identified by its application id, and turns the result
 * into a side effect for the screen.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Asks for the app's share link and opens the share dialog with it.
 */
internal class ActivityWallViewModelShareAppClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The empty lists and false are passed by position, so their meaning follows the parameter
        // order of the use case.
        val result = viewModel.shareUseCase.get().invoke(
            viewModel.appConfig.applicationId,
            ShareType.APP,
            SharedVia.INTERNAL,
            listOf(),
            false,
            listOf()
        )
        // A failure becomes a server error carrying the exception message. A success must be a
        // ShareUi, because a BookmarkUi result throws IllegalStateException out of this coroutine.
        when (result) {
            is Try.Failure -> syntax.postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> when (val share = result.data) {
                is BookmarkUi -> throw IllegalStateException()
                is ShareUi -> syntax.postSideEffect(ActivityWallContract.SideEffect.ShowShareDialog(share.link))
            }
        }
    }
}
