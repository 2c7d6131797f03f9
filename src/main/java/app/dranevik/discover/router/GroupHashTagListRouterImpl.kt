/*
 * Opens a group when one is chosen from the hashtag group list, pushing the group screen onto the
 * Cicerone stack with the caller's bundle.
 */
package app.dranevik.discover.router

import android.os.Bundle
import app.dranevik.discover.ui.fragments.groups.hashtag.GroupHashTagListContract
import app.dranevik.groups.DashboardGroupScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class GroupHashTagListRouterImpl @Inject constructor(
    private val router: Router
) : GroupHashTagListContract.Router {
    override suspend fun navigateToGroup(bundle: Bundle) {
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
    }
}
