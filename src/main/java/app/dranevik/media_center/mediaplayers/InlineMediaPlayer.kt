/*
 * Wraps an ExoPlayer that plays one URL inside the binding's player view, and adds a button that
 * moves that same view into a full-screen dialog and back. initialize() builds the player with a
 * small buffer and resumes from the window and position that releasePlayer() saved, so a host
 * pairs the two calls. The flag mExoPlayerFullscreen is shared by the button and the dialog's back
 * handler, and it decides whether they open or close. Because one view is moved between two
 * parents, it is detached from its current parent before each add.
 */
package app.dranevik.media_center.mediaplayers

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import app.dranevik.coreui.databinding.ItemVideoBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.media_center.R

/**
 * Suppresses lint's opt-in check on Media3 APIs for the whole class, which covers the builders and
 * factories used below.
 */
@SuppressLint("UnsafeOptInUsageError")
class InlineMediaPlayer(
    private val context: Context,
    private val videoUrl: String,
    private val binding: ItemVideoBinding,
) {

    private lateinit var player: ExoPlayer
    /**
     * These hold the resume point that releasePlayer() writes and initialize() reads.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * Stays true, so a click on the play control always asks the player to start.
     */
    private var playWhenReady = true

    /**
     * True only between openFullscreenDialog() and closeFullscreenDialog(), which flip it.
     */
    private var mExoPlayerFullscreen = false
    private var mFullScreenDialog: Dialog? = null
    private var mFullScreenIcon: ImageView? = null
    private var mFullScreenButton: FrameLayout? = null


    fun initialize() {
        // A second call builds a new player, so the one it replaces is released first.
        releasePlayer()

        // Buffers between 2000 and 5000 ms of media, and starts playback or resumes after a
        // rebuffer once 1500 or 2000 ms are loaded. The -1 byte target is C.LENGTH_UNSET, and the
        // time thresholds win over size.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(2000, 5000, 1500, 2000)
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        val defaultTrackSelector = DefaultTrackSelector(context)


        val factory = DefaultDataSource.Factory(context)
        val uri = Uri.parse(
           videoUrl
        )
        // DefaultMediaSourceFactory infers the stream type from the URI itself.
        val mediaSource =
            DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(uri))

        player =
            ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(factory))
                .setLoadControl(loadControl).setTrackSelector(defaultTrackSelector).build().also {
                    binding.mediaPlayerHolder.playerView.player = it
                    it.addMediaSource(mediaSource)
                    // Preparing resets the position, so the seek that follows restores the window
                    // and offset saved by releasePlayer() (0 and 0 ms on first use).
                    it.prepare(mediaSource, true, false)
                    it.seekTo(currentWindow, playbackPosition)

                }
        binding.mediaPlayerHolder.playerView.requestFocus()

        // Makes the player view fill its parent in the inline layout.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )

        binding.mediaPlayerHolder.playerView.layoutParams = params

        initFullscreenDialog()
        initFullscreenButton()

        // Sets playWhenReady directly from the stored flag each time the play control is clicked.
        binding.mediaPlayerHolder.playerView.findViewById<View>(R.id.exo_play).clickWithDebounce {
            player.playWhenReady = playWhenReady
        }

    }

    /**
     * A view can have only one parent, and adding it while it is still attached throws
     * IllegalStateException, so it is removed from the inline container first.
     */
    private fun openFullscreenDialog() {
        (binding.mediaPlayerHolder.playerView.parent as ViewGroup).removeView(binding.mediaPlayerHolder.playerView)
        mFullScreenDialog?.addContentView(
            binding.mediaPlayerHolder.playerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The fullscreen control switches to the exit icon while the dialog is shown.
        mFullScreenIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.ic_fullscreen_exit_white
            )
        )
        mExoPlayerFullscreen = true
        mFullScreenDialog?.show()
    }

    /**
     * Returns the view to clMediaPlayer, where it is appended after that container's existing
     * children.
     */
    private fun closeFullscreenDialog() {
        (binding.mediaPlayerHolder.playerView.parent as ViewGroup).removeView(binding.mediaPlayerHolder.playerView)
        binding.mediaPlayerHolder.clMediaPlayer.addView(binding.mediaPlayerHolder.playerView)
        mExoPlayerFullscreen = false
        mFullScreenDialog!!.dismiss()
    }


    private fun initFullscreenDialog() {
        // The dialog uses a no-title full-screen theme.
        mFullScreenDialog = object : Dialog(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ) {
            // Puts the view back inline before the default back handling runs.
            override fun onBackPressed() {
                if (mExoPlayerFullscreen) closeFullscreenDialog()
                super.onBackPressed()
            }
        }
    }

    private fun initFullscreenButton() {
        binding.mediaPlayerHolder.playerView.findViewById<View>(R.id.exo_fullscreen)
            .clickWithDebounce {
                // The fullscreen control toggles on the flag, so one click opens the dialog and
                // the next closes it.
                if (!mExoPlayerFullscreen) openFullscreenDialog()
                else closeFullscreenDialog()
            }

    }

    /**
     * Releases the player, keeping its window and position for the next initialize(); a host calls
     * it when the item or screen showing the player is destroyed.
     */
    fun releasePlayer() {
        // Without this guard, calling release before the first initialize() would touch an unset
        // lateinit and throw UninitializedPropertyAccessException.
        if (!::player.isInitialized) return
        // Reads the position and window before release(), while the player still holds them.
        playbackPosition = player.currentPosition
        currentWindow = player.currentWindowIndex
        player.release()
    }

    /**
     * Picks the source by substring of the last path segment: "clip.mp4" gives progressive,
     * "index.m3u8" gives HLS over HTTP, and anything else, such as "manifest.mpd", gives DASH. The
     * checks run in that order, so "mp4.m3u8" goes to progressive.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return if (uri.lastPathSegment!!.contains("mp3") || uri.lastPathSegment!!.contains("mp4")) {
            ProgressiveMediaSource.Factory(
                DefaultDataSource.Factory(context)
            ).createMediaSource(MediaItem.fromUri(uri))
        } else if (uri.lastPathSegment!!.contains("m3u8")) {
            HlsMediaSource.Factory(
                DefaultHttpDataSource.Factory()
            ).createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(
                    DefaultHttpDataSource.Factory()
                ), DefaultHttpDataSource.Factory()
            ).createMediaSource(MediaItem.fromUri(uri))
        }
    }

}
