/*
 * Reports that an audio item finished playing, as a suspend function object that takes a
 * CoroutineScope it never uses. The content type picks the call: "audio" goes to
 * audioPostCompletionUseCase and "postDetailAudio" goes to channelAudioCompletionUseCase. Any
 * other type does nothing. Each outcome is folded into handlers that post side effects through the
 * shared syntax.
 */
package app.dranevik.ui

import app.dranevik.coreui.data.AudioInfo
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HostActivityVMOnAudioCompletedClosure1x1(
    private val audioInfo: AudioInfo,
    private val vm: HostActivityVM,
    private val syntax: SimpleSyntax<HostActivityContract.State, HostActivityContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (audioInfo.contentType == "audio") {
            // If channelId, contentId or contentType is null, the `!!` assertions throw
            // NullPointerException before the use case is called.
            val completionResult = vm.audioPostCompletionUseCase(
                audioInfo.channelId!!,
                audioInfo.contentId!!,
                audioInfo.contentType!!
            )
            completionResult.fold(
                HostActivityVMOnAudioCompletedClosure1x1x1(audioInfo, vm, syntax),
                HostActivityVMOnAudioCompletedClosure1x1x2(syntax)
            )
        }
        if (audioInfo.contentType == "postDetailAudio") {
            val completionResult = vm.channelAudioCompletionUseCase(
                audioInfo.channelId!!,
                audioInfo.contentId!!,
                audioInfo.contentMediaId!!
            )
            // Here the second handler posts UpdateAudioCompleted(false) directly, instead of
            // delegating to a separate closure.
            completionResult.fold(
                HostActivityVMOnAudioCompletedClosure1x1x3(vm, audioInfo, syntax),
                { syntax.postSideEffect(HostActivityContract.SideEffect.UpdateAudioCompleted(false)) }
            )
        }
    }
}
