/*
 * Success callback for a media completion that logs the channel, tells the audio dispatcher the
 * audio finished and posts UpdateAudioCompleted with true.
 */
package app.dranevik.ui

import app.dranevik.coreui.data.AudioInfo
import app.dranevik.feature.media.center.model.media.model.MediaCompletionUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class HostActivityVMOnAudioCompletedClosure1x1x1(
    private val audioInfo: AudioInfo,
    private val vm: HostActivityVM,
    private val syntax: SimpleSyntax<HostActivityContract.State, HostActivityContract.SideEffect>
) : suspend (MediaCompletionUi) -> Unit {

    override suspend fun invoke(ui: MediaCompletionUi) {

        // The !! throws if channelId is null, so the dispatch and side effect below are then
        // skipped.
        Timber.i("mediaPostCompletion: STATE_ENDED ${audioInfo.channelId!!} ")

        vm.mediaAudioDispatcher.sendCompleteAction(audioInfo)
        syntax.postSideEffect(
            sideEffect = HostActivityContract.SideEffect.UpdateAudioCompleted(
                true
            )
        )
    }
}
