package app.dranevik.platform.uri.impl

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.dranevik.platform.uri.UriHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class UriHandlerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UriHandler {

    override fun getFile(uri: Uri): File? {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        returnCursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // An empty cursor or one without a display name column gives null, as no cursor does.
            if (!it.moveToFirst() || nameIndex < 0) return null
            val name = it.getString(nameIndex)
            // Keep only the last path segment so the copy stays inside the cache directory
            val file = File(context.cacheDir, File(name).name)
            // An existing cache file with the same display name is overwritten.
            val outputStream = FileOutputStream(file)

            // If the input stream cannot be opened, an empty file is still returned; the input
            // stream is closed after the copy.
            context.contentResolver.openInputStream(uri)?.use { input -> input.copyTo(outputStream) }
            outputStream.flush()
            outputStream.close()
            return file
        }

        return null
    }

    /**
     * Falls back to "file." when the query returns no cursor, no row or no display name column.
     */
    override fun getName(uri: Uri): String {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        return returnCursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst() && nameIndex >= 0) it.getString(nameIndex) else null
        } ?: "file."
    }

    override fun getRequestBody(mediaType: MediaType, uri: Uri): RequestBody {
        return InputStreamRequestBody(mediaType, context.contentResolver, uri)
    }
}
