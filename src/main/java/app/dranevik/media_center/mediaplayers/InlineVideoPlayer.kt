/*
 * Drives an inline ExoPlayer inside a list item bound through ItemVideoBinding: initialize builds
 * the player for videoUrl, or shows the thumbnail when there is no URL, and wires the control
 * buttons. Each built player is added to the shared ListOfPlayer.exoPlayerList so that starting
 * one pauses the others, and the play button also pauses the YouTube players in
 * ListOfPlayer.youTubePlayerList. Overflow-menu choices change playback speed, which is remembered
 * as a label string. releasePlayer saves position, window and play-when-ready before releasing,
 * and the next initialize seeks back to them, so release must come before re-initialization for
 * that state to carry over.
 */
package app.dranevik.media_center.mediaplayers

import android.content.Context
import android.content.Intent
import android.provider.Settings.ACTION_CAST_SETTINGS
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import app.dranevik.coreui.databinding.ItemVideoBinding
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.media_center.R
import app.dranevik.media_center.util.ExoCustomPlayer
import app.dranevik.media_center.util.ListOfPlayer

/**
 * mediaCompletionListener receives the item's channelMediaId when playback ends;
 * fullScreenVideoClickListener receives the URL, the channelMediaId, a fixed more-option value of
 * 1 and the current position in milliseconds as a Float.
 */
class InlineVideoPlayer(
    private val context: Context,
    private val videoUrl: String? = "",
    private val binding: ItemVideoBinding,
    mediaCompletionListener: ((String) -> Unit),
    private val item: NativeUi?,
    private val fullScreenVideoClickListener: (
        videoUrl: String,
        channelMediaId: String,
        moreOption: Int,
        duration: Float
    ) -> Unit
) {
    /**
     * Null until initialize runs with a non-empty URL, and null again after releasePlayer; speed
     * changes and the full-screen position read check for null first.
     */
    private var player: ExoPlayer? = null
    /**
     * Saved playback state, written by releasePlayer and read by the next initialize; the defaults
     * start a fresh player paused at position 0 of window 0.
     */
    private var playWhenReady = false
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private var mMediaCompletionListener: ((String) -> Unit)? = null
    private var mChannelMediaId: String? = null
    /**
     * Label of the current speed, compared against the speed string resources to tick the matching
     * entry in the speed menu; starts at the normal label.
     */
    private var playBackSpeed: String

    init {
        this.mMediaCompletionListener = mediaCompletionListener
        // A null item gives an empty id, so the completion callback is never handed null.
        this.mChannelMediaId = item?.channelMediaId ?: ""
        playBackSpeed = context.resources.getString(R.string.normal)
    }

    fun initialize(
    ) {
        // Initialize ExoPlayer.
        if (!videoUrl.isNullOrEmpty()) {
            binding.mediaPlayerHolder.imgThumbnail.visibility = View.GONE
            // Buffering keeps at least 2000 ms and at most 5000 ms ahead, starts playback after
            // 1500 ms and resumes after a rebuffer at 2000 ms; with time prioritized over size,
            // these durations govern rather than a byte target.
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, 16))
                .setBufferDurationsMs(
                    MIN_BUFFER_DURATION,
                    MAX_BUFFER_DURATION,
                    MIN_PLAYBACK_START_BUFFER,
                    MIN_PLAYBACK_RESUME_BUFFER
                )
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true).build()
            @SuppressWarnings("deprecation") val mTrackSelector = DefaultTrackSelector(context)
            val dataSourceFactory = DefaultDataSource.Factory(context)
            val mediaSourceNew =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    MediaItem.fromUri(
                        videoUrl
                    )
                )

            val videoSource = DefaultMediaSourceFactory(dataSourceFactory)
            val mPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(videoSource)
                .setLoadControl(loadControl)
                .setTrackSelector(mTrackSelector)
                .setPauseAtEndOfMediaItems(true)
                .build()
            binding.mediaPlayerHolder.playerView.player = mPlayer
            mPlayer.addMediaSource(mediaSourceNew)
            mPlayer.playWhenReady = playWhenReady
            mPlayer.prepare(mediaSourceNew, true, false)
            // Restores the position saved by releasePlayer; on the first call this is window 0 at
            // 0 ms.
            mPlayer.seekTo(currentWindow, playbackPosition)
            // With pause-at-end set, the player stops at the end of the item, and STATE_ENDED
            // reports completion to the listener with the channel media id.
            mPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) mMediaCompletionListener?.invoke(
                        mChannelMediaId ?: ""
                    )
                }
            })
            player = mPlayer
            // Registering in the shared list is what lets playerPause and the play button of other
            // items reach this player.
            ListOfPlayer.exoPlayerList.add(ExoCustomPlayer(binding.mediaPlayerHolder.playerView,player!!))
            binding.mediaPlayerHolder.playerView.findViewById<PlayerControlView>(R.id.exo_controller).visibility = View.VISIBLE
            // Pauses every registered player before opening the system cast settings screen.
            binding.mediaPlayerHolder.playerView.findViewById<ImageButton>(R.id.exo_cast).setOnClickListener {
                    playerPause()
                    val intent = Intent(ACTION_CAST_SETTINGS)
                    context.startActivity(intent);
            }
            // Tapping the video surface pauses every player and hands the current position to the
            // full-screen callback.
            binding.mediaPlayerHolder.playerView.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame).setOnClickListener {
                playerPause()
                showFullScreenActivity()
            }
            // Replaces the default play handling: shows the duration label, pauses YouTube
            // players, then walks the registry so only this item's player plays; an ended player
            // is rewound to 0 first so the video restarts from the beginning.
            binding.mediaPlayerHolder.playerView.findViewById<ImageButton>(R.id.exo_play).setOnClickListener {
                binding.mediaPlayerHolder.playerView.findViewById<TextView>(R.id.exo_duration).visibility = View.VISIBLE
                updatedYouTubeListViewPlayer()
                ListOfPlayer.exoPlayerList.forEach{
                   // Items are matched by their PlayerView, so each inline player is identified by
                   // the view it renders into.
                   if (it.playerView != binding.mediaPlayerHolder.playerView) {
                       it.playerView.player?.pause()
                   } else {
                       if (it.playerView.player?.playbackState == ExoPlayer.STATE_ENDED) {
                           it.playerView.player?.seekTo(0)
                           it.playerView.player?.playWhenReady = true
                       }
                       it.playerView.player?.play()
                   }
               }
            }
            val moreOption = binding.mediaPlayerHolder.playerView.findViewById<ImageButton>(R.id.exo_more)
            moreOption.setOnClickListener {
                val contextThemeWrapper = ContextThemeWrapper(
                    context,
                    R.style.CustomPopupTheme
                )
                val popup = PopupMenu(contextThemeWrapper, moreOption)
                popup.menuInflater.inflate(R.menu.menu, popup.menu)
                // Only the playback-speed entry opens anything; the handler returns true for every
                // item to mark the click as consumed.
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.actionSubtitle -> {
                            // To-do Implement Subtitles.
                        }
                        R.id.actionPlayBack -> {
                            playBackSpeedPopUp(context, moreOption)
                        }
                    }
                    true
                }
                popup.show()
            }


        } else {
            // No URL: only the thumbnail is shown and no player is created, so player stays null.
            binding.mediaPlayerHolder.imgThumbnail.visibility = View.VISIBLE
        }

        // Runs on both branches; the duration label stays hidden until the play button is pressed.
        binding.mediaPlayerHolder.playerView.findViewById<TextView>(R.id.exo_duration).visibility = View.INVISIBLE
    }

    /**
     * Pauses every YouTube player in the shared list so inline YouTube and ExoPlayer playback do
     * not overlap.
     */
    private fun updatedYouTubeListViewPlayer() {
        ListOfPlayer.youTubePlayerList.forEach {
            it.youTubePlayer.pause()
        }
    }


    /**
     * Shows the speed submenu anchored to moreOption, ticking the entry whose label equals
     * playBackSpeed; picking an entry stores its label and applies the speed through withSpeed,
     * which keeps the player's other playback parameters. For example, choosing 1.5x stores the
     * _1_5x string and sets speed 1.5f, and reopening the menu ticks action1_5. A label matching
     * none of the strings leaves every entry unchecked.
     */
    fun playBackSpeedPopUp(context: Context, moreOption: ImageView) {
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            R.style.CustomPopupTheme
        )
        val popup = PopupMenu(contextThemeWrapper, moreOption)
        popup.menuInflater.inflate(R.menu.playbackmenu, popup.menu)
        when (playBackSpeed) {
            context.resources.getString(R.string.normal) -> {
                popup.menu.findItem(R.id.actionNormal).isCheckable = true
                popup.menu.findItem(R.id.actionNormal).isChecked = true
            }
            context.resources.getString(R.string._0_25x) -> {
                popup.menu.findItem(R.id.action_25).isCheckable = true
                popup.menu.findItem(R.id.action_25).isChecked = true
            }
            context.resources.getString(R.string._0_5x) -> {
                popup.menu.findItem(R.id.action_5).isCheckable = true
                popup.menu.findItem(R.id.action_5).isChecked = true
            }
            context.resources.getString(R.string._0_75x) -> {
                popup.menu.findItem(R.id.action_75).isCheckable = true
                popup.menu.findItem(R.id.action_75).isChecked = true
            }
            context.resources.getString(R.string._1_25x) -> {
                popup.menu.findItem(R.id.action1_25).isCheckable = true
                popup.menu.findItem(R.id.action1_25).isChecked = true
            }
            context.resources.getString(R.string._1_5x) -> {
                popup.menu.findItem(R.id.action1_5).isCheckable = true
                popup.menu.findItem(R.id.action1_5).isChecked = true
            }
            context.resources.getString(R.string._2x) -> {
                popup.menu.findItem(R.id.action2).isCheckable = true
                popup.menu.findItem(R.id.action2).isChecked = true
            }
        }
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.actionNormal -> {
                    playBackSpeed = context.resources.getString(R.string.normal)
                    // With no player, only the label is updated.
                    if (player != null) {
                        player?.setPlaybackParameters(
                            player!!.playbackParameters.withSpeed(
                                1f
                            )
                        )
                    }
                }
                R.id.action_25 -> {
                    playBackSpeed = context.resources.getString(R.string._0_25x)
                    if (player != null) {
                        player?.setPlaybackParameters(
                            player!!.playbackParameters.withSpeed(
                                0.25f
                            )
                        )
                    }
                }
                R.id.action_5 -> {
                    playBackSpeed = context.resources.getString(R.string._0_5x)
                    if (player != null) {
                        player?.setPlaybackParameters(
                            player!!.playbackParameters.withSpeed(
                                0.5f
                            )
                        )
                    }
                }
                R.id.action_75 -> {
                    playBackSpeed = context.resources.getString(R.string._0_75x)
                    if (player != null) {
                        player?.setPlaybackParameters(
                            player!!.playbackParameters.withSpeed(
                                0.75f
                            )
                        )
                    }
                }
                R.id.action1_25 -> {
                    playBackSpeed = context.resources.getString(R.string._1_25x)
                    if (player != null) {
                        player?.setPlaybackParameters(
                            player!!.playbackParameters.withSpeed(
                                1.25f
                            )
                        )
                    }
                }
                R.id.action1_5 -> {
                    playBackSpeed = context.resources.getString(R.string._1_5x)
                    if (player != null) {
                        player?.setPlaybackParameters(
                            player!!.playbackParameters.withSpeed(
                                1.5f
                            )
                        )
                    }
                }
                R.id.action2 -> {
                    playBackSpeed = context.resources.getString(R.string._2x)
                    if (player != null) {
                        player?.setPlaybackParameters(
                            player!!.playbackParameters.withSpeed(
                                2f
                            )
                        )
                    }
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Pauses every registered ExoPlayer, this one included; any exception thrown during the loop
     * is caught and dropped so the calling click handler carries on.
     */
    fun playerPause() {
        try{
            ListOfPlayer.exoPlayerList.forEach {
                it.playerView.player?.pause()
            }
        }catch (e:Exception){}
    }


    /**
     * Reads the position before invoking the callback; with no player it passes 0.
     */
    private fun showFullScreenActivity() {
        val durationLeft = player?.currentPosition ?: 0
        fullScreenVideoClickListener(
            videoUrl ?: "", item?.channelMediaId ?: "", 1, durationLeft.toFloat()
        )
    }

    /**
     * Position and window are saved before release so initialize() can seek back to them.
     */
    fun releasePlayer() {
        // Values are saved only when a player exists, and player is cleared either way, so a
        // second call keeps the values from the first.
        if (player != null) {
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player!!.release()
        }
        player = null
    }

    /**
     * Buffer durations in milliseconds, passed to DefaultLoadControl in initialize.
     */
    companion object {
        const val MAX_BUFFER_DURATION = 5000
        const val MIN_PLAYBACK_RESUME_BUFFER = 2000
        const val MIN_PLAYBACK_START_BUFFER = 1500
        const val MIN_BUFFER_DURATION = 2000
    }
}
