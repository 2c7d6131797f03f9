/*
 * Declares the camera screen's contract: user actions arrive as method calls, and commands and
 * capture results go back out through two flows for the view to collect.
 */
package app.dranevik.gallery.ui.camera

import androidx.camera.core.ImageCapture
import androidx.camera.video.VideoRecordEvent
import java.io.File
import kotlinx.coroutines.flow.Flow

interface CameraViewModel {
    val commandFlow: Flow<Command>
    val resultFlow: Flow<CameraResult>

    fun takePhoto()
    fun onStartRecord()
    fun onEndRecord()
    fun enableFlashLight()
    fun swapCamera()
    fun navGallery()
    fun onShortDuration()
    fun onHandleSend(file: File)
    fun updateImageState(state: Result<ImageCapture.OutputFileResults>, isFlip: Boolean)
    fun updateVideoState(state: Result<VideoRecordEvent>)
}
