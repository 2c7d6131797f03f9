/*
 * Plays one YouTube video full screen, starting at a position passed in the launching intent, and
 * reports back to the caller when playback ends. onCreate reads the "videoUrl" and
 * "currentDuration" extras, then initializes the player view with a listener. Only once the player
 * reports ready does that listener build the custom UI controller, attach its view and load or cue
 * the video at the saved position. Volume keys drive the system music stream and may unmute the
 * player through the controller. The option bar and playback row are hidden in picture-in-picture
 * and shown again on resume or when leaving it.
 */
package app.dranevik.media_center.ui.channel

import android.app.PictureInPictureParams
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
import app.dranevik.coreui.dynamic.CustomYoutubeInterface
import app.dranevik.media_center.R
import app.dranevik.media_center.mediaplayers.extractYoutubeVideoId
import app.dranevik.coreui.dynamic.CustomYouTubePlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import timber.log.Timber

class YouTubeVideoFullScreenView : AppCompatActivity() {
    /**
     * Read in onStateChange; while it is true, every state change hides the option bar and
     * playback row.
     */
    var isInPictureInPictureMod = false
    /**
     * Created only in onReady, so reading it earlier throws; onKeyDown checks isInitialized before
     * using it.
     */
    lateinit var defaultPlayerUiController: CustomYouTubePlayerUiController
    private lateinit var youTubePlayerView: YouTubePlayerView
    private lateinit var youtubePlayerLayout: ConstraintLayout
    private var videoUrl: String? = null
    /**
     * Start position handed to loadOrCueVideo as its start seconds; stays 0 when the extra is
     * absent.
     */
    private var currentDuration : Float = 0f
    private lateinit var audioManager: AudioManager
    /**
     * One builder kept for the activity's lifetime; each onPIP call overwrites its aspect ratio.
     */
    private val mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.inline_youtupe_player)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        youTubePlayerView = findViewById(R.id.youTube)
        youtubePlayerLayout = findViewById(R.id.layYotubePlayer)
        // Lets the player view follow this activity's lifecycle events.
        lifecycle.addObserver(youTubePlayerView)
        // Without extras, videoUrl stays null and the start position stays 0.
        intent.extras?.let {
            videoUrl = it.getString("videoUrl")
            currentDuration = it.getFloat("currentDuration", 0f)
        }
        val youTubePlayerListener: YouTubePlayerListener = object : AbstractYouTubePlayerListener(),
            CustomYoutubeInterface {
            override fun onMute(isMuter: Boolean) {

            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                if (isInPictureInPictureMod){
                    youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility = View.GONE
                    youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility = View.GONE
                }

                when(state){
                    PlayerConstants.PlayerState.ENDED -> {
                        Timber.tag("FullScreenVideo").i("ENDED")
                        // This only sets the result and does not finish the activity. The caller
                        // receives it after the activity closes through back navigation or
                        // onFinished.
                        val intent = Intent().putExtra("isCompleted", true)
                        setResult(RESULT_OK, intent)
                    }
                    else -> {

                    }
                }
            }

            override fun onNextScreenListener() {

            }

            override fun onResize(isZoom: Boolean) {

            }

            // The controller needs the ready YouTubePlayer, so the custom UI can be built and
            // attached only here, before the video is requested.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                defaultPlayerUiController =
                    CustomYouTubePlayerUiController(youTubePlayerView, youTubePlayer, this)
                defaultPlayerUiController.showMenuButton(false)
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.view)
                // Passing the lifecycle makes the library autoplay when the activity is resumed
                // and only cue the video otherwise.
                youTubePlayer.loadOrCueVideo(
                    lifecycle,
                    extractYoutubeVideoId(videoUrl) ?: "",
                    currentDuration
                )
                youTubePlayerView.matchParent()
            }

            override fun onPIP() {
                // The ratio comes from the layout's current pixel size; for example, 1920 by 1080
                // gives 16:9.
                val aspectRatio = Rational(
                    youtubePlayerLayout.width,
                    youtubePlayerLayout.height
                )
                mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build()
                enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
            }

            override fun onFinished() {
                Timber.tag("FullScreenVideo").i("onFinished")
                // Closing the activity this way delivers any result set earlier in onStateChange.
                onBackPressed()
            }

        }
        // A caption load policy of 1 shows captions by default, and controls set to 1 keeps the
        // iframe's own controls enabled.
        val options = IFramePlayerOptions.Builder()
            .ccLoadPolicy(1)
            .controls(1)
            .build()
        youTubePlayerView.initialize(youTubePlayerListener,options)
    }

    /**
     * Returns true for every key code, so no key press falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Volume before the key press decides whether the player's mute state is updated
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
                // Compares against the volume read before this press, not the value after the
                // adjustment; skipped until onReady has created the controller.
                if (currentVolume == 0 && ::defaultPlayerUiController.isInitialized){
                    defaultPlayerUiController.playerMute(false)
                }
            }
            // Raises the stream first; if the volume was already above zero before the press, the
            // player is unmuted once the controller exists.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
                if (currentVolume > 0 && ::defaultPlayerUiController.isInitialized){
                    defaultPlayerUiController.playerMute(false)
                }
            }
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // Restores the controls that picture-in-picture hid; the safe calls leave nothing to do if
        // the custom UI has no such views.
        youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility = View.VISIBLE
        youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility = View.VISIBLE
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Applies the same two-view toggle as onStateChange and onResume, hiding the views on
        // entry to picture-in-picture and showing them on exit.
        if (isInPictureInPictureMode){
            youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility = View.GONE
            youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility = View.GONE
        }else{
            youTubePlayerView.findViewById<ConstraintLayout>(R.id.layOption)?.visibility = View.VISIBLE
            youTubePlayerView.findViewById<LinearLayout>(R.id.playBack)?.visibility = View.VISIBLE
        }

    }


}
