/*
 * A reducer that sets shareActionForMessage to null and keeps the rest of the state. The copy
 * action applies it after its side effects.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val messageCopyReducer: SimpleContext<DirectChatContract.State>.() -> DirectChatContract.State
    get() = {
        state.copy(
            shareActionForMessage = null,
        )
    }
