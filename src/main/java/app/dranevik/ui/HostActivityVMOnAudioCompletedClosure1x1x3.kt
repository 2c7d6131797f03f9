/*
 * Success callback for a blog post completion that reports the audio as finished to the
 * dispatcher, then posts UpdateAudioCompleted with true.
 */
package app.dranevik.ui

import app.dranevik.coreui.data.AudioInfo
import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HostActivityVMOnAudioCompletedClosure1x1x3(
    private val vm: HostActivityVM,
    private val audioInfo: AudioInfo,
    private val syntax: SimpleSyntax<HostActivityContract.State, HostActivityContract.SideEffect>
) : suspend (BlogPostCompletionUi) -> Unit {

    override suspend fun invoke(ui: BlogPostCompletionUi) {
        // Unlike the media callback, channelId is neither logged nor dereferenced, so a null
        // channelId does not throw here.
        vm.mediaAudioDispatcher.sendCompleteAction(audioInfo)
        syntax.postSideEffect(
            sideEffect = HostActivityContract.SideEffect.UpdateAudioCompleted(
                true
            )
        )
    }
}
