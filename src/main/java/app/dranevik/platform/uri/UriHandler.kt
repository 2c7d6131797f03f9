/*
 * Contract for turning a content Uri into a local file, a display name, or an upload request body.
 */
package app.dranevik.platform.uri

import android.net.Uri
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

interface UriHandler {

    fun getFile(uri: Uri): File?

    fun getName(uri: Uri): String

    fun getRequestBody(mediaType: MediaType, uri: Uri): RequestBody
}
