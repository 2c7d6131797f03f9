/*
 * Plays one video from a URL passed in the fragment arguments using a custom-buffered ExoPlayer
 * shown in the layout's PlayerView, and adds mute, resize and close buttons. The player exists
 * only while the fragment is visible: it is created in onStart or onResume and released in onStop
 * or onPause, depending on API level. releasePlayer saves the position and play/pause state into
 * fields, and initializePlayer reads them back, so playback resumes where it stopped.
 */
package app.dranevik.chats.ui.video_player

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentVideoPlayerBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.onBackPressed
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Arguments key for the video URL; the view model reads the same string ("videoUrl") from its
 * SavedStateHandle.
 */
const val STREAM_URL = "videoUrl"

@AndroidEntryPoint
class VideoPlayerFragment() : Hilt_VideoPlayerFragment(R.layout.fragment_video_player) {

    /**
     * Puts the URL in arguments rather than a field so it survives recreation, which goes through
     * the no-argument constructor.
     */
    constructor(videoUrl: String) : this() {
        arguments = bundleOf(STREAM_URL to videoUrl)
    }

    private val binding: FragmentVideoPlayerBinding by viewBinding(FragmentVideoPlayerBinding::bind)
    private val viewModel: VideoPlayerContract.ViewModel by viewModels<VideoPlayerViewModel>()
    private var player: ExoPlayer? = null
    /**
     * playWhenReady and playbackPosition are written by releasePlayer and read by
     * initializePlayer, carrying state across player instances.
     */
    private var playWhenReady = true
    private var isMute = false
    private var zoom = false
    private var playbackPosition = 0L

    companion object {
        /**
         * All values are in milliseconds and are passed to
         * DefaultLoadControl.setBufferDurationsMs.
         */
        const val MIN_BUFFER_DURATION = 2000
        const val MAX_BUFFER_DURATION = 5000
        const val MIN_PLAYBACK_START_BUFFER = 1500
        const val MIN_PLAYBACK_RESUME_BUFFER = 2000
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSetOnClickListeners()
    }

    private fun initializePlayer() {
        // Buffers 2000 to 5000 ms, starts playback after 1500 ms and resumes after a rebuffer at
        // 2000 ms; -1 leaves the byte target unset, and time thresholds take priority over size.
        val loadControl: LoadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true).build()

        val trackSelector: DefaultTrackSelector = DefaultTrackSelector(requireContext())
        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(requireContext())
        // Throws if the arguments lack STREAM_URL, so the fragment must be built with the URL
        // constructor.
        val progressiveMediaSource: ProgressiveMediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(requireArguments().getString(STREAM_URL)!!))

        val mediaSourceFactory: MediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory)

        player = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()
            .also { exoPlayer ->
                binding.videoView.player = exoPlayer
                exoPlayer.addMediaSource(progressiveMediaSource)
                exoPlayer.playWhenReady = playWhenReady
                exoPlayer.prepare(progressiveMediaSource, true, false)
                // Restores the position saved by releasePlayer; it is 0 on first creation.
                exoPlayer.seekTo(playbackPosition)
                exoPlayer.videoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                // Keeps the custom controls and sound button shown or hidden together with the
                // player's built-in controller.
                binding.videoView.setControllerVisibilityListener(
                    PlayerView.ControllerVisibilityListener { visibility: Int ->
                        if (visibility != View.VISIBLE) {
                            binding.controls.visibility = View.GONE
                            binding.soundControl.visibility = View.GONE
                        } else {
                            binding.controls.visibility = View.VISIBLE
                            binding.soundControl.visibility = View.VISIBLE
                        }
                    })
                // Each tap flips isMute and swaps the icon and volume together: from the default
                // false, the first tap sets volume 0 with the volume-off icon, the next sets 1
                // with volume-up. The null check skips taps after release.
                binding.imgMute.setOnClickListener {
                    if (player != null) {
                        if (isMute) {
                            binding.imgMute.setImageResource(R.drawable.ic_baseline_volume_off_24)
                            player!!.volume = 0f
                            isMute = false
                        } else {
                            binding.imgMute.setImageResource(R.drawable.ic_baseline_volume_up_24)
                            player!!.volume = 1f
                            isMute = true
                        }
                    }
                }
                // Toggles the content frame between RESIZE_MODE_FIT and RESIZE_MODE_ZOOM, with
                // zoom tracking the current mode.
                binding.resize.setOnClickListener {
                    if (player != null) {
                        if (zoom) {
                            (binding.videoView.findViewById<View>(R.id.exo_content_frame) as AspectRatioFrameLayout).resizeMode =
                                AspectRatioFrameLayout.RESIZE_MODE_FIT
                            zoom = false
                        } else {
                            (binding.videoView.findViewById<View>(R.id.exo_content_frame) as AspectRatioFrameLayout).resizeMode =
                                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                            zoom = true
                        }
                    }
                }
            }
    }

    /**
     * Above API 23 the player lives from onStart to onStop, the pairing in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    /**
     * On API 23 and below the player lives from onResume to onPause; the null check also creates
     * it here if none exists on newer APIs.
     */
    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * Saves position and play state before release, then clears the reference so the null checks
     * in listeners and onResume see no player.
     */
    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player!!.currentPosition
            playWhenReady = player!!.playWhenReady
            player!!.release()
        }
        player = null
    }

    private fun initSetOnClickListeners() {
        binding.closeButton.clickWithDebounce { onBackPressed() }
    }

}
