/*
 * Plays one content item's audio inline, using the content held by the fragment's view model. The
 * player is built in onViewCreated and then driven by the lifecycle: onResume sets it up again and
 * starts playback, onPause and onStop release it, and onDestroy stops it. Side effects from the
 * view model go to handleSideEffect, which passes audio completion on to a channel-post view model
 * when one was given. Volume key broadcasts sent locally call the player's updateVolume while the
 * view exists.
 */
package app.dranevik.media_center.ui.player_preview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.dranevik.coreui.diffing.diff
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FragmentPlayScreenBinding
import app.dranevik.media_center.mediaplayers.InlineAudioPlayer
import app.dranevik.media_center.ui.channel_post.ChannelPostContract

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

import timber.log.Timber

@AndroidEntryPoint
class PlayScreenFragment() : Hilt_PlayScreenFragment(R.layout.fragment_play_screen) {

    companion object {
        const val TAG = "PlayScreenFragment"
    }

    /**
     * Set only in onViewCreated, so every lifecycle callback that uses it relies on the view
     * having been created first.
     */
    lateinit var inlineAudioPlayer: InlineAudioPlayer

    private val binding by viewBinding(FragmentPlayScreenBinding::bind)
    private val viewModel: PlayerPreviewContract.ViewModel by viewModels<PlayerPreviewViewModel>()

    /**
     * Puts the content in arguments rather than a field so it survives recreation through the
     * no-arg constructor; postViewModel does not, and stays unset after recreation.
     */
    constructor(videoContent: ContentUi, postViewModel: Any?) : this() {
        arguments = bundleOf(CONTENT_DATA to videoContent)
        if (postViewModel != null) {
            this.postViewModel = postViewModel
        }
    }

    private lateinit var postViewModel: Any

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing media URL is passed on as an empty string rather than null.
        inlineAudioPlayer = InlineAudioPlayer(
            requireContext(),
            viewModel.content.mediaUrl ?: "",
            binding
        )
        // The player is set up here and again in each onResume, so the set-up is repeated on the
        // first resume.
        inlineAudioPlayer.apply {
            initChannelAudioPlayer(viewModel, viewModel.content)
            setupPlaybackSpeed()
        }

        // The same title fills both the controller's title view and the minimized name label.
        binding.controller.findViewById<TextView>(R.id.video_title).text =
            viewModel.content.title
        binding.audioNameTextViewMin.text = viewModel.content.title

        // The diff block declares no bindings, so state is observed but only side effects lead to
        // any work here.
        val renderer = diff<PlayerPreviewContract.State> { }
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )

        // The receiver is registered on every view creation and unregistered in onDestroyView.
        val intentFilter = IntentFilter()
        intentFilter.addAction("VolumeBroadcastReceiver")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mVolumeReceiver, intentFilter)
    }

    /**
     * A missing extra gives 0, and a null intent gives null; neither matches a checked key code,
     * so nothing happens.
     */
    private val mVolumeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val keyCode = intent?.getIntExtra("KEY_CODE", 0)
            Timber.i("mVolumeReceiver: $keyCode")
            // An exception from updateVolume is logged here and does not reach the broadcast
            // dispatcher.
            try {
                // 24 / 25 are the volume up / volume down key codes
                if (keyCode == 24) {
                    inlineAudioPlayer.updateVolume(binding)
                }
                if (keyCode == 25) {
                    inlineAudioPlayer.updateVolume(binding)
                }
            } catch (e: Exception) {
                Timber.i("mVolumeReceiver Error : $e")
            }
        }
    }

    private fun handleSideEffect(
        sideEffect: PlayerPreviewContract.SideEffect,
    ) {
        // CloseAudioPlayer is handled with no action.
        when (sideEffect) {
            is PlayerPreviewContract.SideEffect.AudioUpdated -> {
                audioUpdatedListener(sideEffect.isShow)
            }

            is PlayerPreviewContract.SideEffect.CloseAudioPlayer -> {
            }

            is PlayerPreviewContract.SideEffect.PostAudioCompleted -> {
                // The lateinit is checked first, since postViewModel stays unset after recreation.
                if (::postViewModel.isInitialized && postViewModel is ChannelPostContract.ViewModel) {
                    (postViewModel as ChannelPostContract.ViewModel).blogPostCompletion(viewModel.content.mediaType!!)
                }
            }
        }
    }

    /**
     * Only logs; isUpdated is not read.
     */
    private fun audioUpdatedListener(isUpdated: Boolean) {
        Timber.i("onPlaybackStateChanged1: audioUpdatedListener")
    }

    override fun onStop() {
        super.onStop()
        // Released on both pause and stop; the next onResume sets the player up again before
        // playing.
        inlineAudioPlayer.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        inlineAudioPlayer.initChannelAudioPlayer(viewModel, viewModel.content)
        inlineAudioPlayer.playAudio()
    }

    override fun onPause() {
        super.onPause()
        inlineAudioPlayer.releasePlayer()
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down, which pairs with the registration in each
        // onViewCreated.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mVolumeReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        inlineAudioPlayer.stopAudio()
    }
}
