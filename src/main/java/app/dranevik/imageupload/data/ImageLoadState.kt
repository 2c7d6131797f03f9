/*
 * The four states of an image load: idle, in progress, success with a URL, or failure with a
 * message.
 */
package app.dranevik.imageupload.data

sealed class ImageLoadState {
    object None: ImageLoadState()
    object Loading: ImageLoadState()
    data class Success(val url: String): ImageLoadState()
    data class Error(val message: String): ImageLoadState()
}
