/*
 * Routes the group details screen: finish pops it, and the other two calls push the members list
 * or a member's profile. The members list always opens with GroupMembersActions.ACTION_VIEW,
 * unlike the edit and info routers, which take the action as a parameter.
 */
package app.dranevik.groups.router

import android.os.Bundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.details.GroupDetailsContract
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class GroupDetailsRouterImpl @Inject constructor(
    private val router: Router
) : GroupDetailsContract.Router {
    override suspend fun finish() = router.exit()

    override suspend fun navigateToMembersPage(groupId: Long, groupName: String, role: String) =
        router.navigateTo(
            DashboardGroupScreens.GroupMembersScreen(
                Bundle().apply {
                    // Uses the same keys as the other members-screen launches, so that screen
                    // reads a single argument layout.
                    putLong("groupId", groupId)
                    putString("role", role)
                    putString("groupName", groupName)
                    putSerializable(
                        "action",
                        GroupMembersActions.ACTION_VIEW
                    )
                }
            )
        )

    override suspend fun navigateToMemberProfile(accountId: Long) = router.navigateTo(
        ProfileScreens.ProfileScreen(accountId)
    )
}
