package app.dranevik.auth.ui.oauth

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Holds the OAuth page arguments and ends the screen once the provider redirects to the callback:
 * the redirect's "code" is sent as the "code" result the sign-in routers listen for.
 */
class OAuthLoginViewModel @Inject constructor(
    private val router: Router,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    val url: String = stateHandle["URL"] ?: ""
    val callback: String = stateHandle["CALLBACK"] ?: ""
    val title: String = stateHandle["TITLE"] ?: ""

    /**
     * True when the page is the callback and the web view must not load it.
     */
    fun handleRedirect(pageUrl: String): Boolean {
        if (callback.isEmpty() || !pageUrl.startsWith(callback)) return false
        Uri.parse(pageUrl).getQueryParameter("code")?.let { router.sendResult("code", it) }
        router.exit()
        return true
    }

    fun backClick() {
        router.exit()
    }
}
