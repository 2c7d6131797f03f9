package app.dranevik.gallery.ui.camera

/**
 * Both outcomes wrap a Result, so a failed capture arrives as a failure value rather than a thrown
 * exception.
 */
sealed interface CameraResult {
    @JvmInline
    value class SuccessVideo(val state: Result<Any?>) : CameraResult

    @JvmInline
    value class SuccessPhoto(val state: Result<Any?>) : CameraResult
}
