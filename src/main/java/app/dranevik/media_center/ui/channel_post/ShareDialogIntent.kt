/*
 * Requests an app share link through the share use case and turns the outcome into a side effect.
 * A failure posts a server error with the exception message, and a ShareUi success opens the share
 * dialog with its link.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.SideEffect
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.State
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<State, SideEffect>.shareDialogIntent(viewModel: ChannelPostViewModel) {
    // Shares the application id as an app share, sent internally, with no chat rooms, no users and
    // bookmark off.
    val result = viewModel.shareUseCase.get().invoke(
        shareTypeId = viewModel.appConfig.applicationId,
        shareType = ShareType.APP,
        sharedVia = SharedVia.INTERNAL,
        chatRoomId = listOf(),
        bookmark = false,
        users = listOf(),
    )
    when (result) {
        is Try.Failure -> {
            postSideEffect(SideEffect.ServerError(result.exception.message))
        }

        is Try.Success -> {
            // A BookmarkUi result throws IllegalStateException, which ends the intent without
            // posting any side effect.
            when (val share = result.data) {
                // An app share is never expected to come back as a bookmark
                is BookmarkUi -> throw IllegalStateException()
                is ShareUi -> postSideEffect(SideEffect.ShowShareDialog(share.link))
            }
        }
    }
}
