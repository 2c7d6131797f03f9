/*
 * Unlike the two zero-duration steps, this one writes the duration and amplitudes captured at
 * construction into Voice, keeping init false and the action at START.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.InputType.Voice
import app.dranevik.chats.ui.p2p.DirectChatContract.VoiceAction

// Publishes the current recording progress.
internal class DirectChatViewModelOnRecordPressedRecordJobClosure2x1(
    private val duration: Long,
    private val amplitudes: ArrayList<Float>
) : (Voice) -> Voice {
    override fun invoke(state: Voice): Voice =
        state.copy(duration = duration, init = false, maxAmplitude = amplitudes, action = VoiceAction.START)
}
