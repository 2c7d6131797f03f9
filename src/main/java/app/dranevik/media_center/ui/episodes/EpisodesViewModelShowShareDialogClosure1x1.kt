/*
 * Requests an app share link and reports the outcome through the Orbit syntax captured at
 * construction. The share use case gets the application id, with no chat rooms, no users and no
 * bookmark. A failure becomes a server-error effect, and a ShareUi becomes a share-dialog effect
 * that carries its link.
 */
package app.dranevik.media_center.ui.episodes

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EpisodesViewModelShowShareDialogClosure1x1(
    private val viewModel: EpisodesViewModel,
    private val syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; only the captured syntax receives effects.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.shareUseCase.get()(
            shareTypeId = viewModel.appConfig.applicationId,
            shareType = ShareType.APP,
            sharedVia = SharedVia.INTERNAL,
            chatRoomId = emptyList(),
            bookmark = false,
            users = emptyList(),
        )
        when (result) {
            is Try.Failure -> syntax.postSideEffect(
                EpisodesContract.SideEffect.ServerError(
                    error = result.exception.message,
                ),
            )
            is Try.Success -> {
                when (val data = result.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> syntax.postSideEffect(EpisodesContract.SideEffect.ShowShareDialog(url = data.link))
                }
            }
        }
    }
}
