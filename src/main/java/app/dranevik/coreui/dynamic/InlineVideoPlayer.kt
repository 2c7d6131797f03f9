/*
 * Embeds a Media3 ExoPlayer for one video item into a list row and wires its custom controls:
 * cast, full screen, play and a "more" menu with playback speed. initialize() builds the player
 * only when a URL is present, restoring the window, position and play flag that releasePlayer()
 * saved, so the two must be called in that order around a pause. Each player is added to the
 * shared ListOfPlayer.exoPlayerList, so pressing play in one row pauses every other inline player
 * and every YouTube player. When playback ends, the completion listener receives the item's
 * channel media id, and the chosen speed label is kept so the speed menu can check it.
 */
package app.dranevik.coreui.dynamic

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.ItemVideoBinding
import timber.log.Timber

/**
 * Opt-in is required because the data source, progressive source, allocator and load-control
 * builders used here are marked unstable in Media3.
 */
@OptIn(UnstableApi::class)
class InlineVideoPlayer(private val context: Context, private val videoUrl: String? = "",  private val binding: ItemVideoBinding,
                        mediaCompletionListener: (String) -> Unit,
                        private val item: ContentUi?,
                        private val fullScreenVideoClickListener: (String, String, Int, Float) -> Unit) {
    /**
     * playWhenReady, currentWindow and playbackPosition are written by releasePlayer() and read by
     * the next initialize(), so a rebuilt player resumes where the old one stopped; a fresh
     * instance starts paused at window 0, position 0.
     */
    private var playWhenReady = false
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * Null before initialize(), after releasePlayer(), and when the URL is null or empty.
     */
    private var player: ExoPlayer? = null
    private var mMediaCompletionListener: (String) -> Unit = mediaCompletionListener
    /**
     * Holds a display label, not a number; playBackSpeedPopUp() compares it with the speed string
     * resources to choose which menu item to check.
     */
    private var playBackSpeed: String = context.resources.getString(R.string.normal)
    private var mChannelMediaId: String?

    init {
        // A null item yields an empty string, so the id is never null after construction and the
        // end-of-playback callback always receives a string.
        mChannelMediaId = item?.channelMediaId ?: ""
    }
    @OptIn(UnstableApi::class)
    fun initialize() {
        // With no URL only the thumbnail is shown and no player is created, so every later call
        // that uses player must handle null.
        if (videoUrl.isNullOrEmpty())
            binding.mediaPlayerHolder.imgThumbnail.visibility = View.VISIBLE
        else {
            binding.mediaPlayerHolder.imgThumbnail.visibility = View.GONE
            // Playback starts once 1.5 s is buffered and resumes after a stall once 2 s is
            // buffered, with 2 to 5 s kept in memory. A target of -1 bytes leaves the byte budget
            // to the library, and time thresholds take priority over size.
            val loadControl =
                DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 16))
                    .setBufferDurationsMs(
                        MIN_BUFFER_DURATION,
                        MAX_BUFFER_DURATION,
                        MIN_PLAYBACK_START_BUFFER,
                        MIN_PLAYBACK_RESUME_BUFFER
                    )
                    .setTargetBufferBytes(-1)
                    .setPrioritizeTimeOverSizeThresholds(true).build()
            val trackSelector = DefaultTrackSelector(context)
            val dataSourceFactory = DefaultDataSource.Factory(context)
            // The URL is treated as a single progressive file rather than an adaptive stream; the
            // factory built next is the one the player uses for any MediaItem it resolves itself.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUrl.toString()))
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

            player = ExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .setTrackSelector(trackSelector)
                .setPauseAtEndOfMediaItems(true)
                .build().apply {
                    binding.mediaPlayerHolder.playerView.player = this
                    addMediaSource(mediaSource)
                    this.playWhenReady = this@InlineVideoPlayer.playWhenReady
                    // prepare() resets the position, so the restoring seekTo() must follow it;
                    // otherwise the saved position would be lost.
                    prepare(mediaSource, true, false)
                    seekTo(currentWindow, playbackPosition)
                    addListener(object : Player.Listener {
                        // Fires once each time playback reaches the end and reports this item's id
                        // to the completion callback.
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_ENDED) {
                                Timber.i("onPlaybackStateChangedVideo")
                                if (mChannelMediaId != null) {
                                    mMediaCompletionListener.invoke(mChannelMediaId!!)
                                }
                            }
                        }
                    })
                }
            // Registering the player in the shared list is what lets other rows and playerPause()
            // reach it; each call to initialize() appends a new entry.
            ListOfPlayer.exoPlayerList.add(ExoCustomPlayer(binding.mediaPlayerHolder.playerView, player!!))
            binding.mediaPlayerHolder.playerView.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller).visibility = View.VISIBLE

            // The cast button pauses all inline players before opening the system cast settings
            // screen.
            binding.mediaPlayerHolder.playerView.findViewById<ImageButton>(R.id.exo_cast).setOnClickListener {
                playerPause()
                context.startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
            }

            // Tapping the video surface pauses playback and hands the URL, id and current position
            // to the full-screen callback.
            binding.mediaPlayerHolder.playerView.findViewById<AspectRatioFrameLayout>(androidx.media3.ui.R.id.exo_content_frame).setOnClickListener {
                playerPause()
                showFullScreenActivity()
            }

            // Play reveals the duration hidden at the end of initialize(), pauses YouTube players,
            // then walks the shared list. For this row's view only, an ended player is first
            // sought back to 0 and told to play, because play() alone would stay at the end.
            binding.mediaPlayerHolder.playerView.findViewById<ImageButton>(androidx.media3.ui.R.id.exo_play).setOnClickListener {
                binding.mediaPlayerHolder.playerView.findViewById<TextView>(androidx.media3.ui.R.id.exo_duration).visibility = View.VISIBLE
                updatedYouTubeListViewPlayer()
                // Only this view's player plays; every other inline player is paused
                for (player in ListOfPlayer.exoPlayerList) {
                    if (player.playerView != binding.mediaPlayerHolder.playerView)
                        player.playerView.player?.pause()
                    else {
                        if (player.playerView.player?.playbackState == Player.STATE_ENDED) {
                            player.playerView.player?.seekTo(0)
                            player.playerView.player?.playWhenReady = true
                        }
                        player.playerView.player?.play()
                    }
                }
            }

            // The more button opens a themed menu; choosing the playback entry opens the speed
            // menu anchored to the same button.
            val moreOption = binding.mediaPlayerHolder.playerView.findViewById<ImageButton>(R.id.exo_more)
            moreOption.setOnClickListener {
                val wrapper = ContextThemeWrapper(context, R.style.CustomPopupTheme)
                val popupMenu = PopupMenu(wrapper, moreOption)
                popupMenu.menuInflater.inflate(R.menu.menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.actionSubtitle -> {
                        }
                        R.id.actionPlayBack -> {

                            playBackSpeedPopUp(context, moreOption)
                        }
                    }
                    // Returning true marks every click as handled, including items with no action.
                    true
                }
                popupMenu.show()
            }
        }
        // Runs for both branches, so the duration stays hidden until the first press of play.
        binding.mediaPlayerHolder.playerView.findViewById<TextView>(androidx.media3.ui.R.id.exo_duration).visibility = View.INVISIBLE
    }

    /**
     * Pauses every registered YouTube player so an inline video never plays over one.
     */
    private fun updatedYouTubeListViewPlayer() {
        for (player in ListOfPlayer.youTubePlayerList)
            player.youTubePlayer.pause()
    }

    /**
     * Builds the speed menu, checks the entry matching the saved label, and on selection stores
     * the new label and applies its speed. For example, choosing the 1.5x entry sets playBackSpeed
     * to that label and the player speed to 1.5; if player is null, only the label changes.
     */
    fun playBackSpeedPopUp(context: Context, moreOption: ImageView) {
        val wrapper = ContextThemeWrapper(context, R.style.CustomPopupTheme)
        val popupMenu = PopupMenu(wrapper, moreOption)
        popupMenu.menuInflater.inflate(R.menu.playbackmenu, popupMenu.menu)

        // Labels are compared as strings from resources; if the saved label matches none of them,
        // no item is checked.
        when(playBackSpeed) {
            context.resources.getString(R.string.normal) -> {
                popupMenu.menu.findItem(R.id.actionNormal).isCheckable = true
                popupMenu.menu.findItem(R.id.actionNormal).isChecked = true
            }

            context.resources.getString(R.string._0_25x) -> {
                popupMenu.menu.findItem(R.id.action_25).isCheckable = true
                popupMenu.menu.findItem(R.id.action_25).isChecked = true
            }

            context.resources.getString(R.string._0_5x) -> {
                popupMenu.menu.findItem(R.id.action_5).isCheckable = true
                popupMenu.menu.findItem(R.id.action_5).isChecked = true
            }

            context.resources.getString(R.string._0_75x) -> {
                popupMenu.menu.findItem(R.id.action_75).isCheckable = true
                popupMenu.menu.findItem(R.id.action_75).isChecked = true
            }

            context.resources.getString(R.string._1_25x) -> {
                popupMenu.menu.findItem(R.id.action1_25).isCheckable = true
                popupMenu.menu.findItem(R.id.action1_25).isChecked = true
            }

            context.resources.getString(R.string._1_5x) -> {
                popupMenu.menu.findItem(R.id.action1_5).isCheckable = true
                popupMenu.menu.findItem(R.id.action1_5).isChecked = true
            }

            context.resources.getString(R.string._2x) -> {
                popupMenu.menu.findItem(R.id.action2).isCheckable = true
                popupMenu.menu.findItem(R.id.action2).isChecked = true
            }
        }

        popupMenu.setOnMenuItemClickListener { item ->
            when(item.itemId) {
                R.id.actionNormal -> {
                    playBackSpeed = context.resources.getString(R.string.normal)
                    player?.let {
                        // withSpeed replaces only the speed and keeps the current pitch.
                        it.playbackParameters = player!!.playbackParameters.withSpeed(1F)
                    }
                }

                R.id.action_25 -> {
                    playBackSpeed = context.resources.getString(R.string._0_25x)
                    player?.let {
                        it.playbackParameters = player!!.playbackParameters.withSpeed(0.25F)
                    }
                }

                R.id.action_5 -> {
                    playBackSpeed = context.resources.getString(R.string._0_5x)
                    player?.let {
                        it.playbackParameters = player!!.playbackParameters.withSpeed(0.5F)
                    }
                }

                R.id.action_75 -> {
                    playBackSpeed = context.resources.getString(R.string._0_75x)
                    player?.let {
                        it.playbackParameters = player!!.playbackParameters.withSpeed(0.75F)
                    }
                }

                R.id.action1_25 -> {
                    playBackSpeed = context.resources.getString(R.string._1_25x)
                    player?.let {
                        it.playbackParameters = player!!.playbackParameters.withSpeed(1.25F)
                    }
                }

                R.id.action1_5 -> {
                    playBackSpeed = context.resources.getString(R.string._1_5x)
                    player?.let {
                        it.playbackParameters = player!!.playbackParameters.withSpeed(1.5F)
                    }
                }

                R.id.action2 -> {
                    playBackSpeed = context.resources.getString(R.string._2x)
                    player?.let {
                        it.playbackParameters = player!!.playbackParameters.withSpeed(2F)
                    }
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Pauses every registered inline player, not just this one. Any exception thrown while pausing
     * is caught, so the cast and full-screen handlers still go on to their next step.
     */
    fun playerPause() {
        try {
            for (player in ListOfPlayer.exoPlayerList)
                player.playerView.player?.pause()
        } catch (e: Exception) {

        }
    }

    private fun showFullScreenActivity() {
        // Position is in milliseconds, or 0 when no player exists, and is passed on as a Float.
        val currentTime = if(player != null) player!!.currentPosition else 0
        fullScreenVideoClickListener.invoke(videoUrl ?: "", item?.channelMediaId ?: "", 1, currentTime.toFloat())
    }

    /**
     * Saves the current window, position and play flag before release so the next initialize()
     * resumes with them, then drops the reference so later calls see null.
     */
    fun releasePlayer() {
        player?.run {
            playbackPosition = this.currentPosition
            currentWindow = this.currentWindowIndex
            playWhenReady = this.playWhenReady
            release()
        }
        player = null
    }

    /**
     * All four values are in milliseconds and feed the load control built in initialize().
     */
    companion object {
        const val MIN_BUFFER_DURATION = 2000
        const val MAX_BUFFER_DURATION = 5000
        const val MIN_PLAYBACK_START_BUFFER = 1500
        const val MIN_PLAYBACK_RESUME_BUFFER = 2000
    }
}
