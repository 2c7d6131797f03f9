/*
 * Builds a reducer that sets isLoading to false and replaces the message list with the given list.
 * The delete action passes the list without the deleted message.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun messageDeleteListReducer(messages: List<Message>): SimpleContext<DirectChatContract.State>.() -> DirectChatContract.State = {
        state.copy(
            isLoading = false,
            messages = messages,
        )
    }
