/*
 * Handles a link payload registered under the "channel" key: it reads the share type id from the
 * JSON and, half a second later on the main thread, opens the media channel screen for that id
 * through the router.
 */
package app.dranevik.media_center.deeplink

import android.os.Handler
import android.os.Looper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import com.github.terrakok.cicerone.Router
import dagger.multibindings.StringKey
import javax.inject.Inject
import org.json.JSONObject

@StringKey("channel")
class ChannelDeeplinkImpl @Inject constructor(
        private val router: Router,
        private val accountSource: AccountSource
) :
        BranchLinkProcessor {
    private companion object {


        @Deprecated(
                "Now that we have switched to the shareTypeId", level =
                DeprecationLevel.ERROR
        )
        const val BUNDLE = "bundle"
        @Deprecated("Deprecated")
        const val SHARE_TYPE_ID = "sharetypeid"
    }

    override suspend fun process(data: JSONObject) {
        // getString throws JSONException when the key is absent, so nothing is scheduled in that
        // case.
        val shareTypeId = data.getString(SHARE_TYPE_ID)
        // Posting to the main looper runs navigation on the main thread, whatever thread process
        // is called on; the 500 ms delay postpones it.
        Handler(Looper.getMainLooper()).postDelayed({
            router.navigateTo(
                    MediaCenterScreens.MediaChannelScreen(shareTypeId)
            )
        }, 500)
    }
}
