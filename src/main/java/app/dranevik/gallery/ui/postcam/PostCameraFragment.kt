/*
 * Runs the camera screen of the post flow. It lays its own controls over the camera views held by
 * the base class and sends their actions to the shared view model. When the view is created it
 * checks camera and audio permissions, builds the overlay, and then collects the view model's
 * command and result flows for as long as the view exists. Commands become base-class camera
 * calls, and results update the thumbnail and show the send button once a recording is finalized.
 * The overlay binding exists only between updateCameraUi and onDestroyView, so every later use of
 * it checks for null.
 */
package app.dranevik.gallery.ui.postcam

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.video.VideoRecordEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dranevik.coreui.extentions.check
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.gallery.R
import app.dranevik.gallery.databinding.FragmentPostCameraBinding
import app.dranevik.gallery.ui.camera.CameraResult
import app.dranevik.gallery.ui.camera.CameraViewModel
import app.dranevik.gallery.ui.camera.Command
import app.dranevik.gallery.util.getAbsolutePathFromUri
import app.dranevik.gallery.util.getAbsoluteVideoPathFromUri
import app.dranevik.ivb.InstagramVideoButton
import app.dranevik.navigation.core.HostCustomAnimation
import coil.load
import coil.request.videoFrameMicros
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Key for the argument bundle. The secondary constructor writes this same string as a literal, so
 * both must change together.
 */
const val USE_PREVIEW = "use_preview"


@AndroidEntryPoint
class PostCameraFragment() : Hilt_PostCameraFragment(), HostCustomAnimation {

    /**
     * Registered in onCreate and first used in onViewCreated, so it is set before any launch.
     */
    private lateinit var permission: ActivityResultLauncher<Array<String>>
    /**
     * Non-null only while the view exists. It is set at the end of updateCameraUi and cleared in
     * onDestroyView.
     */
    private var viewBinding: FragmentPostCameraBinding? = null
    private val viewModel: PostCameraViewModel by viewModels()
    /**
     * Gives the base class the same PostCameraViewModel instance, so commands and results pass
     * through one object.
     */
    override val vm: CameraViewModel
        get() = viewModel
    override val enterAnimation: Int
        get() = R.anim.slide_up
    override val exitAnimation: Int
        get() = android.R.anim.fade_out
    override val popEnterAnimation: Int
        get() = R.anim.slide_up
    override val popExitAnimation: Int
        get() = android.R.anim.fade_out

    /**
     * The flag goes into arguments rather than a field so it survives when the system re-creates
     * the fragment through the no-argument constructor.
     */
    constructor(usePreview: Boolean) : this() {
        arguments = bundleOf("use_preview" to usePreview)
    }

    /**
     * Registers the launcher during creation, because activity result launchers must be registered
     * before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission result itself is not handled here
        permission = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When its permission is missing, each check requests camera and audio together. Its
        // second callback shows the denied dialog for that check's own permission.
        check(
            Manifest.permission.CAMERA,
            { permissionGranted ->
                if (!permissionGranted) permission.launch(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                )
            },
            { showPermissionDeniedDialog(Permission.CAMERA) }
        )

        check(
            Manifest.permission.RECORD_AUDIO,
            { permissionGranted ->
                if (!permissionGranted) permission.launch(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                )
            },
            { showPermissionDeniedDialog(Permission.AUDIO) }
        )

        // Built before the collectors start, so early results find the overlay rather than a null
        // binding.
        updateCameraUi()


        // Collection is tied to the view lifecycle. It stops when the view is destroyed and starts
        // again with each new view.
        vm.commandFlow.onEach { command ->
            when (command) {
                Command.TakePhotoCommand -> capturePhoto()
                Command.ShortDurationCommand -> shortDuration()
                Command.EndRecord -> stopCapturingVideo()
                Command.StartRecord -> captureVideo()
                Command.ChangeCamera -> swapCamera()
                Command.FlashLight -> enableFlashLight()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        vm.resultFlow.onEach { result ->
            updateResult(result)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * A failed Result gives null from getOrNull. A failed photo passes null to load, while a
     * failed video or any video event other than Finalize changes nothing.
     */
    private fun updateResult(result: CameraResult) = viewBinding?.apply {
        if (result is CameraResult.SuccessPhoto) {
            val savedUri = result.value.getOrNull()?.savedUri
            lastPhoto.load(savedUri)
        } else if (result is CameraResult.SuccessVideo) {
            val event = result.value.getOrNull()
            if (event is VideoRecordEvent.Finalize) {
                val outputUri = event.outputResults.outputUri
                lastPhoto.load(lastPhoto.context.getAbsolutePathFromUri(outputUri)) {
                    // Requests the frame at 300 microseconds, which is right at the start of the
                    // clip, as the thumbnail.
                    videoFrameMicros(300)
                }

                viewBinding?.sendButton?.apply {
                    // The listener is replaced on every finalized recording, so it always sends
                    // the latest output. If the path cannot be resolved, nothing is sent.
                    setOnClickListener {
                        val absoluteVideoPath =
                            lastPhoto.context.getAbsoluteVideoPathFromUri(outputUri)
                        absoluteVideoPath?.let { vm.onHandleSend(it) }
                    }

                }
                viewBinding?.sendButton?.visibility = View.VISIBLE

            }
        }
    }

    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission).show(childFragmentManager, "PermissionDenied")
    }


    /**
     * Builds the overlay controls and wires them up. Close, swap, flash and gallery buttons call
     * the view model directly, and the capture button turns a single tap into a photo and press
     * events into recording.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun updateCameraUi() {
        // The layout is inflated into cameraBinding.root and attached right away, so its views sit on top of
        // the camera views the base class owns.
        val binding = FragmentPostCameraBinding.inflate(
            LayoutInflater.from(cameraBinding.root.context),
            cameraBinding.root as ViewGroup,
            true
        )

        binding.closeButton.setOnClickListener { viewModel.onBackPressed() }
        binding.swapCamera.setOnClickListener { viewModel.swapCamera() }
        binding.flashButton.setOnClickListener { viewModel.enableFlashLight() }

        binding.pickFromGallery.setOnClickListener { viewModel.navGallery() }
        binding.addFromGallery.setOnClickListener { viewModel.navGallery() }
        binding.capture.setActionListener(object : InstagramVideoButton.ActionListener {
            override fun onDurationTooShortError() {
                vm.onShortDuration()
            }

            override fun onStartRecord() {
                vm.onStartRecord()
            }

            override fun onEndRecord() {
                vm.onEndRecord()
            }

            // A cancelled recording is ended in the same way as a finished one.
            override fun onCancelled() {
                vm.onEndRecord()
            }

            override fun onSingleTap() {
                vm.takePhoto()
            }

        })

        // Placeholder thumbnail shown until the first capture result arrives.
        binding.lastPhoto.load(R.drawable.sample_story)

        viewBinding = binding
    }

    /**
     * Runs the base implementation first, then mirrors the flag on the overlay's swap button. When
     * the binding is null there is no overlay to update.
     */
    override fun cameraSwitchButton(canVisibleSwitchButton: Boolean) {
        super.cameraSwitchButton(canVisibleSwitchButton)
        viewBinding?.apply {
            swapCamera.visibility =
                if (canVisibleSwitchButton) View.VISIBLE else View.GONE
        }
    }

    /**
     * Keeps the overlay's flash icon in step with the icon chosen by the base class.
     */
    override fun enableFlashLight(iconId: Int) {
        super.enableFlashLight(iconId)
        viewBinding?.apply {
            flashButton.setImageResource(iconId)
        }
    }

    /**
     * The binding is dropped before the base teardown, so no overlay view outlives the fragment's
     * view.
     */
    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
