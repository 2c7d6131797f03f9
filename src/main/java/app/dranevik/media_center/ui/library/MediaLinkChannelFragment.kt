/*
 * Shows a single web page inside the app: the back button pops the screen, the title is fixed to
 * the links string, and the page loads once the view exists, with JavaScript on.
 */
package app.dranevik.media_center.ui.library

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FragmentMediaLinkChannelBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The library's built-in links channel: a web page under the channel app bar. The page address,
 * when given, comes in the arguments under "URL".
 */
@AndroidEntryPoint
class MediaLinkChannelFragment : Fragment(R.layout.fragment_media_link_channel) {

    private val binding by viewBinding(FragmentMediaLinkChannelBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutAppbar.buttonBack.setOnClickListener { onBackPressed() }
        binding.layoutAppbar.tvTitle.text = getString(R.string.links)
        // Without a WebViewClient, link taps would leave the app for an external browser; the
        // plain client keeps navigation inside this view.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        // With no arguments or no "URL" string, the page stays blank.
        arguments?.getString("URL")?.let { binding.webView.loadUrl(it) }
    }
}
