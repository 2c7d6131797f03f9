/*
 * Page scripts call receiveMessage, which forwards the string to the callback, logs it, and
 * returns true to the script.
 */
package app.dranevik.notification.ui.web

import android.webkit.JavascriptInterface
import timber.log.Timber

class JsIntegration(private val messageReceived: (data: String) -> Unit) {
    @JavascriptInterface
    fun receiveMessage(data: String): Boolean {
        messageReceived(data)
        Timber.tag("IntegrationDebug").d("Data from JS $data")
        return true
    }
}
