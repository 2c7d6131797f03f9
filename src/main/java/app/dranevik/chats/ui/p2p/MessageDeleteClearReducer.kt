/*
 * A reducer that ends the delete loading state by setting isLoading to false. It is used when
 * deleting a message fails.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val messageDeleteClearReducer: SimpleContext<DirectChatContract.State>.() -> DirectChatContract.State
    get() = {
        state.copy(
            isLoading = false,
        )
    }
