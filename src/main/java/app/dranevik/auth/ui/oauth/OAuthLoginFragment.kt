package app.dranevik.auth.ui.oauth

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthFragmentOauthLoginBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The community's OAuth sign-in page in a web view; see OAuthLoginViewModel for the callback.
 */
@AndroidEntryPoint
class OAuthLoginFragment : Hilt_OAuthLoginFragment(R.layout.flow_auth_fragment_oauth_login) {

    private val binding by viewBinding(FlowAuthFragmentOauthLoginBinding::bind)
    private val vm by viewModels<OAuthLoginViewModel>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = vm.title.ifEmpty { getString(R.string.flow_auth_sign_in_with_oauth) }
        binding.imgBack.clickWithDebounce { vm.backClick() }
        with(binding.oauthWebview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    vm.handleRedirect(request.url.toString())

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    binding.progressBar.isVisible = true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    binding.progressBar.isVisible = false
                }
            }
            loadUrl(vm.url)
        }
    }
}
