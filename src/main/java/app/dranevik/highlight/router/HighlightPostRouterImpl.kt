/*
 * Maps the highlight post screen's navigation actions onto the shared Cicerone Router. Each method
 * except navigateBack pushes one screen with navigateTo, built from a single id; navigateBack pops
 * the current screen with exit.
 */
package app.dranevik.highlight.router

import android.os.Bundle
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.ui.post.HighlightPostContract
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class HighlightPostRouterImpl @Inject constructor(
    private val router: Router,
) : HighlightPostContract.Router {

    override suspend fun navigateToGroup(groupId: Long) {
        val bundle = Bundle()
        // The group id is wrapped in a GroupBundle parcelable, stored under the key bundle in the
        // Bundle handed to the group screen.
        bundle.putParcelable("bundle", GroupBundle(groupId))
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
    }

    override suspend fun navigateEditPostScreen(postId: String) {
        // Editing reuses the create-post screen, and the EditPost argument carrying this postId
        // selects edit mode.
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.EditPost(postId = postId)
            )
        )
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        router.navigateTo(PostFlowScreens.PostDetailScreen(postId = postId))
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override suspend fun navigateBack() {
        router.exit()
    }
}
