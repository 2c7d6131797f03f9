/*
 * Stateless mapping that returns a copy of a voice input with its action set to STOP, keeping
 * every other field.
 */
package app.dranevik.chats.ui.p2p

internal object DirectChatViewModelStopRecordClosure :
    (DirectChatContract.InputType.Voice) -> DirectChatContract.InputType.Voice {
    override fun invoke(updateRecord: DirectChatContract.InputType.Voice): DirectChatContract.InputType.Voice =
        updateRecord.copy(action = DirectChatContract.VoiceAction.STOP)
}
