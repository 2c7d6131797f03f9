/*
 * Opens a group from the my-groups screen by pushing GroupScreen with the caller's Bundle
 * unchanged; this is the router's only navigation.
 */
package app.dranevik.groups.router

import android.os.Bundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.my_groups.MyGroupsContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class MyGroupsRouterImpl @Inject constructor(
    private val router: Router
) : MyGroupsContract.Router {
    override suspend fun navigateToGroup(bundle: Bundle) =
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
}
