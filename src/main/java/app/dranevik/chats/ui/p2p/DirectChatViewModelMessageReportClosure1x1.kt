/*
 * Returns a copy of the Orbit state with shareActionForMessage cleared to null, leaving every
 * other field unchanged.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DirectChatViewModelMessageReportClosure1x1 :
    (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State {
        return context.state.copy(
            shareActionForMessage = null,
        )
    }
}
