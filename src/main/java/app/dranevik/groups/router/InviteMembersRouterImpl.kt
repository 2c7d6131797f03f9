/*
 * Routes the invite-members screen back to group creation, to a member's profile, or one step
 * back.
 */
package app.dranevik.groups.router

import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class InviteMembersRouterImpl @Inject constructor(
    private val router: Router
) : InviteMembersContract.Router {
    override suspend fun finish(members: List<AccountGetUserModel>) {
        // An empty selection sends nothing under "members", so a listener gets no result rather
        // than an empty list. Either way the router then returns to CreateGroupScreen with backTo.
        if (members.isNotEmpty()) {
            router.sendResult("members", members)
        }
        router.backTo(DashboardGroupScreens.CreateGroupScreen())
    }

    override suspend fun goBack() = router.exit()

    override suspend fun navigateToProfileScreen(accountId: Long) = router.navigateTo(
        ProfileScreens.ProfileScreen(accountId)
    )
}
