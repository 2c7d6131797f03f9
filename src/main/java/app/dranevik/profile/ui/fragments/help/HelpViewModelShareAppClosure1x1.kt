/*
 * A suspend function, run with the view model's Orbit syntax, that asks the share use case for an
 * internal app share of the application id and turns the Try result into exactly one side effect
 * or an exception.
 */
package app.dranevik.profile.ui.fragments.help

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Requests a share link for the application and posts it as a share dialog, or posts a server error. */
internal class HelpViewModelShareAppClosure1x1(
    private val model: HelpViewModel,
    private val syntax: SimpleSyntax<HelpContract.State, HelpContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is resolved through get() on each call; empty chat room and user lists with
        // bookmark = false describe a share of the app alone.
        val data = model.shareUseCase.get().invoke(
            model.appConfig.applicationId,
            shareType = ShareType.APP,
            sharedVia = SharedVia.INTERNAL,
            chatRoomId = emptyList(),
            bookmark = false,
            users = emptyList(),
        )

        when (data) {
            is Try.Failure -> {
                // The exception's message is forwarded as is, so it may be null.
                syntax.postSideEffect(HelpContract.SideEffect.ServerError(data.exception.message))
            }
            is Try.Success -> {
                // A BookmarkUi result throws IllegalStateException and posts nothing.
                when (val share = data.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> syntax.postSideEffect(HelpContract.SideEffect.ShowShareDialog(link = share.link))
                }
            }
        }
    }
}
