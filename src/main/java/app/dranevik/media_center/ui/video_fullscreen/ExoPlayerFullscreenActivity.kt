/*
 * Plays one video URL full screen with Media3 ExoPlayer, starting from a position passed in the
 * launching intent, and sets a completion result when playback ends. onCreate reads the extras and
 * wires the overlay buttons: settings popup, close, picture-in-picture, mute, rewind, zoom and
 * cast. initializePlayer builds the player and releasePlayer tears it down. Above SDK 23 the
 * player lives from onStart to onStop; at 23 and below it lives from onResume to onPause.
 * releasePlayer saves position, window index and playWhenReady into fields so the next
 * initializePlayer resumes from the same point, and the volume keys and mute button share the
 * isMute flag and the mute icon.
 */
package app.dranevik.media_center.ui.video_fullscreen

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.util.Rational
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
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
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import app.dranevik.media_center.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ExoPlayerFullscreenActivity : Hilt_ExoPlayerFullscreenActivity() {

    /**
     * Position in milliseconds that initializePlayer seeks to; it first comes from the
     * "current_position" extra and is later overwritten by releasePlayer.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    /**
     * Keeps the play or pause state across release and re-creation; it starts true so the first
     * load plays at once.
     */
    private var playWhenReady = true
    private var player: ExoPlayer? = null
    private var streamUrl: String = ""
    lateinit var playerView: PlayerView
    /**
     * Mirrors the content frame's resize mode: true means ZOOM and false means FIT.
     */
    private var zoom = false
    /**
     * True after the mute button or the volume-down branch has set the player volume to 0; the
     * mute button reads it to choose the next volume and icon.
     */
    private var isMute: Boolean = false
    private lateinit var imgMute: ImageView
    private var controls: CardView? = null
    /**
     * One builder is reused, and each picture-in-picture entry overwrites its aspect ratio before
     * building the params.
     */
    private val mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
    private var soundControl: CardView? = null
    private var audioManager: AudioManager? = null

    /**
     * Buffer durations in milliseconds for DefaultLoadControl: playback starts once 1.5 s is
     * buffered, resumes after a stall once 2 s is buffered, and loading aims to keep between 2 s
     * and 5 s ahead.
     */
    companion object {
        const val MIN_BUFFER_DURATION = 2_000
        const val MAX_BUFFER_DURATION = 5_000
        const val MIN_PLAYBACK_START_BUFFER = 1_500
        const val MIN_PLAYBACK_RESUME_BUFFER = 2_000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exo_player_fullscreen)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        intent.extras?.let {
            // The string template turns a missing "video_uri" into the text "null" rather than a
            // Kotlin null, so streamUrl stays non-null.
            streamUrl = "${it.getString("video_uri")}"
            // getLong yields 0 when the key is absent, so playback then starts from the beginning.
            playbackPosition = it.getLong("current_position")
        }
        playerView = findViewById(R.id.player_view)
        playerView = findViewById(R.id.player_view)
        controls = findViewById(R.id.controls)
        soundControl = findViewById(R.id.sound_control)
        // exo_more sits inside the PlayerView's controller layout, so it is looked up through
        // playerView rather than the activity.
        val setting: ImageButton = playerView.findViewById(R.id.exo_more)
        setting.setOnClickListener {
            val themedContext: Context = ContextThemeWrapper(this, R.style.CustomPopupTheme)
            val popupMenu = PopupMenu(themedContext, setting)
            popupMenu.menuInflater.inflate(R.menu.fullscreenmenu, popupMenu.menu)
            // Only actionSubtitle is matched, and its branch does nothing; returning true marks
            // every item click as handled.
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.actionSubtitle -> {}
                }
                true
            }
            popupMenu.show()
        }

        val closeButton: ImageView = findViewById(R.id.close_button)

        closeButton.setOnClickListener {
            onBackPressed()
        }

        val rightButton: ImageView = findViewById(R.id.in_app)

        rightButton.setOnClickListener {
            // The ratio comes from the view's current pixel size; for example, a 1920 by 1080 view
            // gives 16:9 for the picture-in-picture window.
            val aspectRatio = Rational(playerView.width, playerView.height)
            mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build()
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
        }

        imgMute = findViewById(R.id.imgMute)

        // Does nothing until a player exists; otherwise it flips between volume 1 and 0 and swaps
        // the icon to match.
        imgMute.setOnClickListener {
            if (player != null) {
                if (isMute) {
                    imgMute.setImageResource(R.drawable.ic_baseline_volume_up_24)
                    player!!.volume = 1f
                    isMute = false
                } else {
                    imgMute.setImageResource(R.drawable.ic_baseline_volume_off_24)
                    player!!.volume = 0f
                    isMute = true
                }
            }
        }

        val exoRew = playerView.findViewById<ImageButton>(R.id.exo_rew)
        exoRew.setOnClickListener {
            try {
                player?.apply {
                    // Seeks 15000 ms back from the current position, and any exception from the
                    // seek is swallowed.
                    seekTo(currentPosition - 15000L)
                }
            } catch (e: Exception) {
            }
        }

        val screenSize = findViewById<ImageView>(R.id.resize)
        // Ignored while no player exists; otherwise it flips between FIT, which shows the whole
        // frame with bars, and ZOOM, which fills the view and crops the edges.
        screenSize.setOnClickListener {
            if (player != null) {
                if (zoom) {
                    playerView.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)
                        .resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    zoom = false
                } else {
                    playerView.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)
                        .resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    zoom = true
                }
            }
        }

        val cast = playerView.findViewById<ImageButton>(R.id.exo_cast)
        cast.setOnClickListener {
            // Opens the system cast settings screen instead of casting from inside the player.
            startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
        }

    }

    /**
     * Builds a player with the short buffer settings, attaches it to playerView, loads streamUrl
     * and seeks to the saved window and position; onStart or onResume calls it, depending on SDK
     * level.
     */
    private fun initializePlayer() {

        // With time prioritised over size, the duration thresholds above take precedence over the
        // default target byte count when deciding whether to keep loading.
        @Suppress("DEPRECATION") val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                MIN_BUFFER_DURATION,
                MAX_BUFFER_DURATION,
                MIN_PLAYBACK_START_BUFFER,
                MIN_PLAYBACK_RESUME_BUFFER
            )
            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
            .setPrioritizeTimeOverSizeThresholds(true).build()

        val trackSelector = DefaultTrackSelector(this)

        val dataSourceFactory = DefaultDataSource.Factory(this)

        // The URL is loaded as a single progressive file, such as one MP4, rather than an adaptive
        // stream.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(streamUrl))

        val factory = DefaultMediaSourceFactory(dataSourceFactory)

        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(factory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()
        playerView.player = player

        // Handle End of Video
        if (player != null) {

            player!!.addMediaSource(videoSource)
            player!!.playWhenReady = playWhenReady
            player!!.prepare(videoSource, true, false)
            // Restores the window index and position that releasePlayer saved, so a stop and start
            // cycle resumes at the same point.
            player!!.seekTo(currentWindow, playbackPosition)
            player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
                        // Acts only on the ended state: it shows the controller outside
                        // picture-in-picture, hides it inside, and sets RESULT_OK with
                        // "isCompleted" set to true.
                        if (playbackState == ExoPlayer.STATE_ENDED){
                            Timber.i("onPlaybackStateChangedVideo")
                            if (isInPictureInPictureMode){
                                playerView.findViewById<PlayerControlView>(R.id.exo_controller).visibility = View.GONE
                            }else{
                                playerView.findViewById<PlayerControlView>(R.id.exo_controller).visibility = View.VISIBLE
                            }
                            Timber.tag("FullScreenVideo").i("ENDED")
                            // The activity keeps running here, and the caller receives this result
                            // once the activity finishes.
                            val returnIntent = Intent().putExtra("isCompleted", true)
                            setResult(RESULT_OK, returnIntent)
                        }

                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // From API 24 an activity can be visible in multi-window without being resumed, so the
        // player is created as soon as the activity starts.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows again the overlays that onPause hid.
        controls?.visibility = View.VISIBLE
        soundControl?.visibility = View.VISIBLE
        playerView.findViewById<PlayerControlView>(R.id.exo_controller).visibility = View.VISIBLE
        // Creates the player here at SDK 23 and below, and also whenever no player exists yet on a
        // newer SDK.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the overlays on pause, which includes entering picture-in-picture, leaves only
        // the video visible in the small window.
        if (controls != null) {
            controls!!.visibility = View.GONE
        }
        if (soundControl != null) {
            soundControl!!.visibility = View.GONE
        }
        playerView.findViewById<PlayerControlView>(R.id.exo_controller).visibility = View.GONE
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // On returning from the stopped state, the controls are shown only outside
        // picture-in-picture and stay hidden inside it.
        if (!isInPictureInPictureMode) {
            controls?.visibility = View.VISIBLE
            soundControl?.visibility = View.VISIBLE
            playerView.findViewById<PlayerControlView>(R.id.exo_controller).visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onStart: above SDK 23 the player is released only once the activity is no
        // longer visible.
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    /**
     * Copies position, window index and play state out of the player before releasing it, so
     * initializePlayer can restore them; with no player it only clears the field.
     */
    private fun releasePlayer() {

        player?.let {
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    /**
     * Handles the volume keys here by moving the music stream one step and syncing the mute icon;
     * the volume is read before the step, so pressing down at level 1 reads 1 and leaves the icon
     * unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        val volume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        when (keyCode) {

            KeyEvent.KEYCODE_VOLUME_UP -> {
                audioManager!!.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
                if (volume > 0) {
                    imgMute.setImageResource(R.drawable.ic_baseline_volume_up_24)
                    player!!.volume = volume.toFloat()
                    isMute = false
                }
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audioManager!!.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
                if (volume == 0) {
                    imgMute.setImageResource(R.drawable.ic_baseline_volume_off_24)
                    player!!.volume = volume.toFloat()
                    isMute = true
                }
                return true
            }

            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
            }
        }
        // Every key, matched or not, is reported as consumed, so none reaches the default
        // handling.
        return true
    }
}
