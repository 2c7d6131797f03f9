/*
 * File helpers: a MIME type looked up from the extension, and a bitmap saved to the cache.
 */
package app.dranevik.core.ext

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The MIME type known for this file's extension, or [default] when there is none.
 */
fun File.getMimeType(default: String = "*/*"): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: default

/**
 * Both this and the extension would compile to a static getMimeType(File, String); the JVM name
 * keeps them apart.
 */
@JvmName("getMimeTypeOf")
fun getMimeType(file: File, default: String): String = file.getMimeType(default)

/**
 * Writes this bitmap as a PNG into the cache directory; null when it can't be written.
 */
fun Bitmap.saveImage(context: Context): Uri? = runCatching {
    val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.png")
    // Any failure, including a write error, yields null through runCatching; PNG ignores the
    // quality value.
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    Uri.fromFile(file)
}.getOrNull()
