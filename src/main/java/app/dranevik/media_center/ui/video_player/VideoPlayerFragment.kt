/*
 * Plays one progressive video stream with ExoPlayer inside a fragment, and lays custom mute,
 * resize, cast, overflow-menu and close controls over the player view. The stream URL arrives
 * asynchronously through the view model's getVideoUrl callback. videoInitialize then builds a
 * player with a short-buffer load control, binds it to the view and reports the end of playback
 * back to the view model. The window index, position and play-when-ready flag are captured
 * whenever the player is released and reused by the next build; window, position and the
 * fullscreen flag also pass through the saved instance state. An untyped viewModelInfo object
 * travels between the fragment and the view model in both directions.
 */
package app.dranevik.media_center.ui.video_player

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FragmentVideoPlayerBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.viewmodel.observe

import timber.log.Timber

/**
 * Argument key for the ContentUi; the secondary constructor writes the same string literally, so
 * the two must change together.
 */
const val CONTENT_DATA = "contentData"


@AndroidEntryPoint
class VideoPlayerFragment() :
    Hilt_VideoPlayerFragment(R.layout.fragment_video_player), View.OnClickListener {

    private val binding by viewBinding(FragmentVideoPlayerBinding::bind)
    private val viewModel: VideoPlayerContract.ViewModel by viewModels<VideoPlayerViewModel>()
    private var player: ExoPlayer? = null

    /**
     * Resume point written by releasePlayer and applied by seekTo when the next player is built;
     * both start at window 0, position 0.
     */
    private var playbackPosition = 0L
    private var currentWindow = 0
    private var isMute = false
    private var zoom = false
    /**
     * Only saved to and restored from the instance state; nothing else here reads it.
     */
    private var mExoPlayerFullscreen = false
    private val STATE_RESUME_WINDOW = "resumeWindow"
    private val STATE_RESUME_POSITION = "resumePosition"
    private val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
    /**
     * Carried across rebuilds, so a player that was paused when released is rebuilt paused.
     */
    private var playWhenReady = true
    /**
     * Set by the constructor, pushed into the view model in onViewCreated, and pulled back after a
     * VideoUpdated(true) side effect if still null. It is not stored in the arguments, so a
     * fragment recreated through the no-arg constructor starts with null.
     */
    private var viewModelInfo: Any? = null

    constructor(contentUi: ContentUi, vm: Any?) : this() {
        arguments = bundleOf("contentData" to contentUi)
        if (vm != null) {
            viewModelInfo = vm
        }
    }

    fun videoInitialize(STREAM_URL: String) {
        val mp4VideoUri = STREAM_URL
        // The buffer holds between 2 s and 5 s of media; playback starts once 1.5 s is buffered
        // and resumes after a rebuffer once 2 s is buffered. With no byte target and time
        // prioritized, the durations alone decide when loading stops.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                VideoPlayerFragment.MIN_BUFFER_DURATION,
                VideoPlayerFragment.MAX_BUFFER_DURATION,
                VideoPlayerFragment.MIN_PLAYBACK_START_BUFFER,
                VideoPlayerFragment.MIN_PLAYBACK_RESUME_BUFFER
            )
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true).build()
        val trackSelector = DefaultTrackSelector(requireContext())
        val dataSourceFactory = DefaultDataSource.Factory(requireContext())

        // A progressive source reads the URL as a single media file rather than as an adaptive
        // manifest.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(mp4VideoUri))
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        val player = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()
        binding.videoView.player = player
        player.addMediaSource(mediaSource)
        player.playWhenReady = playWhenReady
        // Preparing resets the position, so the seekTo after it restores the captured resume
        // point; for example, leaving at 42 s gives window 0 at 42000 ms.
        player.prepare(mediaSource, true, false)
        player.seekTo(currentWindow, playbackPosition)
        try {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Only the ended state is reported, once the whole stream has played.
                    if (playbackState == Player.STATE_ENDED) {
                        Timber.i("onPlaybackStateChangedVideo")
                        viewModel.videoCompleted()
                    }

                }
            })
        } catch (e: Exception){
            Timber.tag("ExoPlayerDebug").d("Crash Occurred -> $e")
        }
        // The field is assigned last; until then onResume, releasePlayer and the buttons see null.
        this.player = player
    }

    private fun initializePlayer() {
        viewModel.getVideoUrl(object : VideoUrlInterface {
            override fun getUrl(url: String) {
                // Moves the player build onto the main thread, whichever thread getUrl is called
                // on.
                CoroutineScope(Dispatchers.Main).launch {
                    videoInitialize(url)
                }
            }

        })

        binding.videoView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            // Custom controls follow the visibility of the player controller
            if (visibility != View.VISIBLE) {
                binding.controls.visibility = View.GONE
                binding.soundControl.visibility = View.GONE
            } else {
                binding.controls.visibility = View.VISIBLE
                binding.soundControl.visibility = View.VISIBLE
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the screen rotate freely while the player is shown; onDestroy undoes it.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        // Restores the resume point before onResume builds the player, so the seekTo uses the
        // restored values.
        if (savedInstanceState != null) {
            currentWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW)
            playbackPosition = savedInstanceState.getLong(STATE_RESUME_POSITION)
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN)
        }
        initSetOnClickListeners()

        // Forwards every emitted state to each binder the DiffBuilder holds.
        val stateRender = object : DiffBuilder<VideoPlayerContract.State>(), ViewRenderer<VideoPlayerContract.State> {
            override fun render(state: VideoPlayerContract.State) {
                    binders.forEach { it.render(state) }

            }
        }
        viewModel.observe(viewLifecycleOwner, state = stateRender::render, sideEffect = ::handleSideEffect)
        if (viewModelInfo != null) {
            // Hands the object received through the constructor to the view model, replacing
            // whatever it held.
            viewModel.viewModelInfo = viewModelInfo!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_RESUME_WINDOW, currentWindow)
        // Stores the values recorded at the last release or restore, not the live player position.
        outState.putLong(STATE_RESUME_POSITION, playbackPosition)
        outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen)
        super.onSaveInstanceState(outState)
    }


    internal fun handleSideEffect(sideEffect: VideoPlayerContract.SideEffect) {
        when (sideEffect) {
            is VideoPlayerContract.SideEffect.VideoUpdated -> videoUpdatedListener(sideEffect.isShow)
        }
    }

    private fun videoUpdatedListener(isUpdated: Boolean) {
        Timber.i("onPlaybackStateChanged1: audioUpdatedListener")
        // Only a true flag matters, and the object the fragment already holds is never
        // overwritten.
        if (isUpdated) {
            if (viewModelInfo == null) {
                viewModelInfo = viewModel.viewModelInfo
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 23 and below the player is rebuilt on every resume and released on pause; above
        // 23 it is released in onStop and rebuilt on resume only when none exists.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        // With no player this only leaves the field null; otherwise the resume point is captured
        // before release so the next build continues from it.
        if (player != null) {
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player!!.release()
        }
        player = null
    }

    private fun initSetOnClickListeners() {
        binding.closeButton.setOnClickListener(this)
        binding.resize.setOnClickListener { }
        // exo_more, exo_cast and exo_content_frame are looked up inside the player view, so the
        // controller layout must contain them or the calls on the null result throw.
        val btnMore = binding.videoView.findViewById<ImageButton>(R.id.exo_more)

        btnMore.setOnClickListener {
            val wrapper: Context = ContextThemeWrapper(
                requireActivity(),
                R.style.CustomPopupTheme
            )
            val popup = PopupMenu(wrapper, btnMore)
            popup.menuInflater
                .inflate(R.menu.fullscreenmenu, popup.menu)
            // Returning true marks every menu click as handled.
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.actionSubtitle -> {
                    }
                }
                true
            }
            popup.show()
        }
        binding.inApp.setOnClickListener { }
        // Each tap swaps the icon, switches the volume between 0 and 1 and flips isMute; taps
        // before the player exists do nothing.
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
        // Replaces the empty listener set earlier on the same button; each tap flips zoom and the
        // content frame's resize mode.
        binding.resize.setOnClickListener {
            if (player != null) {
                // Toggles between fit (0) and zoom (4) resize modes
                if (zoom) {
                    val frameLayout =
                        binding.videoView.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)
                    frameLayout.resizeMode = 0
                    zoom = false

                } else {
                    val frameLayout =
                        binding.videoView.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)
                    frameLayout.resizeMode = 4
                    zoom = true
                }

            }
        }
        // Opens the system cast settings screen rather than starting a cast from the app.
        binding.videoView.findViewById<ImageButton>(R.id.exo_cast).setOnClickListener{
            startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_button -> {
                onBackPressed()
            }
            R.id.resize -> {
                // mediaUrl must be non-null, or the !! throws before any download starts.
                downloadFromUrl(viewModel.content.mediaUrl!!)
            }
        }
    }

    private fun generateRandomString(len: Int = 8): String {
        // 26 letters plus the digits 0 to 8 give 35 symbols, so the default length of 8 yields
        // names such as k3ab0zqe.
        val symbols = ('a'..'z').toSet().union(('0'..'8').toSet())
        return List(len) { symbols.toList().random() }.joinToString("")
    }

    private fun downloadFromUrl(url : String){
        try {
            // Any exception, from parsing through enqueueing, is shown as a long toast of its
            // text.
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle("Download")
            request.setDescription("Downloading Your File")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Saved to the public Downloads folder under a random eight-character name with an
            // .mp4 extension.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "${generateRandomString()}.mp4"
            )
            val manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned download id is not kept, so this fragment cannot track or cancel the
            // download later.
            manager.enqueue(request)
        } catch (e: Exception){ showToast(e.toString()) }

    }

    private fun showToast(message: String){
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Resets the orientation that onViewCreated set to full sensor.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }

    /**
     * Callback through which the view model delivers the stream URL to initializePlayer.
     */
    interface VideoUrlInterface{
        fun getUrl(url : String)
    }

    companion object {
        /**
         * Durations in milliseconds passed to the load control in videoInitialize.
         */
        const val MIN_BUFFER_DURATION = 2_000
        const val MAX_BUFFER_DURATION = 5_000
        const val MIN_PLAYBACK_RESUME_BUFFER = 2_000
        const val MIN_PLAYBACK_START_BUFFER = 1_500
    }
}
