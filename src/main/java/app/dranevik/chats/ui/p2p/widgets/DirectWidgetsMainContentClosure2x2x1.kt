/*
 * Maps a voice-recorder action onto a chat intent: START asks for recording to begin and STOP asks
 * for it to end.
 */
package app.dranevik.chats.ui.p2p.widgets

import app.dranevik.chats.ui.p2p.DirectChatContract

internal class DirectWidgetsMainContentClosure2x2x1(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
) : (DirectChatContract.VoiceAction) -> Unit {
    override fun invoke(voiceAction: DirectChatContract.VoiceAction) {
        // Any other VoiceAction value falls into the empty branch and dispatches nothing.
        when (voiceAction) {
            DirectChatContract.VoiceAction.START -> dispatchIntent(DirectChatContract.Intent.StartRecord)
            DirectChatContract.VoiceAction.STOP -> dispatchIntent(DirectChatContract.Intent.StopRecord)
            else -> {}
        }
    }
}
