/*
 * Routes the group members screen: it pops back, returns a chosen member id to the edit screen,
 * opens a profile or the pending-members list, or returns to the main groups screen.
 */
package app.dranevik.groups.router

import android.os.Bundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.members.GroupMembersContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class GroupMembersRouterImpl @Inject constructor(
    private val router: Router
) : GroupMembersContract.Router {
    override suspend fun navigateBack() = router.exit()
    /**
     * Sends the id under "member", where EditGroupRouterImpl.listenSelectedMemberId casts it to
     * Long, and only then calls backTo, so the edit screen already in the chain is shown again
     * instead of a new copy being pushed.
     */
    override suspend fun finish(adminID: Long) {
        router.sendResult("member", adminID)
        router.backTo(DashboardGroupScreens.EditGroupScreen(Bundle()))
    }

    override suspend fun navigateToMemberProfile(accountId: Long) = router.navigateTo(
        ProfileScreens.ProfileScreen(accountId)
    )

    override suspend fun navigateToMainScreen() = router.backTo(
        DashboardGroupScreens.MainGroupsScreen()
    )

    override suspend fun navigateToGroupMemberPendingPage(groupId: Long, groupName: String) {
        router.navigateTo(
            DashboardGroupScreens.GroupMembersPendingScreen(
                Bundle().apply {
                    // Only id and name are passed, matching the pending-members launch in
                    // EditGroupRouterImpl.
                    putLong("groupId", groupId)
                    putString("groupName", groupName)
                }
            )
        )
    }
}
