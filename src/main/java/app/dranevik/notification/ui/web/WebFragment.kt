/*
 * Shows a page in a WebView driven by an Orbit view model: it observes the model for the view's
 * lifetime, redraws through render and reacts to side effects by showing a snackbar. render sets
 * up the WebView and builds the URL to load. It also registers an "Android" JavaScript bridge that
 * passes page messages to the model. Toolbar back and the close button both send BackClick to the
 * model.
 */
package app.dranevik.notification.ui.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.notification.R
import app.dranevik.notification.databinding.FragmentWebLayoutBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Отображает веб-страницу в [WebView].
 *
 * @see org.orbitmvi.orbit.viewmodel.observe
 * @see androidx.fragment.app.viewModels
 * @see androidx.fragment.app.Fragment
 * @see by.kirich1409.viewbindingdelegate.viewBindingFragment
 */
@AndroidEntryPoint
internal class WebFragment : Hilt_WebFragment(R.layout.fragment_web_layout) {

    /**
     * Bound from requireView, so it can only be read between view creation and view destruction.
     */
    private val binding by viewBinding { fragment: Fragment -> FragmentWebLayoutBinding.bind(fragment.requireView()) }
    private val vm: WebContract.ViewModel by viewModels<WebViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()

        // Tied to viewLifecycleOwner, so render and sideEffect stop when the view is destroyed,
        // even though the fragment may live on.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    private fun initUi() {
        binding.toolbar.setNavigationOnClickListener {
            vm.dispatch(WebContract.Intent.BackClick)
        }
    }

    private fun render(state: WebContract.State) {

        // Each entry becomes "key=value" with key and value inserted as they stand, e.g. a to 1
        // and b to 2 give a=1 and b=2.
        val parameters: List<String> = state.queryParams.map { (key, value) ->
            "$key=$value"
        }
        val binding = this.binding
        binding.toolbar.visibility = if (state.isAuth) View.GONE else View.VISIBLE
        binding.toolbar.title = state.url

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        val bridgeHost: String? = Uri.parse(state.url).host
        binding.webView.addJavascriptInterface(
            JsIntegration { message ->
                binding.webView.post {
                    val currentHost: String? = binding.webView.url?.let { Uri.parse(it).host }
                    if (bridgeHost != null && currentHost != null && currentHost.equals(bridgeHost, ignoreCase = true)) {
                        vm.dispatch(WebContract.Intent.AuthMessage(message))
                    }
                }
            },
            "Android"
        )
        binding.webView.webViewClient = object : WebViewClient() {
            // Loads every requested URL in this same WebView and claims it, so links never open
            // outside the app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Hides the progress bar as soon as content is drawn, before onPageFinished.
                // requireActivity throws when the fragment is detached, and that case is
                // swallowed.
                try {
                    val activity: FragmentActivity = requireActivity()
                    activity.runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        if (!state.showBack) {
            binding.toolbar.navigationIcon = null
        }
        // A URL whose text after the last dot is exactly "pdf" opens through the Drive viewer, and
        // the query parameters are not added on this path.
        if (state.url.getUrlExtension() == "pdf") {
            binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + state.url)
        } else {
            if (parameters.isNotEmpty()) {
                val separator: String = when {
                    !state.url.contains('?') -> "?"
                    state.url.endsWith('?') || state.url.endsWith('&') -> ""
                    else -> "&"
                }
                binding.webView.loadUrl(state.url + separator + parameters.joinToString("&"))
            } else {
                binding.webView.loadUrl(state.url)
            }
        }

        // Listeners are set again on each render. Forward and back act only when the WebView
        // history allows it.
        binding.forward.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }
        binding.backward.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        binding.reload.setOnClickListener {
            binding.webView.reload()
        }
        binding.close.setOnClickListener {
            vm.dispatch(WebContract.Intent.BackClick)
        }
    }

    private fun sideEffect(sideEffect: WebContract.SideEffect) {
        when (sideEffect) {
            is WebContract.SideEffect.ShowSnackbar -> showSnackbar(sideEffect.text)
        }
    }

    /**
     * The Text is turned into a string using the root view's context, and the keyboard is hidden
     * before the snackbar appears.
     */
    private fun showSnackbar(error: Text) {
        val view = binding.root
        val context = view.context
        val snackbar = Snackbar.make(view, getString(context, error), Snackbar.LENGTH_LONG)
        view.hideKeyboard()
        snackbar.show()
    }

    private fun String.getUrlExtension(): String {
        // last non-empty segment after splitting on dots, trailing empty segments dropped
        val parts = this.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
        return parts[parts.size - 1]
    }
}
