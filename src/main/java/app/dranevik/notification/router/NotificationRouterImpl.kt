/*
 * Turns notification-screen navigation requests into Cicerone Router commands. navigateBack leaves
 * the current screen, and each other method pushes exactly one destination screen onto the stack.
 * No method keeps state between calls.
 */
package app.dranevik.notification.router

import android.os.Bundle

import app.dranevik.chats.ChatsScreens
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.feature.chat.model.Room
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.notification.ui.notification.NotificationContract
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class NotificationRouterImpl @Inject constructor(
        private val router: Router
) : NotificationContract.Router {

    override suspend fun navigateBack() {
        // exit returns to the previous screen in the chain.
        router.exit()
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        router.navigateTo(PostFlowScreens.PostDetailScreen(postId))
    }

    /**
     * Badge posts open a dashboard screen, not the post flow screen that navigatePostDetailsScreen
     * uses.
     */
    override suspend fun navigateToBadgePostDetail(postId: String) {
        router.navigateTo(DashboardScreens.BadgeDetailPostScreen(postId))
    }

    override suspend fun navigateToProfile(id: String) {
        // id must be decimal digits: "42" opens profile 42, while non-numeric text such as "abc"
        // makes toLong throw NumberFormatException before any navigation happens.
        router.navigateTo(ProfileScreens.ProfileScreen(id.toLong()))
    }

    override suspend fun navigateToGroup(id: Bundle) {
        router.navigateTo(DashboardGroupScreens.GroupScreen(id))
    }

    override suspend fun navigateToFollow(id: String) {
        router.navigateTo(ProfileScreens.PendingRequestsScreen())
    }

    override suspend fun navigateToChat(room: Room) {
        router.navigateTo(ChatsScreens.DirectScreen(room))
    }
}
