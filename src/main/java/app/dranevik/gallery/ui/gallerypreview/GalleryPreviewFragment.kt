/*
 * Shows a full-screen preview of the picked media above a horizontal strip of items, sending
 * button clicks and caption edits to the view model and drawing each state it emits. States are
 * collected only while the view is at least STARTED. Each render submits the list, then shows the
 * selected item as a still image, an animated image or a video. The ExoPlayer exists only between
 * a video render and the next onStop, which releases it.
 */
package app.dranevik.gallery.ui.gallerypreview

import android.content.Context
import android.graphics.drawable.AnimatedImageDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.DividerItemDecoration
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.getDrawable
import app.dranevik.coreui.extentions.loadUriImage
import app.dranevik.coreui.extentions.toText
import app.dranevik.gallery.R
import app.dranevik.gallery.databinding.GalleryPreviewFragmentBinding
import app.dranevik.media.model.Media
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class GalleryPreviewFragment : Hilt_GalleryPreviewFragment(R.layout.gallery_preview_fragment) {
    internal val binding: GalleryPreviewFragmentBinding by viewBinding(GalleryPreviewFragmentBinding::bind)
    internal val vm by viewModels<GalleryPreviewViewModel>()

    /**
     * Null until a video is rendered and again after onStop; the video branch of render builds a
     * new player whenever this is null.
     */
    private var player: ExoPlayer? = null

    private val mediaAdapter by lazy { MediaAdapter(vm) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The bars stay black while the preview is attached; onDestroy sets them back to white.
        activity?.window?.statusBarColor = getColor(android.R.color.black)
        activity?.window?.navigationBarColor = getColor(android.R.color.black)
    }

    override fun onDestroy() {
        super.onDestroy()
        @Suppress("DEPRECATION")
        activity?.window?.statusBarColor = getColor(android.R.color.white)
        activity?.window?.navigationBarColor = getColor(android.R.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            closeButton.setOnClickListener { vm.onClosePressed() }
            removeButton.setOnClickListener { vm.onRemovePressed() }

            editButton.setOnClickListener { vm.onEditPressed() }

            addMediaButton.setOnClickListener { vm.onAddMediaPressed() }

            captionInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole caption on every edit, including when the event collector
                    // replaces the text with setText.
                    vm.onCaptionChanged(s.toText())
                }
            })

            sendButton.setOnClickListener { vm.onSendPressed() }

            mediaList.adapter = mediaAdapter
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
            // The custom divider is applied only when the drawable resolves; otherwise
            // DividerItemDecoration keeps its default.
            getDrawable(R.drawable.gallery_preview_items_divider)?.let { divider.setDrawable(it) }
            mediaList.addItemDecoration(divider)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so render runs again after
            // onStop has released the player, and a selected video then gets a fresh one.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.state.collect { render(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A second collection with the same lifecycle bounds; its block is an object that
            // holds this fragment.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                GalleryPreviewFragmentOnViewCreatedClosure9x1(this@GalleryPreviewFragment)
            )
        }

    }

    internal fun render(state: GalleryPreviewState) {
        mediaAdapter.submitList(state.medias)

        // With no selected media, the null branch runs and the previous preview stays on screen.
        state.selectedMedia?.media.let { media ->
            when (media) {
                is Media.Photo -> {
                    // Pauses and empties the player without releasing it; hiding the video view
                    // below makes the next video render release this player and build a new one.
                    player?.apply {
                        playWhenReady = false
                        clearMediaItems()
                    }

                    binding.videoPreview.isVisible = false
                    binding.photoPreview.isVisible = true

                    // If the photo has no file, the still preview is shown but keeps whatever
                    // image it had.
                    media.file?.let { file ->
                        if(checkIfGif(file)) {
                            binding.apply {
                                photoPreview.isVisible = false
                                photoGif.isVisible = true
                                editButton.isVisible = false
                                photoGif.loadUriImage(Uri.fromFile(file), null)
                            }
                        } else {
                            binding.apply {
                                photoPreview.isVisible = true
                                photoGif.isVisible = false
                                editButton.isVisible = true
                                photoPreview.setImageURI(Uri.fromFile(file))
                            }
                        }
                    }

                }

                is Media.Video -> {
                    // A player is built only when the video view is hidden or no player exists;
                    // while a video is showing, later states leave the player as it is.
                    if (!binding.videoPreview.isVisible || player == null) {
                        binding.photoPreview.isVisible = false
                        binding.photoGif.isVisible = false
                        binding.editButton.isVisible = true

                        player?.release()
                        player = null

                        player = ExoPlayer.Builder(requireContext()).build()
                        binding.videoPreview.player = player

                        val mediaItem = MediaItem.fromUri(Uri.fromFile(media.file))
                        player?.apply {
                            // Prepared but paused, so the video loads without starting playback.
                            playWhenReady = false
                            clearMediaItems()
                            addMediaItem(mediaItem)
                            prepare()
                        }

                        binding.videoPreview.isVisible = true
                    }
                }

                null -> {
                }
            }
        }
    }

    // Detects animated images by decoding the file
    private fun checkIfGif(file: File): Boolean{
        // On API 28 and above, decodes the whole file and reports true only for an
        // AnimatedImageDrawable. Below that, a non-null Movie means true. Any error, including a
        // decode failure, gives false.
        try {
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                val source = android.graphics.ImageDecoder.createSource(file)
                val drawable = android.graphics.ImageDecoder.decodeDrawable(source)
                if (drawable is AnimatedImageDrawable) {
                    return true
                }

            } else {
                return FileInputStream(file).use { android.graphics.Movie.decodeStream(it) != null }
            }

        } catch (ignored: Throwable) {
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        // Frees the player whenever the fragment stops; the restarted state collection rebuilds it
        // for a selected video.
        player?.release()
        player = null
    }
}
