/*
 * Pairs a camera selector with the video qualities it supports.
 */
package app.dranevik.gallery.util

import androidx.camera.core.CameraSelector
import androidx.camera.video.Quality

data class CameraCapability(val camSelector: CameraSelector, val qualities: List<Quality>)
