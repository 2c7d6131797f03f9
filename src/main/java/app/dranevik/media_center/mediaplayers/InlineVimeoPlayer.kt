/*
 * Plays a Vimeo video inside the item's WebView by loading an HTML iframe that points at the Vimeo
 * player. The video id and the last path segment of vimeoURL together form the player URL. A
 * WebChromeClient moves the player's full-screen view into a full-screen Dialog.
 */
package app.dranevik.media_center.mediaplayers

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import app.dranevik.coreui.databinding.ItemVideoBinding

class InlineVimeoPlayer(
    private val context: Context,
    private val videoId: String,
    private val binding: ItemVideoBinding,
    private val vimeoURL: String
) {
    fun initialize() {
        // Full-screen requests from the page show the custom view in a dialog that fills the
        // window; cancelling the dialog tells the WebView the view is hidden, and onHideCustomView
        // dismisses the dialog.
        binding.vimeoPlayerHolder.myWebView.webChromeClient = object : WebChromeClient() {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                dialog.setContentView(view!!)
                dialog.setOnCancelListener { callback?.onCustomViewHidden() }
                dialog.show()
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                dialog.dismiss()
                super.onHideCustomView()
            }
        }
        val settings = binding.vimeoPlayerHolder.myWebView.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        val identifier = getExtractedIdentifier(vimeoURL)
        // For videoId 123 and a vimeoURL ending in /abc, the src becomes
        // player.vimeo.com/video/123?h=abc&player_id=player; when the URL ends in /123, the h
        // parameter is left out.
        val videoID = if (identifier != videoId) {
            "$videoId?h=$identifier&"
        } else {
            "$videoId?"
        }
        val url = "<iframe width=\"100%\" height=\"100%\" " +
                "src=\"https://player.vimeo.com/video/$videoID" +
                "player_id=player\" frameborder=\"0\" " +
                "webkitallowfullscreen mozallowfullscreen allowfullscreen ></iframe>"
        val vimeo = "https://vimeo.com/$videoId"
        binding.vimeoPlayerHolder.myWebView.loadDataWithBaseURL(vimeo, url, "text/html", "utf-8", null)
    }

    /**
     * Returns the text after the last slash, for example abc for .../123/abc.
     */
    private fun getExtractedIdentifier(vimeoURL: String): String {
        val secondSplit = vimeoURL.split("/".toRegex())
            .toTypedArray()
        return if (secondSplit.isEmpty()) {
            ""
        } else {
            secondSplit[secondSplit.size - 1]
        }
    }
}
