/*
 * A coroutine body that ignores its scope and rebuilds the fragment's player for the captured
 * AudioInfo through initAudioPlayer.
 */
package app.dranevik.ui.audioplayer

import app.dranevik.coreui.data.AudioInfo
import kotlinx.coroutines.CoroutineScope

class AudioPlayerFragmentOnViewCreatedRendererClosure1x2x1 internal constructor(
    private val fragment: AudioPlayerFragment,
    private val info: AudioInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.initAudioPlayer(info)
    }
}
