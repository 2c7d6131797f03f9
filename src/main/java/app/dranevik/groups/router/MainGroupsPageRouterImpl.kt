/*
 * Routes the main groups page to a group, the first create-group step, group search in Discover,
 * or back. navigateToGroup forwards the caller's Bundle to GroupScreen as is. navigateBack is the
 * only method here that isn't suspend, so it can be called outside a coroutine.
 */
package app.dranevik.groups.router

import android.os.Bundle
import app.dranevik.discover.DiscoverScreens
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.main_groups_page.MainGroupsContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class MainGroupsPageRouterImpl @Inject constructor(
    private val router: Router
) : MainGroupsContract.Router {
    override suspend fun navigateToGroup(bundle: Bundle) =
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))

    override suspend fun navigateCreateGroupStep1() =
        router.navigateTo(DashboardGroupScreens.CreateGroupScreen())

    override suspend fun navigateToGroupSearch() =
        router.navigateTo(DiscoverScreens.GroupSearchListScreen())

    override fun navigateBack() = router.exit()
}
