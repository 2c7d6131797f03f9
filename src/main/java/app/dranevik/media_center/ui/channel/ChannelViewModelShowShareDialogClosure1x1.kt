/*
 * Coroutine body that asks the share use case for an app share link and reports the outcome to the
 * UI through Orbit side effects. A failed call becomes a server error message, and a share result
 * opens the share dialog with its link. The state itself is never reduced here.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.media_center.ui.channel.ChannelContract.SideEffect
import app.dranevik.media_center.ui.channel.ChannelContract.State
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ChannelViewModelShowShareDialogClosure1x1(
    private val viewModel: ChannelViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The request is fixed as an internal share of the whole app, keyed by the application id,
        // with both list arguments empty and the flag false.
        val response = viewModel.shareUseCase.get().invoke(
            viewModel.appConfig.applicationId,
            ShareType.APP,
            SharedVia.INTERNAL,
            listOf(),
            false,
            listOf()
        )
        when (response) {
            is Try.Failure -> {
                // The exception's message may be null, and it is forwarded unchanged to the error
                // side effect.
                syntax.postSideEffect(
                    SideEffect.ServerError(
                        response.exception.message
                    )
                )
            }
            is Try.Success -> when (val data = response.data) {
                is BookmarkUi -> {
                    // A bookmark result is not accepted for an app share, and the exception ends
                    // the launched coroutine without posting any side effect.
                    throw IllegalStateException()
                }
                is ShareUi -> {
                    // Only the link from the share result reaches the UI.
                    syntax.postSideEffect(
                        SideEffect.ShowShareDialog(data.link)
                    )
                }
            }
        }
    }
}
