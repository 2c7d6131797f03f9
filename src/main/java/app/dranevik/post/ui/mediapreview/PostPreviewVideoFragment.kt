/*
 * Plays one video from a URL with ExoPlayer inside a fragment and keeps the host's audio player
 * hidden while the fragment is shown. The URL travels in the arguments bundle. onViewCreated hides
 * the audio player and builds the player. onDestroy releases the player and shows the audio player
 * again. The host activity must implement AudioPlayListener, because both steps cast it to that
 * type.
 */
package app.dranevik.post.ui.mediapreview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.createpost.R
import app.dranevik.createpost.databinding.ItemMediaPreviewVideoBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostPreviewVideoFragment() : Hilt_PostPreviewVideoFragment(R.layout.item_media_preview_video) {

    companion object {
        /**
         * Bundle key for the video address, written by the secondary constructor and read back in
         * setUpVideoPlayer.
         */
        const val URL = "url"
    }
    private var player: ExoPlayer? = null
    private val binding by viewBinding(ItemMediaPreviewVideoBinding::bind)

    /**
     * Stores the URL in arguments rather than in a field, because Android recreates fragments
     * through the empty constructor and restores only their arguments bundle.
     */
    constructor(
        url: String
    ) : this() {
        this.arguments = bundleOf(
            URL to url
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AudioPlayListener).stopAndHideAudioPlayer()
        setUpVideoPlayer()
    }

    private fun setUpVideoPlayer(){
        player?.release()
        player = ExoPlayer.Builder(requireActivity()).build()
        binding.playerControlView.player = player
        // A timeout of 0 keeps the controls from hiding themselves, so they stay on screen the
        // whole time the video is shown.
        binding.playerControlView.showTimeoutMs = 0
        binding.playerControlView.show()
        val dataSourceFactory = DefaultDataSource.Factory(requireActivity())
        val videoURI = Uri.parse(arguments?.getString(URL))
        val mediaItem = MediaItem.fromUri(videoURI)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        // prepare() loads and buffers the media, but playWhenReady keeps its default of false, so
        // playback waits until the user presses play.
        player?.apply {
            setMediaSource(mediaSource)
            prepare()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the decoder and network resources. The player is created once for each view, and
        // an earlier one is released when a recreated view builds its replacement.
        player?.release()
        (activity as AudioPlayListener).stopAndShowAudioPlayer()
    }
}
