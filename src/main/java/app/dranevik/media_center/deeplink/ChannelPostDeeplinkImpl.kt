/*
 * Handles a link payload registered under the "channel_post" key by reading the share type id from
 * the JSON and opening the channel post screen for it straight away, with no delay or thread
 * switch.
 */
package app.dranevik.media_center.deeplink

import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import com.github.terrakok.cicerone.Router
import dagger.multibindings.StringKey
import javax.inject.Inject
import org.json.JSONObject

@StringKey("channel_post")
class ChannelPostDeeplinkImpl @Inject constructor(
    private val router: Router
) :
        BranchLinkProcessor {
    private companion object {
        @Deprecated("Deprecated")
        const val SHARE_TYPE_ID = "sharetypeid"
    }

    override suspend fun process(data: JSONObject) {
        // A missing key throws JSONException before any navigation.
        val shareTypeId = data.getString(SHARE_TYPE_ID)
        router.navigateTo(MediaCenterScreens.ChannelPostScreen(shareTypeId))
    }
}
