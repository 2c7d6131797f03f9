/*
 * Runs a CameraX camera screen that shows a live preview, takes photos into the shared image
 * collection and records videos with audio into the shared video collection. Once the view is
 * resumed, setUpCamera loads the camera provider and the per-lens capabilities, picks a lens and
 * binds preview, photo and video use cases to the view lifecycle. Lens swaps and configuration
 * changes call bindCameraUseCases again, which unbinds everything and binds new use cases. Photo
 * results and recording events go to the view model as Result values. Subclasses wire their
 * buttons to the protected actions and update icons through the two open hooks.
 */
package app.dranevik.gallery.ui.camera

import android.content.ContentValues
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.annotation.DrawableRes
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.gallery.R
import app.dranevik.gallery.databinding.FragmentCameraBinding
import app.dranevik.gallery.util.CameraCapability
import app.dranevik.gallery.util.findCameraCapabilities
import app.dranevik.gallery.util.aspectRatio
import app.dranevik.gallery.util.hasBackCamera
import app.dranevik.gallery.util.hasFrontCamera

import by.kirich1409.viewbindingdelegate.viewBinding

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Subclasses must provide vm and call capturePhoto, captureVideo, stopCapturingVideo, swapCamera
 * and enableFlashLight from their own controls; the actions do nothing until the camera has been
 * bound.
 */
abstract class CameraFragment : Fragment(R.layout.fragment_camera) {
    protected val cameraBinding:FragmentCameraBinding by viewBinding(FragmentCameraBinding::bind)
    protected abstract val vm: CameraViewModel
    /**
     * Starts as the back lens but is replaced in setUpCamera by whichever lens exists, preferring
     * back, and is flipped by swapCamera.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Kept here as well as on imageCapture so that each rebind builds the new ImageCapture with
     * the mode the user last chose.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private var currentRecording: Recording? = null
    private var cameraExecutor: ExecutorService? = null
    private var mainThreadExecutor: Executor? = null
    private lateinit var recordingState: VideoRecordEvent
    /**
     * Empty until setUpCamera fills it. bindCameraUseCases indexes it, so it must be loaded before
     * any non-null provider reaches that method.
     */
    private var cameraCapabilities = listOf<CameraCapability>()
    /**
     * Assigned only at the end of setUpCamera, so a non-null value also means cameraCapabilities
     * is loaded; before that, rebind requests return early.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * The getter resolves the service through requireContext on every access, so it works only
     * while the fragment is attached to a context.
     */
    private val displayManager: DisplayManager
        get() = requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit

        override fun onDisplayChanged(displayId: Int) {
            view?.let { view ->
            }
        }
    }
    /**
     * Wraps each recording event in a successful Result for the view model; the events arrive on
     * mainThreadExecutor, the executor passed to start in captureVideo.
     */
    private val videoCaptureListener = Consumer<VideoRecordEvent>{ event ->
        vm.updateVideoState(Result.success(event))
    }
    /**
     * Runs on cameraExecutor, the executor given to takePicture, so both callbacks reach the view
     * model off the main thread.
     */
    private val imageCaptureListener = object: ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            vm.updateImageState(
                state = Result.success(outputFileResults),
                isFlip = lensFacing == CameraSelector.LENS_FACING_BACK,
            )
        }

        override fun onError(exception: ImageCaptureException) {
            vm.updateImageState(
                state = Result.failure(exception),
                isFlip = lensFacing == CameraSelector.LENS_FACING_BACK,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single thread means saves of photos taken in quick succession are handled one after
        // another.
        cameraExecutor = Executors.newSingleThreadExecutor()
        mainThreadExecutor = ContextCompat.getMainExecutor(view.context)
        displayManager.registerDisplayListener(displayListener, null)
        // The setup suspends until the view lifecycle reaches RESUMED. Any failure, including the
        // case with no back or front lens, is only logged and leaves the camera unbound.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                setUpCamera()
            } catch (error: Throwable) {
                Timber.e(error)
            }
        }
    }

    /**
     * Before setup finishes cameraProvider is still null, so both calls return early or hide the
     * switch button.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bindCameraUseCases(cameraProvider)
        updateCameraSwitchButton(cameraProvider)
    }
    private suspend fun setUpCamera() {
        // await suspends the coroutine until the provider future completes instead of blocking the
        // main thread.
        val cameraProvider = ProcessCameraProvider
            .getInstance(
                cameraBinding.root.context
            ).await()
        cameraCapabilities =
            cameraProvider.findCameraCapabilities(
                viewLifecycleOwner
            )
        // A device with only a front lens starts on the front lens; one with neither throws into
        // the catch in onViewCreated.
        lensFacing = if (cameraProvider.hasBackCamera)
            CameraSelector.LENS_FACING_BACK
        else if (cameraProvider.hasFrontCamera)
            CameraSelector.LENS_FACING_FRONT
        else
            throw IllegalStateException("Back and front camera are unavailable")
        updateCameraSwitchButton(cameraProvider)
        bindCameraUseCases(cameraProvider)
        // Assigned after binding so that the non-null provider implies the capabilities above are
        // already loaded.
        this.cameraProvider = cameraProvider
    }
    private fun updateCameraSwitchButton(cameraProvider: ProcessCameraProvider?) {
        // The lens checks can throw CameraInfoUnavailableException; in that case the button is
        // reported as not visible.
        val canVisibleSwitchButton = try {
            cameraProvider.hasBackCamera && cameraProvider.hasFrontCamera
        } catch (e: CameraInfoUnavailableException) {
            false
        }
        cameraSwitchButton(canVisibleSwitchButton)
        Timber.d("CanVisibleSwitchButton: $canVisibleSwitchButton")
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider?) {
        val cameraProvider = cameraProvider ?: return
        // Uses the lens-facing constant as the list index, so the capability list must have an
        // entry at that position.
        val cameraSelector = cameraCapabilities[lensFacing]
        // When the chosen lens reports no qualities, nothing is rebound and the previous use cases
        // stay as they were.
        val cameraQuality = cameraSelector
            .qualities
            .maxByOrNull { it.aspectRatio } ?: return
        // Preview and photo capture share the aspect ratio of the chosen quality, so photos match
        // the framing on screen; video quality is fixed separately.
        val preview = Preview.Builder()
            .setTargetAspectRatio(cameraQuality.aspectRatio)
            .build()
            .apply { setSurfaceProvider(cameraBinding.previewView.surfaceProvider) }
        val imageCapture = ImageCapture
            .Builder()
            .setFlashMode(flashMode)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(cameraQuality.aspectRatio)
            .build()
        val videoQuality = QualitySelector.from(Quality.HD)
        val recorder = Recorder
            .Builder()
            .setQualitySelector(videoQuality)
            .build()
        val videoCapture = VideoCapture.withOutput(recorder)
        try {
            // Unbinding first releases the use cases from the earlier bind so the new set can be
            // bound to the selected lens.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector.camSelector,
                preview,
                imageCapture,
                videoCapture
            )
            // Fields are updated only after a successful bind; a failure is logged and leaves them
            // unchanged.
            this.camera = camera
            this.preview = preview
            this.videoCapture = videoCapture
            this.imageCapture = imageCapture
        } catch (error: Exception) {
            Timber.e("Use case binding failed")
            Timber.e(error)
        }
    }
    /**
     * Returns silently before the first bind, after onDestroyView clears imageCapture and after
     * onDestroy clears the executor.
     */
    protected fun capturePhoto() {
        val camera = this.imageCapture ?: return
        val executor = this.cameraExecutor ?: return
        // The name has the form year-month-day-hour-minute-second-millisecond plus ".jpg", so
        // captures a few milliseconds apart still get distinct names.
        val name = createFileName(
            format = FILE_NAME_FORMAT,
            extension = PHOTO_EXTENSION,
        )
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        val options = ImageCapture
            .OutputFileOptions
            .Builder(
                requireContext().contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues,
            )
            .build()
        camera.takePicture(
            options,
            executor,
            imageCaptureListener,
        )
    }
    /**
     * Shows the dialog through the activity's fragment manager, so it is not tied to this
     * fragment's child fragment manager.
     */
    protected fun shortDuration() {
        val dialogConfirmation = DialogConfirmation(
            title = getString(R.string.discardVideo),
            subTitle = getString(R.string.videoDuration),
            confirmText = getString(R.string.ok),
            cancelText = getString(R.string.keepRecord),
            listener = object : DialogConfirmation.OnDialogConfirmationListener {
                // Discarding stops the recording; keeping it leaves the recording running.
                override fun onPositiveClicked() {
                    stopCapturingVideo()
                }

                override fun onNegativeClicked() {

                }
            },
        )
        dialogConfirmation.show(requireActivity().supportFragmentManager, "show")
    }
    /**
     * The whole body is one try expression, so any exception from stopping is logged rather than
     * thrown. The finally log runs in every case.
     */
    protected fun stopCapturingVideo() = try {
        Timber.tag("CAMERA-X").d("FINISH CAPTURING TOP")
        currentRecording?.stop()
        // Clearing the reference reopens the guard in captureVideo so a new recording can start.
        currentRecording = null
    } catch (e: Throwable) {
        Timber.tag("CAMERA-X").e(e)
    } finally {
        Timber.tag("CAMERA-X").d("FINISH CAPTURING BOTTOM")
    }
    protected fun captureVideo() {
        // Only one recording at a time: a second call while one is active does nothing.
        if (currentRecording !== null) return
        val videoCapture = this.videoCapture ?: return
        val executor = this.mainThreadExecutor ?: return
        val name = createFileName(
            format = FILE_NAME_FORMAT,
            extension = VIDEO_EXTENSION,
        )
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        val options = MediaStoreOutputOptions
            .Builder(
                requireContext().contentResolver,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            )
            .setContentValues(contentValues)
            .build()
        // Events from this recording go to videoCaptureListener on the main executor. The returned
        // Recording is kept so stopCapturingVideo can end it.
        val recording = videoCapture
            .output
            .prepareRecording(requireContext(), options)
            .withAudioEnabled()
            .start(executor, videoCaptureListener)
        currentRecording = recording
        Timber.tag("CAMERA-X").d("START CAPTURING")
    }
    protected fun swapCamera() {
        // Any value other than back switches to back, so the toggle always ends on one of the two
        // lenses.
        lensFacing = when (lensFacing) {
            CameraSelector.LENS_FACING_BACK -> CameraSelector.LENS_FACING_FRONT
            else -> CameraSelector.LENS_FACING_BACK
        }
        // Rebinding picks the capabilities of the new lens. If that fails, the fields keep the
        // previous use cases.
        updateCameraSwitchButton(cameraProvider)
        bindCameraUseCases(cameraProvider)
    }
    // Cycles the flash mode: off -> on -> auto -> off
    protected fun enableFlashLight() {
        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
            else -> ImageCapture.FLASH_MODE_OFF
        }
        val iconId = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_property_flash_auto
            ImageCapture.FLASH_MODE_ON -> R.drawable.ic_property_flash
            else -> R.drawable.ic_property_flash_off
        }
        // Lets the subclass update its flash icon before the mode is applied to the bound capture.
        enableFlashLight(iconId)
        // Setting the mode on the bound ImageCapture applies it to the next photo without a
        // rebind.
        imageCapture?.flashMode = flashMode
    }
    /**
     * Empty by default; subclasses override it to show the icon for the new flash mode.
     */
    protected open fun enableFlashLight(@DrawableRes iconId: Int) {}
    /**
     * Empty by default; subclasses override it to show or hide their lens switch control.
     */
    protected open fun cameraSwitchButton(canVisibleSwitchButton:Boolean) {}
    override fun onDestroyView() {
        // These use cases belong to the destroyed view. Clearing imageCapture makes capturePhoto
        // return early until a new view binds again.
        camera = null
        preview = null
        imageCapture = null
        super.onDestroyView()
        // Unregistered here because onViewCreated registers it again for each new view.
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onDestroy() {
        // With these cleared, capturePhoto and captureVideo return early.
        mainThreadExecutor = null
        cameraExecutor = null
        super.onDestroy()
    }
    companion object {

        private const val FILE_NAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = "jpg"
        private const val VIDEO_EXTENSION = "mp4"

        private val QUALITIES = arrayOf(
            Quality.UHD,
            Quality.FHD,
            Quality.HD,
            Quality.SD,
        )
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        @JvmStatic
        private fun createFileName(format: String, extension: String): String {
            // Locale.US keeps the digits and separators of the name the same whatever the device
            // language is.
            val name = SimpleDateFormat(format, Locale.US)
                .format(System.currentTimeMillis())
            return "${name}.${extension}"
        }
    }
}
