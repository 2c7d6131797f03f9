/*
 * The overlay controls for full-screen YouTube playback, built from their own binding and exposed
 * through view. The init block subscribes the seek bar and a state listener to the player. The
 * state listener keeps isPlaying and currentSecond up to date, and the button handlers read those
 * values to decide what to do. Player commands go straight to youTubePlayer. Resize, picture in
 * picture, close and mute are also reported to listener, so the hosting screen can adjust its
 * layout.
 */
package app.dranevik.coreui.dynamic

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.YoutupePlayerFullscreenUiBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The controls drawn over the full-screen YouTube player: play/pause, seek, back/forward 10 s,
 * mute, resize, picture in picture and close; the screen hears of them through [listener].
 */
class CustomYouTubePlayerUiController(
    youTubePlayerView: YouTubePlayerView,
    private val youTubePlayer: YouTubePlayer,
    private val listener: CustomYoutubeInterface,
) {
    /**
     * The binding is inflated without a parent. The caller has to add view to the player view, or
     * the controls never appear.
     */
    private val binding = YoutupePlayerFullscreenUiBinding.inflate(LayoutInflater.from(youTubePlayerView.context))
    val view: View get() = binding.root

    private var isPlaying = false
    private var isMuted = false
    private var isZoom = false
    /**
     * This holds the latest position in seconds from onCurrentSecond. The rewind and forward
     * buttons seek relative to it.
     */
    private var currentSecond = 0f

    init {
        // The seek bar is a YouTubePlayerListener too, so registering it here lets it follow the
        // position and duration by itself.
        youTubePlayer.addListener(binding.youtubePlayerSeekbar)
        youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // Every state other than PLAYING counts as not playing. This includes BUFFERING,
                // so a tap while buffering sends play().
                isPlaying = state == PlayerConstants.PlayerState.PLAYING
                binding.playPauseButton.setImageResource(if (isPlaying) R.drawable.ic_pause_round else R.drawable.ic_play_round)
                binding.progress.isVisible = state == PlayerConstants.PlayerState.BUFFERING
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentSecond = second
            }
        })
        binding.playPauseButton.setOnClickListener { if (isPlaying) youTubePlayer.pause() else youTubePlayer.play() }
        // Rewind is clamped at zero. At 4.5 s it seeks to 0, and at 25 s it seeks to 15.
        binding.exoRew.setOnClickListener { youTubePlayer.seekTo((currentSecond - 10f).coerceAtLeast(0f)) }
        binding.exoFfwd.setOnClickListener { youTubePlayer.seekTo(currentSecond + 10f) }
        binding.imgMute.setOnClickListener { playerMute(!isMuted) }
        binding.resize.setOnClickListener {
            // The zoom flag lives only here. The listener is given the new value and does the
            // actual resizing.
            isZoom = !isZoom
            listener.onResize(isZoom)
        }
        binding.inApp.setOnClickListener { listener.onPIP() }
        binding.closeButton.setOnClickListener { listener.onFinished() }
    }

    /**
     * The two menu views are always shown or hidden together.
     */
    fun showMenuButton(show: Boolean) {
        binding.menuButton.isVisible = show
        binding.btnMoreOption.isVisible = show
    }

    /**
     * Mutes or unmutes the player and shows it on the mute button.
     */
    fun playerMute(mute: Boolean) {
        // The flag, the player's mute state and the icon are set together, so a later tap on the
        // mute button flips from the state that is shown. The function is public, so the screen
        // can use it to restore a saved mute state.
        isMuted = mute
        if (mute) youTubePlayer.mute() else youTubePlayer.unMute()
        binding.imgMute.setImageResource(if (mute) R.drawable.ic_volume_off else R.drawable.ic_volume_on)
        listener.onMute(mute)
    }
}
