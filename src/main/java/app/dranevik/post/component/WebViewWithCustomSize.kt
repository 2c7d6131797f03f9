/*
 * Hosts a WebView in Compose, sized width by height in dp: for example, 300 and 250 give a 300.dp
 * by 250.dp box. JavaScript is on and the scroll bars are hidden.
 */
package app.dranevik.post.component

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows an HTML ad snippet at a fixed size in dp. Links tapped inside it are handed to
 * sponsorLink instead of being opened in the web view.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewWithCustomSize(
    width: Int,
    height: Int,
    htmlContent: String,
    sponsorLink: (String) -> Unit = {},
) {
    // The client is built once in factory, so it reads sponsorLink through this state to always
    // call the latest lambda.
    val onLink = rememberUpdatedState(sponsorLink)
    // update loads htmlContent with no base URL each time it runs, so a new snippet replaces the
    // old page.
    AndroidView(
        modifier = Modifier.size(width.dp, height.dp),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        onLink.value(request.url.toString())
                        // Returning true stops the WebView from loading the tapped link itself.
                        return true
                    }
                }
            }
        },
        update = { webView -> webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null) },
    )
}
