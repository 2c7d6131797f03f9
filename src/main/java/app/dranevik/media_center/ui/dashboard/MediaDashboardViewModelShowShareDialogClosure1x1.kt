/*
 * Requests a share link for the whole app and reports the outcome to the dashboard as an Orbit
 * side effect. The use case result is a Try: failures become a ServerError and a ShareUi success
 * becomes a share dialog request.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.dranevik.network.Try

internal class MediaDashboardViewModelShowShareDialogClosure1x1(
    private val model: MediaDashboardViewModel,
    private val syntax: SimpleSyntax<MediaDashboardContract.State, MediaDashboardContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shares the app's applicationId with no chat rooms or users and bookmark false, and the
        // call suspends until the Try is returned.
        model.shareUseCase.get().invoke(
            shareTypeId = model.appConfig.applicationId,
            shareType = ShareType.APP,
            sharedVia = SharedVia.INTERNAL,
            chatRoomId = emptyList(),
            bookmark = false, users = emptyList(),
        ).apply {
            // A BookmarkUi success throws IllegalStateException out of this block instead of
            // posting anything.
            when (this) {
                is Try.Failure -> syntax.postSideEffect(
                    MediaDashboardContract.SideEffect.ServerError(
                        this.exception.message
                    )
                )

                is Try.Success -> when (val response = this.data) {
                    is ShareUi -> syntax.postSideEffect(MediaDashboardContract.SideEffect.ShowShareDialog(response.link))
                    is BookmarkUi -> throw IllegalStateException()
                }
            }
        }
    }
}
