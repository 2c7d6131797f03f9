/*
 * Deletes one message by id. It builds a DeleteMessageRequest from the id, the room id and the
 * message's creation time formatted by localFormatter, then calls the delete use case. Loading is
 * turned on before the call. On failure, loading is turned off and the exception message is shown
 * as a toast. On success, the message is dropped from the list and a resource toast is shown.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.R
import app.dranevik.core.Text
import app.dranevik.feature.chat.api.network.request.DeleteMessageRequest
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelMessageDeleteClosure(
    private val messageId: String,
    private val viewModel: DirectChatViewModel,
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
    ) {
        // If the id is not among the loaded messages, the call ends here, before any request is
        // sent or loading changes.
        val message = syntax.state.messages.firstOrNull { it.id == messageId } ?: return
        val request = DeleteMessageRequest(
            messageId,
            viewModel.room.id,
            viewModel.localFormatter.format(message.createdAt),
        )

        syntax.reduce(messageDeleteStartReducer)
        when (val result = viewModel.deleteMessageUseCaseImpl(request)) {
            is Try.Failure -> {
                syntax.reduce(messageDeleteClearReducer)
                syntax.postSideEffect(DirectChatContract.SideEffect.Toast(result.exception.message))
            }

            is Try.Success -> {
                // The list is read from the state as it stands after the call returns, and every
                // entry with that id is removed from it.
                syntax.reduce(messageDeleteListReducer(syntax.state.messages.filterNot { it.id == messageId }))
                syntax.postSideEffect(
                    DirectChatContract.SideEffect.Toast(
                        Text.ResText(R.string.message_deleted),
                    ),
                )
            }
        }
    }
}
