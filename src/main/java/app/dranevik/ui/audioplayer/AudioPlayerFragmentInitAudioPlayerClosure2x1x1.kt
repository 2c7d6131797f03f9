/*
 * Mirrors ExoPlayer's playback state into the fragment's full controller. Buffering and idle hide
 * the play/pause row and show the progress bar, ready does the reverse, and ended passes the same
 * AudioInfo back to the host activity. It reads the fragment's lateinit views, so it must be
 * attached only after initAudioPlayer has assigned them.
 */
package app.dranevik.ui.audioplayer

import android.view.View
import androidx.media3.common.Player
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.data.AudioInfo
import timber.log.Timber

class AudioPlayerFragmentInitAudioPlayerClosure2x1x1 internal constructor(
    private val fragment: AudioPlayerFragment,
    private val audioInfo: AudioInfo
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.i("onPlaybackStateChanged")
        if (playbackState == Player.STATE_ENDED) {
            Timber.tag("onPlaybackStateChanged").i("STATE_ENDED")
            (fragment.activity as AudioPlayListener).onAudioComplete(audioInfo)
        }
        if (playbackState == Player.STATE_BUFFERING) {
            Timber.tag("onPlaybackStateChanged").i("STATE_BUFFERING")
            fragment.llAudioPlay.visibility = View.GONE
            fragment.audioPlayProgress.visibility = View.VISIBLE
        }
        if (playbackState == Player.STATE_READY) {
            Timber.tag("onPlaybackStateChanged").i("STATE_READY")
            fragment.llAudioPlay.visibility = View.VISIBLE
            fragment.audioPlayProgress.visibility = View.GONE
        }
        if (playbackState == Player.STATE_IDLE) {
            Timber.tag("onPlaybackStateChanged").i("STATE_IDLE")
            fragment.llAudioPlay.visibility = View.GONE
            fragment.audioPlayProgress.visibility = View.VISIBLE
        }
    }
}
