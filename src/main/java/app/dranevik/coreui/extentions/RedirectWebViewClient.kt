/*
 * A WebView client that sends every navigation to an external app through an ACTION_VIEW intent
 * instead of loading it in the WebView.
 */
package app.dranevik.coreui.extentions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class RedirectWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        Timber.d("url = $url")
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            view.context.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            // If no installed app can handle the URL, the error is only logged.
            Timber.e(e, "No activity found to handle url = $url")
        }
        // Returning true cancels the load in the WebView every time, even when no app could open
        // the link.
        return true
    }
}
