/*
 * Works as an Orbit reducer: copies the current chat state, setting its input type to body applied
 * to the captured lastState, not to the state's current input type.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelUpdateRecordClosure1x1(
    private val body: DirectChatContract.InputType.Voice.() -> DirectChatContract.InputType.Voice,
    private val lastState: DirectChatContract.InputType.Voice,
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {

    override fun invoke(ctx: SimpleContext<DirectChatContract.State>): DirectChatContract.State =
        ctx.state.copy(inputType = lastState.body())
}
