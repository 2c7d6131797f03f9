/*
 * The YouTube listener for one inline video item. onReady cues the video from the position kept in
 * startPosition. onCurrentSecond and onVideoDuration keep that position and the length current,
 * and an ENDED state reports completion by media id. A tap on the card pauses the inline player
 * and opens full screen with the position and the remaining time in milliseconds.
 */
package app.dranevik.coreui.dynamic

import androidx.core.view.isVisible
import app.dranevik.coreui.databinding.ItemVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Drives the inline YouTube player of a video item: cues the video, keeps the position in
 * [startPosition], tells [onMediaCompleted] when it ends, and opens it full screen (from the
 * current position) on a tap of the player.
 */
internal class DynamicContentViewHolderBindChannelDetailClosure9(
    private val startPosition: java.util.concurrent.atomic.AtomicReference<Float?>,
    private val holder: DynamicContentViewHolder<*>,
    private val item: ContentUi,
    private val onFullScreenVideoClick: (src: String, itemUid: String, startPositionMs: Int, remainingDurationMs: Float) -> Unit,
    private val onMediaCompleted: (itemUid: String) -> Unit,
) : AbstractYouTubePlayerListener() {

    /**
     * This stays at 0 until onVideoDuration arrives, so a tap before then gives a negative
     * remaining time.
     */
    private var duration = 0f

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // With no YouTube id in src, nothing is cued, the player stays hidden and no tap handler
        // is set.
        val videoId = extractYoutubeVideoId(item.src.orEmpty()) ?: return
        // This listener is only meant for video holders. Any other binding would make this cast
        // throw.
        val binding = holder.binding as ItemVideoBinding
        // cueVideo loads the video without starting it. Starting from the saved position lets a
        // rebound or recycled item resume where it stopped.
        youTubePlayer.cueVideo(videoId, startPosition.get() ?: 0f)
        binding.ytp.isVisible = true
        binding.cardContainer.setOnClickListener {
            val position = startPosition.get() ?: 0f
            youTubePlayer.pause()
            // For example, at position 12.5 s with a duration of 60 s, this passes 12500 ms as the
            // start and 47500f ms as the remaining time.
            onFullScreenVideoClick(item.src.orEmpty(), item.channelMediaId.orEmpty(), (position * 1000).toInt(), (duration - position) * 1000)
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Every tick overwrites the shared reference, so a later onReady or tap uses the latest
        // position.
        startPosition.set(second)
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        this.duration = duration
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.ENDED) onMediaCompleted(item.channelMediaId.orEmpty())
    }
}
