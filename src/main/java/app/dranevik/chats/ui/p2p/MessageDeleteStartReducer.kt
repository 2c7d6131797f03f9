/*
 * A reducer that sets isLoading to true. It is applied before the delete request is sent, so the
 * flag covers the network call.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val messageDeleteStartReducer: SimpleContext<DirectChatContract.State>.() -> DirectChatContract.State
    get() = {
        state.copy(
            isLoading = true,
        )
    }
