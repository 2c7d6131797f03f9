/*
 * Plays one audio stream with an ExoPlayer and wires it into either a FragmentPlayScreenBinding or
 * an ItemAudioBinding, which are held as an untyped binding. Either init method builds the player
 * only when none exists, loads a single progressive source, attaches the player to the binding's
 * views and registers a listener that reports when playback ends. releasePlayer saves the item
 * index, position and play flag before releasing, so the next init resumes from there. The
 * remaining methods toggle play and pause, cycle the speed through the companion constants, and
 * keep the volume seek bar and icon in line with the music stream.
 */
package app.dranevik.media_center.mediaplayers

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import app.dranevik.coreui.databinding.ItemAudioBinding
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FragmentPlayScreenBinding
import app.dranevik.media_center.ui.player_preview.PlayerPreviewContract
import com.bumptech.glide.Glide
import timber.log.Timber

/**
 * The binding is typed Any and only FragmentPlayScreenBinding and ItemAudioBinding are acted on;
 * with any other binding a player is still built but gets no views and no media source.
 */
class InlineAudioPlayer(
    private val context: Context,
    private val url: String,
    private val binding: Any,
) {

    /**
     * Null until one of the init methods runs, and again after releasePlayer.
     */
    private var player: ExoPlayer? = null

    /**
     * The resume state is written by releasePlayer and read by the init methods; the defaults
     * start at item 0, position 0, playing.
     */
    private var playWhenReady: Boolean = true
    private var currentWindow: Int = 0
    private var playbackPosition: Long = 0

    /**
     * May be null; updateVolume and setZeroVolume then do nothing, but the volume setup in
     * initChannelAudioPlayer requires it.
     */
    private val audioManager: AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var playbackSpeed: Float = SPEED_1

    /**
     * Plays contentUi.mediaUrl, not the constructor url, with 15 s seek steps; for the full-screen
     * binding it also sets up the cover image, the close button and the volume bar, and it reports
     * completion to vm.
     */
    fun initChannelAudioPlayer(vm: PlayerPreviewContract.ViewModel, contentUi: ContentUi) {

        // One factory feeds both the progressive source built here and the player's default media
        // source factory.
        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)

        val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(Uri.parse(contentUi.mediaUrl)))

        val mediaSourceFactory: MediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        val renderersFactory: RenderersFactory = DefaultRenderersFactory(context)
        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector: TrackSelector = DefaultTrackSelector(context, trackSelectionFactory)
        val loadControl: LoadControl = DefaultLoadControl()

        // A call while a player already exists does nothing at all, not even adding a listener;
        // call releasePlayer first to rebuild with new content.
        if (player == null || player !is ExoPlayer) {
            player = ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .setSeekBackIncrementMs(15000)
                .setSeekForwardIncrementMs(15000)
                .setTrackSelector(trackSelector)
                .build()

            if (binding is FragmentPlayScreenBinding) {
            Timber.i("onPlaybackStateChanged333 $binding")

            binding.videoPlayer.player = player

            player?.addMediaSource(audioSource)
            player?.playWhenReady = playWhenReady
            // With resetPosition false the playlist becomes just this source and the position is
            // kept, so the seekTo below can restore the saved item and offset.
            player?.setMediaSource(audioSource, false)
            player?.prepare()
            // On a first run this seeks to (0, 0); after a release at 42 s of item 0 it seeks to
            // (0, 42000).
            player?.seekTo(currentWindow, playbackPosition)

            // All three controller views drive the same player instance.
            binding.controller.player = player
            binding.controller1.player = player
            binding.controller2.player = player

            // The placeholder drawable loads as a thumbnail and shows until the medium cover
            // arrives.
            Glide.with(context)
                .load(contentUi.coverImage?.mediumUrl)
                .thumbnail(Glide.with(context).load(R.drawable.placeholder))
                .fitCenter()
                .into(binding.ivImage)

            binding.controller1.findViewById<AppCompatImageView>(app.dranevik.media_center.R.id.btn_close)
                .setOnClickListener {
                    Timber.i("onPlaybackStateChanged1 close button click")
                    vm.closeAudioPlayer()
                }

            // The bar spans 0 to the music stream's max volume; the !! needs the AudioManager to
            // be present.
            binding.controller2.findViewById<SeekBar>(app.dranevik.media_center.R.id.volume_seekbar).max =
                audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!

            binding.controller2.findViewById<SeekBar>(app.dranevik.media_center.R.id.volume_seekbar).progress =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

            binding.controller2.findViewById<SeekBar>(app.dranevik.media_center.R.id.volume_seekbar)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // Runs on every progress change, including programmatic ones, writing the
                    // value straight to the music stream with no flags; progress 0 also switches
                    // to the muted icon.
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        setZeroVolume(binding, progress)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }

                })

            }

            // The list-item layout has only one controller and no cover or volume views, and the
            // saved playWhenReady is not applied in this branch.
            if (binding is ItemAudioBinding){
                Timber.i("onPlaybackStateChanged334 $binding")

                binding.videoPlayer.player = player

                player?.addMediaSource(audioSource)
                player?.setMediaSource(audioSource, false)
                player?.prepare()
                player?.seekTo(currentWindow, playbackPosition)

                binding.controller.player = player

            }


            // Added once per built player; on STATE_ENDED a contentType of exactly
            // "channelDetailAudio" calls postAudioCompleted, any other non-null type calls
            // audioCompleted, and null calls nothing.
            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    Timber.i("onPlaybackStateChanged1")

                    if (playbackState == Player.STATE_ENDED) {
                        Timber.i("onPlaybackStateChanged1: STATE_ENDED $vm")

                        // Media item playback ended, handle completion logic here
                        if (contentUi.contentType == "channelDetailAudio"){
                            Timber.i("onPlaybackStateChanged100")
                            vm.postAudioCompleted()
                        } else if (contentUi.contentType!= null) {
                            Timber.i("onPlaybackStateChanged101")
                            vm.audioCompleted()
                        }
                    }
                }
            })
        }
    }



    /**
     * Plays the constructor url with the library's default seek steps; the full-screen branch
     * wires only controller and controller1, and completion passes channelMediaId to the callback
     * only when both are non-null.
     */
    fun initializePlayer(mediaCompletionListener: ((String) -> Unit)?, channelMediaId: String?) {

        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)

        val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        val mediaSourceFactory: MediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        val renderersFactory: RenderersFactory = DefaultRenderersFactory(context)
        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector: TrackSelector = DefaultTrackSelector(context, trackSelectionFactory)
        val loadControl: LoadControl = DefaultLoadControl()

        if (player == null || player !is ExoPlayer) {
            player = ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .setTrackSelector(trackSelector)
                .build()


            if (binding is FragmentPlayScreenBinding) {
                binding.videoPlayer.player = player
                player?.addMediaSource(audioSource)
                player?.playWhenReady = playWhenReady
                player?.setMediaSource(audioSource, false)
                player?.prepare()
                player?.seekTo(currentWindow, playbackPosition)

                binding.controller.player = player
                binding.controller1.player = player
            }

            if (binding is ItemAudioBinding) {
                binding.videoPlayer.player = player
                player?.addMediaSource(audioSource)
                player?.setMediaSource(audioSource, false)
                player?.prepare()
                player?.seekTo(currentWindow, playbackPosition)

                binding.controller.player = player
            }

            player?.addListener(object : Player.Listener  {
                override fun onPlaybackStateChanged(playbackState: Int) {

                    Timber.i("onPlaybackStateChanged2")

                    if (playbackState == Player.STATE_ENDED) {
                        Timber.i("onPlaybackStateChanged2: STATE_ENDED")
                        channelMediaId?.let {
                            mediaCompletionListener?.invoke(it)
                        }

                    }
                }
            })

        }
    }

    fun playAudio() {
        // Toggling playWhenReady resumes from the current position rather than restarting.
        player?.playWhenReady = true // Start playing audio
    }

    fun stopAudio() {
        // Pauses only; the position and the loaded source stay as they are.
        player?.playWhenReady = false // Pause audio
    }

    fun releaseAudioPlay() {
        // Unlike releasePlayer, this leaves the player field set and the resume fields unchanged,
        // so the init methods' null check still finds a player.
        player?.release() // Release audio resources
    }

    /**
     * Saves the resume state before release, because a released player cannot be queried, and
     * clears the field so the next init builds a fresh player.
     */
    fun releasePlayer() {
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            currentWindow = exoPlayer.currentMediaItemIndex
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.release()
        }
        player = null
    }

    /**
     * Each tap advances 1 to 1.25 to 1.5 to 1.75 to 2 and back to 1; exact float matching works
     * because playbackSpeed is only ever set to these constants.
     */
    fun setupPlaybackSpeed() {
        if (binding is FragmentPlayScreenBinding) {
            binding.controller2.findViewById<TextView>(app.dranevik.media_center.R.id.exo_playback_speed)
                .setOnClickListener {
                    when (playbackSpeed) {
                        SPEED_1 -> setPlaybackSpeed(SPEED_1_25)
                        SPEED_1_25 -> setPlaybackSpeed(SPEED_1_5)
                        SPEED_1_5 -> setPlaybackSpeed(SPEED_1_75)
                        SPEED_1_75 -> setPlaybackSpeed(SPEED_2)
                        SPEED_2 -> setPlaybackSpeed(SPEED_1)
                    }
                }
        }

    }

    /**
     * Goes through the player attached to videoPlayer, so nothing happens before an init method
     * has attached one; the field and label still update.
     */
    private fun setPlaybackSpeed(speed: Float) {
        if (binding is FragmentPlayScreenBinding) {

            binding.videoPlayer.player?.setPlaybackSpeed(speed)
            playbackSpeed = speed

            if (speed == SPEED_1 || speed == SPEED_2) {
                // Whole speeds print as "1x" and "2x" via toInt; the others keep their decimals,
                // as in "1.25x".
                binding.controller2.findViewById<TextView>(app.dranevik.media_center.R.id.exo_playback_speed).text = "${speed.toInt()}x"
            }else{
                binding.controller2.findViewById<TextView>(app.dranevik.media_center.R.id.exo_playback_speed).text = "${speed}x"
            }
        }
    }


    /**
     * Re-reads the stream volume, for example after the hardware keys change it, then updates the
     * icon and the bar; a changed progress also fires the seek bar listener, which writes the same
     * value back.
     */
    fun updateVolume(binding: FragmentPlayScreenBinding) {
        audioManager?.let { audioManager ->
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            setZeroVolume(binding, currentVolume)
            binding.controller2.findViewById<SeekBar>(app.dranevik.media_center.R.id.volume_seekbar).progress =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }

    /**
     * The muted icon is shown only at exactly 0 and the normal icon at any other level; nothing
     * changes when the AudioManager is null.
     */
    private fun setZeroVolume(binding: FragmentPlayScreenBinding, currentVolume: Int) {
        audioManager?.let { audioManager ->
            if (currentVolume == 0) {
                binding.controller2.findViewById<AppCompatImageView>(app.dranevik.media_center.R.id.btn_volume_up)
                    .setImageResource(R.drawable.ic_volume_off)
            } else {
                binding.controller2.findViewById<AppCompatImageView>(app.dranevik.media_center.R.id.btn_volume_up)
                    .setImageResource(R.drawable.ic_volume_up)

            }
        }
    }


    /**
     * The only values playbackSpeed takes, in the order setupPlaybackSpeed cycles through them.
     */
    companion object {
        const val SPEED_1 = 1f
        const val SPEED_1_25 = 1.25f
        const val SPEED_1_5 = 1.5f
        const val SPEED_1_75 = 1.75f
        const val SPEED_2 = 2f
    }

}
