/*
 * Streams a content Uri through the ContentResolver as an OkHttp request body, opening a fresh
 * stream on every writeTo call.
 */
package app.dranevik.platform.uri.impl

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val contentType: MediaType,
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {

    override fun contentType(): MediaType = contentType

    /**
     * -1 tells OkHttp the length is unknown, so no Content-Length is sent.
     */
    override fun contentLength(): Long {
        return -1
    }

    override fun writeTo(sink: BufferedSink) {
        // A null stream raises IOException; use closes the stream after copying.
        contentResolver.openInputStream(uri)?.use {
            sink.writeAll(it.source())
        } ?: throw IOException("Could not open $uri")
    }
}
