/*
 * Takes a sent Message and adds it to the message list with prepend, then hands it to
 * updateLinkMessages, resets the input fields and posts two side effects after a short pause.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.core.ext.prepend
import app.dranevik.feature.chat.model.Message
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Handles a successfully sent text message.
internal class DirectChatViewModelOnSendTextPressedClosure1x3(
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val model: DirectChatViewModel
) : suspend (Message) -> Unit {
    override suspend fun invoke(message: Message) {
        // Built from the state read before updateLinkMessages runs, so the reduce below writes
        // this list rather than one read again afterwards.
        val newState = syntax.state.messages.prepend(message)
        model.updateLinkMessages(listOf(message))
        syntax.reduce {
            state.copy(
                messages = newState,
                input = "",
                isSending = false,
                replyForMessage = null
            )
        }
        // Both side effects go out only after this 100 ms pause, so they always follow the reduce.
        delay(100L)
        syntax.postSideEffect(SideEffect.PostText(""))
        syntax.postSideEffect(SideEffect.ResetListState)
    }
}
