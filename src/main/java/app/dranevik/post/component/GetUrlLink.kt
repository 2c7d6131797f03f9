/*
 * WebViewClient that catches each navigation a WebView tries, logs the URL and hands it to the
 * supplied callback instead of loading it.
 */
package app.dranevik.post.component

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

class GetUrlLink(private val urlLink: (String) -> Unit) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the text "null", which is still logged and passed on.
        val url = request?.url.toString()
        Timber.tag("WebViewDebug").d("url = $url")
        urlLink(url)
        // Returning true cancels the WebView's own load, so the page changes only if the callback
        // does something.
        return true
    }
}
