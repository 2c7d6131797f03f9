/*
 * A reducer that sets shareActionForMessage to null and leaves every other state field as it was,
 * the same result messageCopyReducer gives.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DirectChatViewModelMessageDeleteClickClosure1x1 :
    (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {

    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        context.state.copy(
            shareActionForMessage = null,
        )
}
