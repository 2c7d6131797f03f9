/*
 * Moves a Voice value into the START action with the duration still zero and init cleared, leaving
 * maxAmplitude as it was.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.InputType.Voice
import app.dranevik.chats.ui.p2p.DirectChatContract.VoiceAction

internal object DirectChatViewModelOnRecordPressedRecordJobClosure1x2 : (Voice) -> Voice {
    override fun invoke(state: Voice): Voice =
        state.copy(duration = 0L, init = false, action = VoiceAction.START)
}
