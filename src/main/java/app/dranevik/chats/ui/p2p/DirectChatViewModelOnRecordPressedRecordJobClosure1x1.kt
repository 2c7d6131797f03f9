/*
 * Zero duration, init true and the INIT action form the starting Voice value, while maxAmplitude
 * and any other fields pass through the copy unchanged.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.InputType.Voice
import app.dranevik.chats.ui.p2p.DirectChatContract.VoiceAction

// Resets the recording and marks it as initializing.
internal object DirectChatViewModelOnRecordPressedRecordJobClosure1x1 : (Voice) -> Voice {
    override fun invoke(state: Voice): Voice = state.copy(
        duration = 0L,
        init = true,
        action = VoiceAction.INIT
    )
}
