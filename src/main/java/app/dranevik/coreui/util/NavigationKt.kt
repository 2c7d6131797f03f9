@file:JvmName("NavigationKt")

package app.dranevik.coreui.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

/**
 * Opens the web link in the browser
 *
 * @param link web link
 */
fun Context.openLinkInBrowser(link: String) = startActivity(actionViewIntent(link))

/**
 * Opens the web link in the browser
 *
 * @param link web link
 */
fun Fragment.openLinkInBrowser(link: String) = startActivity(actionViewIntent(link))

private fun actionViewIntent(link: String): Intent {
    if (link.isBlank()) Intent()
    val url = when {
        link.startsWith("http://") || link.startsWith("https://") -> link
        else -> "http://$link"
    }
    return Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
