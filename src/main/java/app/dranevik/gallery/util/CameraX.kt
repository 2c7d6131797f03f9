/*
 * Maps CameraX video qualities to aspect ratios, finds which facing cameras exist and which
 * qualities they support, and resolves MediaStore content Uris to Files. findCameraCapabilities
 * keeps only the qualities listed in QUALITIES. The aspect-ratio helpers throw on any other
 * quality, so they work on every entry it returns. The Uri helpers read one data column from the
 * first row.
 */
package app.dranevik.gallery.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.lifecycle.LifecycleOwner
import java.io.File
import timber.log.Timber

/**
 * Whitelist of qualities: any quality outside it makes the aspect-ratio helpers below throw
 * UnsupportedOperationException.
 */
private val QUALITIES =  arrayOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD)

/**
 * A null provider reports no camera instead of failing.
 */
val ProcessCameraProvider?.hasBackCamera: Boolean
    get() = this?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

val ProcessCameraProvider?.hasFrontCamera: Boolean
    get() = this?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

/**
 * Builds a ratio string from the quality's width:height pair and flips the pair with a "V" prefix
 * in portrait, so FHD gives "H,16:9" in landscape and "V,9:16" in portrait, and SD gives "H,4:3".
 */
fun Quality.getAspectRatioString(portraitMode: Boolean):String {
    val (horizontalRatio, verticalRatio) = when (this) {
        in arrayOf(Quality.UHD, Quality.FHD, Quality.HD) -> Pair(
            16,
            9
        ) //We Shift if portraitMode
        Quality.SD -> Pair(4, 3)
        else -> throw UnsupportedOperationException()
    }
    return if (portraitMode) "V,$verticalRatio:$horizontalRatio" else "H,$horizontalRatio:$verticalRatio"
}

/**
 * Maps the same quality groups to CameraX AspectRatio constants.
 */
val Quality.aspectRatio: Int
    get() {
        return when (this) {
            in arrayOf(
                Quality.UHD,
                Quality.FHD,
                Quality.HD
            ) -> AspectRatio.RATIO_16_9
            Quality.SD -> AspectRatio.RATIO_4_3
            else -> throw UnsupportedOperationException()
        }
    }

fun ProcessCameraProvider.findCameraCapabilities(lifecycleOwner: LifecycleOwner): List<CameraCapability> {
    // Clears any earlier bindings before each camera is bound below.
    unbindAll()
    val cameraFacingSelectors = arrayOf(
        CameraSelector.DEFAULT_BACK_CAMERA,
        CameraSelector.DEFAULT_FRONT_CAMERA
    )
    val capabilities = mutableListOf<CameraCapability>()

    // Back is checked before front, giving at most two entries in that order; an exception on one
    // camera is logged and skips only that camera, so the list can be empty.
    cameraFacingSelectors.forEach { selector ->
        try {
            if (this.hasCamera(selector)) {
                // Binding is needed to read the camera's supported video qualities
                val camera = bindToLifecycle(lifecycleOwner, selector)
                val supportedQualities = QualitySelector.getSupportedQualities(camera.cameraInfo).filter { it in QUALITIES }
                val cameraCapability = CameraCapability(
                    selector,
                    supportedQualities
                )
                capabilities.add(cameraCapability)
            }
        } catch (e: Exception) {
            Timber.e("Camera Face $selector is not supported")
        }
    }
    return capabilities
}

fun Context.getAbsolutePathFromUri(contentUri: Uri): File? {
    // Null when the query returns null or has no rows; the cursor is closed by use.
    return contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            cursor ->
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                // An empty cursor gives null instead of a read.
                if (cursor.moveToFirst()) File(cursor.getString(columnIndex)) else null
            }
}

fun Context.getAbsoluteVideoPathFromUri(contentUri: Uri): File? {
    return contentResolver.query(contentUri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)?.use {
            cursor ->
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        if (cursor.moveToFirst()) File(cursor.getString(columnIndex)) else null
    }
}
