/*
 * Drives the camera screen. User actions become Command values on commandFlow for the camera layer
 * to run, and capture outcomes come back through updateImageState and updateVideoState, which
 * first re-emit them on resultFlow. Gallery picks and successful captures become Media. The saved
 * "use_preview" flag decides where they go: either into the list held by MediaItemsHolder,
 * followed by a switch to the gallery preview, or straight back through sendResultAndFinish. All
 * work runs in viewModelScope coroutines.
 */
package app.dranevik.gallery.ui.postcam

import androidx.camera.core.ImageCapture
import androidx.camera.video.VideoRecordEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.ext.getMimeType
import app.dranevik.gallery.ui.camera.CameraResult
import app.dranevik.gallery.ui.camera.Command
import app.dranevik.gallery.ui.gallery.MediaItemsHolder
import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import app.dranevik.media.model.Media
import app.dranevik.platform.uri.UriHandler
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class PostCameraViewModel @Inject constructor(
    private val router: PostCameraContract.Router,
    private val mediaItemsHolder: MediaItemsHolder,
    private val uriHandler: UriHandler,
    savedStateHandle: SavedStateHandle
) : ViewModel(), PostCameraContract.ViewModel {

    /**
     * Read once at construction; a missing key counts as false, so results are returned directly
     * instead of previewed.
     */
    private val usePreview: Boolean = savedStateHandle.get<Boolean>("use_preview") ?: false

    /**
     * Both flows use default settings with no replay, so an emit with no active collector is
     * dropped rather than queued.
     */
    override val commandFlow = MutableSharedFlow<Command>()
    override val resultFlow = MutableSharedFlow<CameraResult>()
    /**
     * Each access returns the holder's list itself, so adds here change state shared with every
     * other user of MediaItemsHolder.
     */
    private val selectedMedias: MutableList<GalleryItem>
        get() {
            return mediaItemsHolder.medias
        }

    override fun navGallery() {
        viewModelScope.launch {
            router.navigateToGallery()
            // Suspends until the router emits a selection, takes only that first emission and
            // stops collecting.
            val list = router.listenSelectedMedias().first()
            if (usePreview) {
                Timber.tag("MediaSelectionDebug").d("UseGallery ${list.size}")
                // isEmpty is checked again on each pass: if the list starts empty and three items
                // were picked, only the first gets true.
                list.forEach { media ->
                    selectedMedias.add(GalleryItem(media, selectedMedias.isEmpty(), ""))
                }
                router.replaceWithGalleryPreview()
            } else {
                Timber.tag("MediaSelectionDebug").d("SendResultAndFinish ${list.size}")
                router.sendResultAndFinish(list)
            }
        }
    }

    override fun takePhoto() {
        viewModelScope.launch {
            commandFlow.emit(Command.TakePhotoCommand)
        }
    }

    override fun onStartRecord() {
        viewModelScope.launch {
            commandFlow.emit(Command.StartRecord)
        }
    }

    override fun updateVideoState(state: Result<VideoRecordEvent>) {
        viewModelScope.launch {
            // The raw result, failures included, goes out before any checks, so subscribers see
            // every event.
            resultFlow.emit(CameraResult.SuccessVideo(state))
            if (state.isSuccess) {
                // Only a Finalize event yields media; other recording events are only passed on
                // through resultFlow.
                val finalize = state.getOrNull() as? VideoRecordEvent.Finalize ?: return@launch
                // If the output Uri does not resolve to a file, the capture is silently ignored.
                val file = uriHandler.getFile(finalize.outputResults.outputUri) ?: return@launch
                val media = Media.Video("Camera", file.getMimeType("video/mp4"), file, Date(), "Camera")
                if (usePreview) {
                    selectedMedias.add(GalleryItem(media, selectedMedias.isEmpty(), ""))
                    router.replaceWithGalleryPreview()
                } else {
                    router.sendResultAndFinish(listOf(media))
                }
            }
        }
    }

    override fun updateImageState(
        state: Result<ImageCapture.OutputFileResults>,
        isFlip: Boolean
    ) {
        viewModelScope.launch {
            resultFlow.emit(CameraResult.SuccessPhoto(state))
            if (state.isSuccess) {
                val output = state.getOrNull() ?: return@launch
                // A capture result without a saved Uri stops here, with no media and no
                // navigation.
                val uri = output.savedUri ?: return@launch
                val file = uriHandler.getFile(uri) ?: return@launch
                val media = Media.Photo("", file.getMimeType("image/jpeg"), file, Date(), "")
                if (usePreview) {
                    selectedMedias.add(GalleryItem(media, selectedMedias.isEmpty(), ""))
                    router.replaceWithGalleryPreview()
                } else {
                    router.sendResultAndFinish(listOf(media))
                }
            }
        }
    }

    override fun onEndRecord() {
        viewModelScope.launch {
            commandFlow.emit(Command.EndRecord)
        }
    }

    override fun onShortDuration() {
        viewModelScope.launch {
            commandFlow.emit(Command.ShortDurationCommand)
        }
    }

    override fun onHandleSend(file: File) {

    }

    override fun swapCamera() {
        viewModelScope.launch {
            commandFlow.emit(Command.ChangeCamera)
        }
    }

    override fun enableFlashLight() {
        viewModelScope.launch {
            commandFlow.emit(Command.FlashLight)
        }
    }

    override fun onBackPressed() {
        viewModelScope.launch {
            // Leaves the screen without sending any result, even if items were already added to
            // the shared list.
            router.finish()
        }
    }
}
