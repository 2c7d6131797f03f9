/*
 * Opens a group from the invites list by pushing GroupScreen with the caller's Bundle unchanged,
 * so the caller builds all of that screen's arguments.
 */
package app.dranevik.groups.router

import android.os.Bundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.invites.GroupInvitesContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class GroupInvitesRouterImpl @Inject constructor(
    private val router: Router
) : GroupInvitesContract.Router {
    override suspend fun navigateToGroup(bundle: Bundle) =
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
}
