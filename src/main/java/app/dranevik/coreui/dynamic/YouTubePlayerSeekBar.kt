/*
 * A seek bar view that also listens to a YouTube player. The player's callbacks push the position,
 * the duration and the buffered fraction into a seek bar that counts in whole seconds, with m:ss
 * labels on either side. The player reference is taken from those callbacks, and dragging the bar
 * seeks that player once the drag ends. The seeking flag keeps player ticks from moving the thumb
 * while the user is dragging it.
 */
package app.dranevik.coreui.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * Elapsed time, a seek bar and the length of a YouTube video; follows the player it listens to and
 * seeks it when dragged.
 */
class YouTubePlayerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), YouTubePlayerListener {

    private val position = TextView(context)
    private val seekBar = SeekBar(context)
    private val duration = TextView(context)
    /**
     * The player is null until the first onReady or onCurrentSecond, so a drag that ends before
     * then seeks nothing.
     */
    private var player: YouTubePlayer? = null
    private var seeking = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(position)
        // A width of 0 with weight 1 makes the bar take all the space left between the two labels.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(duration)
        position.text = format(0f)
        duration.text = format(0f)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the label here, because the player's ticks already set it
                // in onCurrentSecond.
                if (fromUser) position.text = format(progress.toFloat())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                seeking = false
                // The progress is in whole seconds, because max is set from duration.toInt().
                player?.seekTo(bar.progress.toFloat())
            }
        })
    }

    /**
     * Fractions are dropped and minutes are not split into hours. 125.7 gives "2:05" and 3725
     * gives "62:05".
     */
    private fun format(seconds: Float): String {
        val total = seconds.toInt()
        return "%d:%02d".format(total / 60, total % 60)
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        player = youTubePlayer
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        player = youTubePlayer
        // While the user is dragging, player ticks only refresh the stored player, so the thumb
        // stays under the finger.
        if (seeking) return
        seekBar.progress = second.toInt()
        position.text = format(second)
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        seekBar.max = duration.toInt()
        this.duration.text = format(duration)
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        // The buffered mark is scaled to the current max. A fraction of 0.5 with max 200 gives
        // 100. Before any duration arrives, it scales against the SeekBar's default max of 100.
        seekBar.secondaryProgress = (loadedFraction * seekBar.max).toInt()
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // The bar is snapped to the end, because the last tick can land below the truncated
        // duration.
        if (state == PlayerConstants.PlayerState.ENDED) seekBar.progress = seekBar.max
    }

    /**
     * The remaining callbacks are required by YouTubePlayerListener and have no effect here.
     */
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) = Unit
    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) = Unit
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) = Unit
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) = Unit
    override fun onApiChange(youTubePlayer: YouTubePlayer) = Unit
}
