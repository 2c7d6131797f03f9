/*
 * Toggles one emoji reaction on a chat message as an Orbit intent body. It first applies the
 * DirectChatViewModelInstallReactionsClosure1x1 reducer, then scans the current message list for
 * the target id. If that message already has a reaction with this emoji, the reaction is removed
 * through the view model's removeReactionUseCase. Otherwise a new reaction is sent through
 * messageRemoteRepository, and failures reach the user only as Toast side effects.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.core.Text
import app.dranevik.feature.chat.api.network.request.AddReactionRequest
import app.dranevik.feature.chat.model.Emoji
import app.dranevik.feature.chat.model.MessageModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelInstallReactionsClosure(
    private val messageId: String,
    private val viewModel: DirectChatViewModel,
    private val emoji: Emoji
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.reduce(DirectChatViewModelInstallReactionsClosure1x1)

        try {
            // The state is read after the reduce above; each message with a matching id that is a
            // MessageModel is handled, and other messages are skipped silently.
            syntax.state.messages.forEach { message ->

                if (message.id == messageId) {
                    if (message is MessageModel) {

                        // Toggle: remove the existing reaction with this emoji, otherwise add it
                        val removeThisList =
                            message.reactions.filter { it.emoji == emoji.emoji }

                        if (removeThisList.isNotEmpty()) {

                            // When several reactions share the emoji, only the first one in the
                            // list is removed.
                            val removeThisEmoji = removeThisList.first()

                            val roomId = removeThisEmoji.roomId
                            val reactionId = removeThisEmoji.reactionId

                            val response =
                                viewModel.removeReactionUseCase.invoke(
                                    messageId,
                                    roomId,
                                    reactionId
                                )

                            // A failed removal shows a fixed toast, and the error value itself is
                            // not shown.
                            response.fold(
                                onSuccess = DirectChatViewModelInstallReactionsClosure1x2x1(),
                                onFailure = { errorMessage ->
                                    syntax.postSideEffect(
                                        SideEffect.Toast(
                                            Text.PlainText(" Something went wrong")
                                        )
                                    )
                                }
                            )

                        } else {
                            // The new reaction uses the view model's current room id, not a room
                            // id taken from the message.
                            val request =
                                AddReactionRequest(emoji.emoji, viewModel.room.id, messageId)

                            viewModel.messageRemoteRepository.addReactionOnly(request)

                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any Exception thrown by the use case or repository ends the scan and shows its
            // message, or "Unknown error" when the message is null.
            syntax.postSideEffect(
                SideEffect.Toast(
                    Text.PlainText(e.message ?: "Unknown error")
                )
            )
        }
    }
}
