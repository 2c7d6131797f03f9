/*
 * Plays one audio track with Media3 ExoPlayer inside a fragment that shows a compact and a full
 * controller. When the view is created it wires the buttons, the volume seek bar and the speed
 * toggle, then observes the view model. Each new AudioInfo in the state re-renders the title and
 * cover and rebuilds the player in a coroutine. The live player sits on the shared AudioPlayerList
 * until it is replaced or the fragment is destroyed. Hardware volume keys arrive as local
 * broadcasts that resync the seek bar and the mute icon.
 */
package app.dranevik.ui.audioplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import app.dranevik.application.R
import app.dranevik.application.databinding.FragmentAudioPlayerBinding
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.audio.AudioStopListener
import app.dranevik.coreui.data.AudioInfo
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.media_center.R as MediaCenterR
import app.dranevik.util.AudioPlayerList
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

/**
 * Bundle key for the AudioInfo argument; it equals the literal the secondary constructor writes
 * under.
 */
const val AUDIO_INFO = "AudioInfo"

@AndroidEntryPoint
class AudioPlayerFragment() :
    Hilt_AudioPlayerFragment(R.layout.fragment_audio_player), AudioStopListener {

    /**
     * Puts the track in the arguments bundle, which the framework restores when it recreates the
     * fragment through the no-argument constructor.
     */
    constructor(audioInfo: AudioInfo) : this() {
        arguments = bundleOf("AudioInfo" to audioInfo)
    }

    companion object {
        const val TAG = "AudioPlayerFragment"
        /**
         * Speed steps cycled by the speed button: 1, 1.25, 1.5, 1.75, 2, then back to 1.
         */
        const val SPEED_1 = 1F
        const val SPEED_1_25 = 1.25F
        const val SPEED_1_5 = 1.5F
        const val SPEED_1_75 = 1.75F
        const val SPEED_2 = 2F
    }

    private val binding: FragmentAudioPlayerBinding by viewBinding(FragmentAudioPlayerBinding::bind)
    private val viewModel: AudioPlayerContract.ViewModel by viewModels<AudioPlayerViewModel>()
    /**
     * Start window and position for each new player; both stay at their initial 0 here, so every
     * player seeks to the start of its only item.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    /**
     * Null before the first AudioInfo with a URL arrives and after onDestroy; play, pause and stop
     * do nothing while it is null.
     */
    private var player: ExoPlayer? = null

    /**
     * Assigned in initUi, so the seek bar listener and the volume receiver can only use them once
     * onViewCreated has called initUi.
     */
    private lateinit var audioManager: AudioManager
    private lateinit var volumeSeekBar: SeekBar
    /**
     * Compared by exact float equality with the SPEED_ constants to choose the next step.
     */
    private var playbackSpeed = SPEED_1
    /**
     * Assigned in initAudioPlayer before the player listener is added; the listener reads them on
     * every playback state change.
     */
    lateinit var audioPlayProgress: ProgressBar
    lateinit var llAudioPlay: LinearLayoutCompat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before registerVolumeReceiver, because a volume broadcast calls updateVolume,
        // which reads audioManager and volumeSeekBar.
        initUi()
        registerVolumeReceiver()
        setupPlaybackSpeed()

        // Re-render and restart the player only when the audio info changes
        val renderer = diff<AudioPlayerContract.State> {
            diff({ it.audioInfo }) { audioInfo ->
                renderAudioMetaData(audioInfo)
                // initAudioPlayer suspends on the view model's data source, so it runs in the view
                // lifecycle scope and is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    initAudioPlayer(audioInfo)
                }
            }
        }

        // Tied to viewLifecycleOwner, so states and side effects are delivered only while this
        // view exists; each state goes through the renderer.
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Play and pause on both controllers call the same player methods; the close buttons cast the
     * host activity to AudioPlayListener, which throws ClassCastException if the activity does not
     * implement it.
     */
    private fun initUi() {
        binding.controllerMinView.findViewById<View>(MediaCenterR.id.btn_close).clickWithDebounce {
            (activity as AudioPlayListener).closeAudioPlayer()
        }

        binding.controllerMinView.findViewById<View>(MediaCenterR.id.exo_play).clickWithDebounce {
            playAudio()
        }

        binding.controllerMinView.findViewById<View>(MediaCenterR.id.exo_pause).clickWithDebounce {
            pauseAudio()
        }

        binding.controllerFullView.findViewById<View>(MediaCenterR.id.exo_play).clickWithDebounce {
            playAudio()
        }

        binding.controllerFullView.findViewById<View>(MediaCenterR.id.exo_pause).clickWithDebounce {
            pauseAudio()
        }



        binding.topFrameLayoutClose.clickWithDebounce {
            (activity as AudioPlayListener).closeAudioPlayer()
        }

        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        volumeSeekBar = binding.controllerVolumeSpeed.findViewById(R.id.volume_seekbar)

        // The seek bar mirrors the music stream: max is the stream's highest index and progress
        // starts at the current one, e.g. max 15 with progress 7.
        volumeSeekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        volumeSeekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

                // fromUser is not checked, so programmatic progress changes from updateVolume also
                // pass through here and write the same value back.
                setZeroVolume(progress)

                // Flags 0 sets the volume without showing the system volume panel.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, progress, 0
                )

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Writes the title to both controllers and loads the cover with Coil, which shows the
     * placeholder when the image is null.
     */
    private fun renderAudioMetaData(metaData: AudioInfo) {
        binding.controllerFullView.findViewById<TextView>(MediaCenterR.id.video_title).text = metaData.title
        binding.audioNameTextViewMin.text = metaData.title

        binding.ivImage.load(metaData.image) {
            fallback(MediaCenterR.drawable.placeholder)
        }

    }

    /**
     * Rebuilds playback for one track: gets an HTTP data source factory for the URL, builds a
     * progressive source, releases any earlier player, prepares the new one, binds it to the
     * player view and the three controllers, and registers it on AudioPlayerList. A null URL
     * returns early and leaves the current player untouched.
     */
    internal suspend fun initAudioPlayer(audioInfo: AudioInfo) {
        if (audioInfo.url == null) return
        val url = audioInfo.url ?: ""

        Timber.tag("AudioPlayerDebug").d("Audio Url -> $url")

        // One factory serves both the progressive source and the player's default media source
        // factory.
        val dataSourceFactory = viewModel.dataSource(url)

        // This is the MediaSource representing the media to be played.
        val audioSource = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(Uri.parse(audioInfo.url)))

        val mediaSourceFactory: MediaSource.Factory = DefaultMediaSourceFactory(dataSourceFactory)

        val renderersFactory= DefaultRenderersFactory(requireContext())

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(requireContext(), videoTrackSelectionFactory)

        // Load Controler
        val loadControl: LoadControl = DefaultLoadControl()

        // A fresh player is built on every audioInfo change; the previous one is released and
        // taken off the shared list first, so only one instance stays live.
        this.player?.let {
            AudioPlayerList.playerList.remove(it)
            it.release()
        }
        this.player = null
        // Each seek-back or seek-forward press moves 15000 ms, that is 15 s.
        val player: ExoPlayer =
            ExoPlayer.Builder(requireContext())
                .setRenderersFactory(renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .setSeekBackIncrementMs(15000)
                .setSeekForwardIncrementMs(15000)
                .setTrackSelector(trackSelector)
                .build()
        binding.videoPlayer.player = player

        // Prepare the player with the source.
        player.addMediaSource(audioSource)
        // Playback starts on its own once prepare reaches STATE_READY.
        player.playWhenReady = true

        // Makes this source the whole playlist without resetting the position; seekTo below sets
        // where playback begins.
        player.setMediaSource(audioSource, false)
        player.prepare()
        player.seekTo(currentWindow, playbackPosition)

        binding.controllerFullView.player = player
        binding.controllerMinView.player = player
        binding.controllerVolumeSpeed.player = player

        // The player stays on the shared list until the next track replaces it or onDestroy runs.
        AudioPlayerList.playerList.add(player)

        // Both views must be assigned before addListener below, since the listener toggles them on
        // buffering, ready and idle.
        llAudioPlay = binding.controllerFullView.findViewById(R.id.ll_audio_play)
        audioPlayProgress = binding.controllerFullView.findViewById(R.id.audio_play_progress)

        player.addListener(AudioPlayerFragmentInitAudioPlayerClosure2x1x1(this, audioInfo))

        this.player = player

    }

    /**
     * Each tap moves one step through the SPEED_ constants and wraps from 2 back to 1.
     */
    private fun setupPlaybackSpeed() {
        binding.controllerVolumeSpeed.findViewById<TextView>(R.id.exo_playback_speed)
            .setOnClickListener {
                if (playbackSpeed == SPEED_1) {
                    setPlaybackSpeed(SPEED_1_25)
                } else if (playbackSpeed == SPEED_1_25) {
                    setPlaybackSpeed(SPEED_1_5)
                } else if (playbackSpeed == SPEED_1_5) {
                    setPlaybackSpeed(SPEED_1_75)
                } else if (playbackSpeed == SPEED_1_75) {
                    setPlaybackSpeed(SPEED_2)
                } else if (playbackSpeed == SPEED_2) {
                    setPlaybackSpeed(SPEED_1)
                }
            }
    }

    /**
     * Applies the speed to whatever player the player view holds, then sets the label: whole
     * values drop the fraction, so 2F shows "2x" and 1.25F shows "1.25x".
     */
    private fun setPlaybackSpeed(playbackSpeedInterum: Float) {
        binding.videoPlayer.player?.setPlaybackSpeed(playbackSpeedInterum)
        playbackSpeed = playbackSpeedInterum
        if (playbackSpeedInterum == SPEED_1 || playbackSpeedInterum == SPEED_2) {
            binding.controllerVolumeSpeed.findViewById<TextView>(R.id.exo_playback_speed).text =
                "${playbackSpeedInterum.toInt()}x"
        } else {
            binding.controllerVolumeSpeed.findViewById<TextView>(R.id.exo_playback_speed).text =
                "${playbackSpeedInterum}x"
        }
    }

    /**
     * Shows the mute icon at volume 0 and the volume-up icon for any other value.
     */
    private fun setZeroVolume(volume: Int) {
        if (volume == 0) {
            binding.controllerVolumeSpeed.findViewById<AppCompatImageView>(R.id.btn_volume_up)
                .setImageResource(MediaCenterR.drawable.ic_volume_off)
        } else {
            binding.controllerVolumeSpeed.findViewById<AppCompatImageView>(R.id.btn_volume_up)
                .setImageResource(MediaCenterR.drawable.ic_volume_up)
        }
    }

    /**
     * Reads the KEY_CODE extra; a missing extra gives 0 and a null intent gives null, neither of
     * which is a volume key, so nothing changes.
     */
    private val mVolumeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val keyCode = intent?.getIntExtra("KEY_CODE", 0)
            Timber.i("mVolumeReceiver: $keyCode")
            // handle key codes
            try {
                // Volume UP Key
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    // Both volume keys take the same path: read the current stream volume and
                    // resync the icon and the seek bar.
                    updateVolume()
                }

                // Volume Down Key
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    updateVolume()
                }
            } catch (e: Exception) {
                Timber.i("mVolumeReceiver Error : $e")
            }

        }
    }

    /**
     * Listens for the "VolumeBroadcastReceiver" action on the app-local broadcast bus;
     * onDestroyView unregisters it.
     */
    private fun registerVolumeReceiver() {
        val filter = IntentFilter()
        filter.addAction("VolumeBroadcastReceiver")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mVolumeReceiver, filter)
    }

    /**
     * Setting progress fires the seek bar listener, which writes the same volume back to the
     * stream.
     */
    private fun updateVolume() {
        setZeroVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        volumeSeekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    fun pauseAudio() {
        player?.pause()
    }

    fun playAudio() {
        player?.play()
    }

    /**
     * Stop halts playback but keeps the player; it is released only when replaced or in onDestroy.
     */
    fun stopAudio() {
        player?.stop()
    }

    /**
     * Unregisters before the view goes away, so a later broadcast cannot reach views of a
     * destroyed view.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mVolumeReceiver)
        super.onDestroyView()
    }

    /**
     * The player is released here, not in onDestroyView, so it lives until the fragment itself is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Releases the player and takes it off the shared list.
        player?.let {
            AudioPlayerList.playerList.remove(it)
            it.release()
        }
        player = null
    }

    /**
     * Stops playback without releasing the player.
     */
    override fun stopCurrentAudio() {
        stopAudio()
    }

    internal fun handleSideEffect(sideEffect: AudioPlayerContract.SideEffect) {
    }

}
