package app.dranevik.profile.deeplink

import android.os.Handler
import android.os.Looper

import app.dranevik.navigation.core.branch.BranchLinkProcessor
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import dagger.multibindings.StringKey

import javax.inject.Inject

import org.json.JSONObject

/**
 * Registered in a string-keyed map under "profile", so Branch links with that key reach this
 * processor.
 */
@StringKey("profile")
internal class ProfileDeeplinkImpl @Inject constructor(
    private val router: Router
) : BranchLinkProcessor {
    private companion object {
        const val SHARE_TYPE_ID = "sharetypeid"
    }

    override suspend fun process(data: JSONObject) {
        // Throws JSONException when the key is absent; non-numeric values are ignored here,
        // before anything is posted.
        val accountId = data.getString(SHARE_TYPE_ID).toLongOrNull() ?: return
        // Navigate on the main thread after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            router.navigateTo(ProfileScreens.ProfileScreen(accountId))
        }, 500)
    }
}
