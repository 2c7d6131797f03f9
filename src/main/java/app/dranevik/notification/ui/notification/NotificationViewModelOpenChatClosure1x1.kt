/*
 * Asks the chat initiation use case for a chat with one account, then posts a server-error side
 * effect on failure or routes to the returned chat on success. The use case and router come from
 * the view model, and side effects go out through the Orbit syntax passed in.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NotificationViewModelOpenChatClosure1x1(
    private val viewModel: NotificationViewModel,
    private val accountId: String,
    private val syntax: SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // accountId.toLong() throws NumberFormatException on a non-numeric id before the use case
        // runs; an id of "42" becomes the one-element list [42].
        val result = viewModel.initiateChatUseCase.get().invoke(
            InitiateChatRequest(
                listOf(accountId.toLong()),
                false
            )
        )
        // The exception message may be null and is passed as is; a result that matches neither
        // branch does nothing.
        if (result is Try.Failure) {
            syntax.postSideEffect(
                NotificationContract.SideEffect.ServerError(result.exception.message)
            )
        } else if (result is Try.Success) {
            viewModel.router.navigateToChat(result.data)
        }
    }
}
