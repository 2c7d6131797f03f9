/*
 * String helpers that ensure a URL has a scheme and copy text to the system clipboard.
 */
package app.dranevik.core.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat

fun String.asValidUrl(): String {
    return if (this.startsWith("http://", ignoreCase = true) || this.startsWith("https://", ignoreCase = true)) this else "https://$this"
}

fun String.copyToClipboard(context: Context) {
    val clipboard = ContextCompat.getSystemService(
        context,
        ClipboardManager::class.java
    )
    val clip = ClipData.newPlainText("Link", this)
    clipboard?.setPrimaryClip(clip)
}
