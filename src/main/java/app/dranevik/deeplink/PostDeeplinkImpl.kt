/*
 * Opens a post's detail screen from a branch link whose JSON payload carries the post id under the
 * share-type key.
 */
package app.dranevik.deeplink

import app.dranevik.navigation.core.branch.BranchLinkProcessor
import app.dranevik.post.PostFlowScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import org.json.JSONObject

class PostDeeplinkImpl @Inject constructor(private val router: Router) :
    BranchLinkProcessor {

    private companion object {
        @Deprecated("For backward compatibility")
        const val SHARE_TYPE_ID = "sharetypeid"
    }

    override suspend fun process(data: JSONObject) {
        // getString throws JSONException when the key is absent, so process fails without
        // navigating.
        val postId = data.getString(SHARE_TYPE_ID)
        // navigateTo adds the detail screen to the Cicerone chain and keeps the current screen
        // below it.
        router.navigateTo(
            PostFlowScreens.PostDetailScreen(
                postId = postId
            )
        )
    }
}
