/*
 * Previews a local video and lets the user choose a trimmed range of it. View-model state reaches
 * a diff renderer: a non-empty path sets up the timeline, and the timeline's range callbacks
 * update the duration label and reload the player with a clipped source. Button taps dispatch
 * intents, and the delete side effect opens a confirmation dialog that pauses playback. The player
 * is built in onViewCreated and released in onDestroyView, so it exists only while the view does.
 */
package app.dranevik.gallery.ui.videoTrim

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.argument
import app.dranevik.gallery.R
import app.dranevik.gallery.databinding.VideoTrimFragmentBinding
import app.dranevik.gallery.ui.videoTrim.view.VideoRangeListener
import app.dranevik.gallery.ui.videoTrim.view.tools.dpToPx
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class VideoTrimFragment :
    Hilt_VideoTrimFragment(R.layout.video_trim_fragment), VideoRangeListener {

    private val binding: VideoTrimFragmentBinding by viewBinding(VideoTrimFragmentBinding::bind)
    private val viewModel: VideoTrimContract.ViewModel by viewModels<VideoTrimViewModel>()
    private val uri: String by argument(KEY_URI)
    /**
     * Lazy because requireContext only works once the fragment is attached; the outer factory
     * wraps a second DefaultDataSource.Factory as its upstream source.
     */
    private val dataSourceFactory by lazy {
        DefaultDataSource.Factory(
            requireContext(),
            DefaultDataSource.Factory(requireContext())
        )
    }
    private lateinit var player: ExoPlayer
    /**
     * Assigned only by the path diff, which is also where the range listener is attached, so
     * onRangeEnd cannot read it before it is set.
     */
    private lateinit var path: String

    /**
     * Replaces the current media with a clip of the file and prepares it without starting
     * playback. ClippingMediaSource takes microseconds, so a range of 1500 to 4000 ms becomes
     * 1,500,000 to 4,000,000. A blank path leaves the player unchanged.
     */
    private fun playVideo(newpath: String, startMillis: Long, endMillis: Long) {
        if (newpath.isBlank()) return
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(newpath)))
        player.setMediaSource(
            ClippingMediaSource(
                mediaSource,
                startMillis * 1000,
                endMillis * 1000
            )
        )
        player.prepare()

    }


    private fun sideEffect(sideEffect: VideoTrimContract.SideEffect) {
        when (sideEffect) {
            is VideoTrimContract.SideEffect.Error, VideoTrimContract.SideEffect.ShowBackDialog -> {}
            VideoTrimContract.SideEffect.ShowDeleteDialog -> showDialog()
            VideoTrimContract.SideEffect.ShowRetakeDialog -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new player is built for each view, matching the release in onDestroyView.
        player = ExoPlayer.Builder(requireContext()).build()
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // With repeat-all, the clipped range loops while it plays.
        player.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerView.player = player
        val renderer = diff<VideoTrimContract.State> {
            diff({ it.path }) {
                // Null or empty paths are ignored, so the timeline is configured only once a real
                // file path arrives.
                if (it.isNullOrEmpty()) return@diff
                path = it
                // The timeline shows 8 frames in its window, allows 2 dp of extra drag space, and
                // reports range changes back to this fragment.
                binding.videoTimeLine.setVideo(File(path))
                    .setFrameCountInWindow(8)
                    .setExtraDragSpace(dpToPx(requireContext(), 2f))
                    .setOnSelectedRangeChangedListener(this@VideoTrimFragment)
                    .show()
            }
            diff({ it.uri }) {}
            diff({ it.showRetake }) {
                binding.txRetake.isVisible = it
            }
            diff({ it.showDelete }) {
                binding.txDelete.isVisible = it
            }
        }
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = {
                sideEffect(it)
            }
        )
        // Requests the file once observation is wired, so the resulting state is rendered.
        viewModel.dispatch(VideoTrimContract.Intent.GetFile)
        binding.icBack.setOnClickListener {
            viewModel.dispatch(VideoTrimContract.Intent.ClickDelete)
        }
        binding.txDelete.setOnClickListener {
            viewModel.dispatch(VideoTrimContract.Intent.ClickDelete)
        }
        binding.txRetake.setOnClickListener {
            viewModel.dispatch(VideoTrimContract.Intent.ClickDelete)

        }
        // The icon follows the player state at tap time: pause when it was playing, play
        // otherwise.
        binding.icPlay.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                binding.icPlay.setImageResource(R.drawable.ic_play_round)
            } else {
                player.play()
                binding.icPlay.setImageResource(R.drawable.ic_pause_round)
            }
        }
        binding.txDone.setOnClickListener {
            viewModel.dispatch(VideoTrimContract.Intent.OnVideoTrim)

        }
    }

    override fun onDestroyView() {
        // Releasing before super frees the decoder while the view is still attached.
        player.release()
        super.onDestroyView()
    }

    override fun onRangeStart() {
        // Playback stops as soon as a drag begins, so the video does not keep running while the
        // range changes.
        player.playWhenReady = false
    }

    override fun onRange(startMillis: Long, endMillis: Long) {
        showDuration(startMillis, endMillis)
    }

    /**
     * Only the end of a drag reloads the clip. Intermediate onRange calls just refresh the label,
     * so dragging avoids repeated prepares.
     */
    override fun onRangeEnd(startMillis: Long, endMillis: Long) {
        showDuration(startMillis, endMillis)
        playVideo(path, startMillis, endMillis)
    }

    private fun showDialog() {
        player.playWhenReady = false
        player.pause()
        DialogConfirmation(
            title = getString(R.string.discardClip),
            subTitle = getString(R.string.discardClipMsg),
            confirmText = getString(R.string.delete),
            cancelText = getString(R.string.cancel),
            listener = object :
                DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    // Confirming the discard dialog dispatches ClickRetake, and cancelling does
                    // nothing.
                    viewModel.dispatch(VideoTrimContract.Intent.ClickRetake)
                }
                override fun onNegativeClicked() {}
            })
            .show(requireActivity().supportFragmentManager, "show")
    }


    /**
     * Formats both ends as hours, minutes and seconds. For example, 3,725,000 ms gives 1 hour, 62
     * % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as "01:02:05". Hours are not wrapped, so
     * they can exceed two digits.
     */
    private fun showDuration(startMillis: Long, endMillis: Long) {
        val startTime = String.format(
            "%02d:%02d:%02d",
            startMillis.milliseconds.inWholeHours,
            startMillis.milliseconds.inWholeMinutes % 60,
            startMillis.milliseconds.inWholeSeconds % 60
        )
        val endTime = String.format(
            "%02d:%02d:%02d",
            endMillis.milliseconds.inWholeHours,
            endMillis.milliseconds.inWholeMinutes % 60,
            endMillis.milliseconds.inWholeSeconds % 60
        )
        binding.txDuration.text = "$startTime / $endTime"
    }

    companion object {
        const val KEY_URI = "uri"
        const val KEY_BACK_TO_POST_FLOW = "back_to_post_flow"

        @JvmStatic
        fun newInstance(uri: Uri, backToPostFlow: Boolean): Fragment {
            return VideoTrimFragment().apply {
                // The Uri is stored as a Parcelable under KEY_URI, together with the
                // back-to-post-flow flag.
                arguments = bundleOf(KEY_URI to uri, KEY_BACK_TO_POST_FLOW to backToPostFlow)
            }
        }
    }


}
