/*
 * Shows a bottom-sheet dialog that plays one media URI through ExoPlayer, falling back to
 * STREAM_URL when no source argument was given. The player is built in onCreateView and released
 * in onStop, which saves its position, item index and play-when-ready flag into fields. onStart
 * rebuilds it from those fields, so playback resumes where it stopped. The speed lives in a field
 * that outlives each player, and taps on the speed label cycle it through five steps.
 */
package app.dranevik.media_center.ui.player_preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.DialogPlayerPreviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlayerPreviewDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPlayerPreviewBinding

    /**
     * Null after release; onStart uses that to decide whether to build a new player.
     */
    private var player: ExoPlayer? = null
    /**
     * Saved by releasePlayer and passed to seekTo in initializePlayer so a rebuilt player resumes
     * at the same item and position; both start at 0.
     */
    private var playbackPosition = 0L
    private var currentWindow = 0

    /**
     * Must equal one of the SPEED constants exactly, since the click handler matches by equality
     * and ignores any other value.
     */
    private var playbackSpeed: Float = SPEED_1
    private var playWhenReady: Boolean = true
    /**
     * Left empty when no argument was passed, and initializePlayer then plays STREAM_URL.
     */
    private var videoSrc: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before onCreateView, which builds the player from it.
        videoSrc = arguments?.getString(VIDEO_SRC) ?: ""

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Back press and touches outside the sheet do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogPlayerPreviewBinding.inflate(inflater, container, false)

        // onStart runs after this, finds player set, and neither builds a second player nor
        // reapplies the speed.
        initializePlayer()

        setupPlaybackSpeed()

        return binding.root
    }

    companion object {
        const val SPEED_0_5 = 0.5f
        const val SPEED_1 = 1.0f
        const val SPEED_1_25 = 1.25f
        const val SPEED_1_5 = 1.5f
        const val SPEED_2 = 2.0f

        /**
         * Millisecond durations for DefaultLoadControl: buffer 2 to 5 s, start playback after 1.5
         * s, resume after a rebuffer at 2 s.
         */
        const val MIN_BUFFER_DURATION = 2000
        const val MAX_BUFFER_DURATION = 5000
        const val MIN_PLAYBACK_START_BUFFER = 1500
        const val MIN_PLAYBACK_RESUME_BUFFER = 2000

        const val STREAM_URL = "https://storage.googleapis.com/exoplayer-test-media-0/play.mp3"

        const val TAG = "PlayerPreviewDialog"
        private const val VIDEO_SRC = "VIDEO_SRC"

        /**
         * Stores the source in the arguments Bundle, which onCreate reads back, including after
         * the system recreates the fragment.
         */
        fun newInstance(videoSrc: String): PlayerPreviewDialog {
            return PlayerPreviewDialog().apply {
                arguments = bundleOf(VIDEO_SRC to videoSrc)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // True only after onStop released the player; the rebuild then reapplies the remembered
        // speed.
        if (player == null) {
            initializePlayer()
            setPlaybackSpeed(playbackSpeed)
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is released on every stop; onStart builds a new one when the dialog
        // becomes visible again.
        releasePlayer()
    }

    /**
     * Applies the speed to the view's current player, keeps it for later rebuilds and shows it on
     * the label, e.g. 1.25f shows "1.25x".
     */
    private fun setPlaybackSpeed(speed: Float) {
        binding.videoPlayer.player?.setPlaybackSpeed(speed)
        playbackSpeed = speed
        binding.controller.findViewById<TextView>(R.id.exo_playback_speed).text = "${speed}x"
    }

    private fun initializePlayer() {

        val context = requireContext()
        DefaultBandwidthMeter.Builder(context)

        // With no byte target and time prioritized, buffering is bounded by the durations above.
        val loadControl = DefaultLoadControl
            .Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                MIN_BUFFER_DURATION,
                MAX_BUFFER_DURATION,
                MIN_PLAYBACK_START_BUFFER,
                MIN_PLAYBACK_RESUME_BUFFER
            )
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()

        val trackSelector = DefaultTrackSelector(
            context,
            videoTrackSelectionFactory
        )

        val dataSourceFactory: DefaultDataSource.Factory =
            DefaultDataSource.Factory(context)

        // Uses videoSrc, or STREAM_URL when videoSrc is empty.
        val mediaSource = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoSrc.ifEmpty { STREAM_URL }))

        val mediaSourceFactory: MediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        val exoPlayer = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()

        binding.videoPlayer.player = exoPlayer

        exoPlayer.apply {
            addMediaSource(mediaSource)
            // Restores the flag saved at release; it is true on the first build, so playback
            // starts once ready.
            this.playWhenReady = this@PlayerPreviewDialog.playWhenReady
            prepare(mediaSource, true, false)
            // Jumps to the saved item and position.
            seekTo(currentWindow, playbackPosition)
        }

        // The controller gets the same player, so its buttons and speed label act on it.
        binding.controller.player = exoPlayer

        player = exoPlayer
    }

    private fun releasePlayer() {
        player?.let {
            // Captures state before release so the next initializePlayer can resume from it.
            playbackPosition = it.currentPosition
            currentWindow = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    private fun setupPlaybackSpeed() {
        // Each tap moves to the next speed step, wrapping from 2x back to 0.5x
        binding.controller.findViewById<TextView>(R.id.exo_playback_speed).setOnClickListener {
            when (playbackSpeed) {
                SPEED_0_5 -> setPlaybackSpeed(SPEED_1)
                SPEED_1 -> setPlaybackSpeed(SPEED_1_25)
                SPEED_1_25 -> setPlaybackSpeed(SPEED_1_5)
                SPEED_1_5 -> setPlaybackSpeed(SPEED_2)
                SPEED_2 -> setPlaybackSpeed(SPEED_0_5)
            }
        }
    }
}
