/*
 * Wraps a link in a plain-text ACTION_SEND chooser with no title; Java calls shareUrlIntentOf.
 */
package app.dranevik.core.ext

import android.content.Intent

/**
 * A chooser for sharing this link as plain text.
 */
fun String?.shareUrlIntent(): Intent =
    Intent.createChooser(
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // A null receiver shares empty text.
            putExtra(Intent.EXTRA_TEXT, this@shareUrlIntent.orEmpty())
        },
        null
    )

@JvmName("shareUrlIntentOf")
fun shareUrlIntent(url: String?): Intent = url.shareUrlIntent()
