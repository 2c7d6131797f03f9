/*
 * Handles a branch link by reading a post id from the link's JSON payload and sending the router
 * to that post's detail screen.
 */
package app.dranevik.deeplink

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import app.dranevik.post.PostFlowScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import org.json.JSONObject

class GroupPostDeeplinkImpl @Inject constructor(
    private val router: Router,
    private val accountSource: AccountSource
) :
    BranchLinkProcessor {

    private companion object {
        @Deprecated("For backward compatibility")
        const val SHARE_TYPE_ID = "sharetypeid"
    }

    override suspend fun process(data: JSONObject) {
        // JSONObject.getString throws JSONException when the key is missing, so such a link fails
        // before any navigation happens.
        val postId = data.getString(SHARE_TYPE_ID)

        router.navigateTo(
            PostFlowScreens.PostDetailScreen(
                postId = postId
            )
        )
    }
}
