/*
 * Carries either a photo capture outcome or a video recording event, each wrapped in a Kotlin
 * Result, as one sealed type.
 */
package app.dranevik.gallery.ui.camera

import androidx.camera.core.ImageCapture
import androidx.camera.video.VideoRecordEvent

sealed interface CameraResult {
    @JvmInline
    value class SuccessVideo(val value: Result<VideoRecordEvent>) : CameraResult

    @JvmInline
    value class SuccessPhoto(val value: Result<ImageCapture.OutputFileResults>) : CameraResult
}
