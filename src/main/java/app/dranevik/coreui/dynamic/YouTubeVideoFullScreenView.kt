/*
 * Plays one YouTube video full screen from a start position passed in by the caller, and reports
 * back when playback reaches its end. onCreate reads the video address and start time from the
 * launching intent, then initializes the player view with a listener. Only once the player is
 * ready does that listener build the custom controller, attach its view and load the video, so the
 * controller field stays unset until then. The same listener handles picture-in-picture entry,
 * finishing and the completion result. The activity callbacks handle the hardware volume and back
 * keys, and show or hide the overlay controls as picture-in-picture is entered or left.
 */
package app.dranevik.coreui.dynamic

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.dranevik.coreui.R

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import timber.log.Timber

class YouTubeVideoFullScreenView : AppCompatActivity() {
    private lateinit var youTubePlayerView: YouTubePlayerView
    /**
     * Assigned only inside onReady; because it is lateinit, reading it before the player is ready
     * throws.
     */
    lateinit var defaultPlayerUiController: CustomYouTubePlayerUiController
    /**
     * Start position in seconds handed to loadOrCueVideo; it stays 0 when the intent has no
     * extras.
     */
    private var currentDuration = 0f
    private var videoUrl: String? = null
    var audioManager: AudioManager? = null
    private lateinit var layYotubePlayer: ConstraintLayout
    var isInPictureInPictureMod = false
    /**
     * One builder is reused for every picture-in-picture request, and each request overwrites its
     * aspect ratio.
     */
    private val mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.inline_youtupe_player)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        youTubePlayerView = findViewById(R.id.youTube)
        layYotubePlayer = findViewById(R.id.layYotubePlayer)
        lifecycle.addObserver(youTubePlayerView)

        val bundle = intent.extras
        // Without extras both fields keep their defaults: no address, and a start position of 0.
        if (bundle != null) {
            videoUrl = bundle.getString("videoUrl")
            currentDuration = bundle.getFloat("currentDuration")
        }

        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener(),
            CustomYoutubeInterface {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Built here rather than in onCreate because it needs the ready player instance;
                // this listener is handed to it as its CustomYoutubeInterface.
                defaultPlayerUiController =
                    CustomYouTubePlayerUiController(youTubePlayerView, youTubePlayer, this)
                defaultPlayerUiController.showMenuButton(false)
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.view)
                // loadOrCueVideo starts playback at currentDuration when the lifecycle is resumed,
                // and otherwise only cues the video at that position.
                youTubePlayer.loadOrCueVideo(
                    lifecycle, extractYoutubeVideoId(videoUrl)?:"", currentDuration
                )
                youTubePlayerView.matchParent()
            }

            override fun onPIP() {
                // The window's aspect ratio follows the current size of the player container, so a
                // 1920 by 1080 layout gives a 16:9 window.
                val width = layYotubePlayer.width
                val height = layYotubePlayer.height
                val exampleRational = Rational(width, height)
                mPictureInPictureParamsBuilder.setAspectRatio(exampleRational).build()
                enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
            }

            override fun onResize(isZoom: Boolean) {

            }

            override fun onMute(isMuter: Boolean) {

            }

            override fun onFinished() {
                Timber.tag("FullScreenVideo").i("onFinished")
                // Leaving through onBackPressed finishes the activity, carrying any result
                // onStateChange has already set.
                onBackPressed()
            }

            override fun onNextScreenListener() {
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState
            ) {
                if (isInPictureInPictureMod) {
                    youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility =
                        View.GONE
                    youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility =
                        View.GONE
                }
                // Only the ENDED state sets a result; if the user leaves earlier, the caller
                // receives the platform default, RESULT_CANCELED.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    Timber.tag("FullScreenVideo").i("ENDED")
                    val returnIntent = Intent()
                    returnIntent.putExtra("isCompleted", true)
                    setResult(RESULT_OK, returnIntent)
                }
            }
        }

        // ccLoadPolicy(1) asks the IFrame player to show captions by default, and controls(1)
        // turns on its own controls.
        val options = IFramePlayerOptions.Builder()
            .ccLoadPolicy(1)
            .controls(1)
            .build()
        youTubePlayerView.initialize(listener, options)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume is read before the change, so the mute checks compare against the old level:
        // lowering from 0 unmutes, raising from any non-zero level unmutes.
        val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audioManager!!.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
                if (currentVolume == 0 && ::defaultPlayerUiController.isInitialized) {
                    // Skipped until onReady has created the controller.
                    defaultPlayerUiController.playerMute(false)
                }
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                audioManager!!.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
                if (currentVolume > 0 && ::defaultPlayerUiController.isInitialized) {
                    defaultPlayerUiController.playerMute(false)
                }
            }

            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
            }
        }
        // Returning true reports every key as handled, including keys that match none of the
        // branches above.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Restores the overlays on resume; the safe calls skip either view when the player view
        // does not contain it.
        youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility = View.VISIBLE
        youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility = View.VISIBLE
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Hides the overlay controls in the small picture-in-picture window and restores them when
        // full screen returns.
        if (isInPictureInPictureMode) {
            youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility =
                View.GONE
            youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility = View.GONE
        } else {
            youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility =
                View.VISIBLE
            youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility = View.VISIBLE
        }
    }

}
