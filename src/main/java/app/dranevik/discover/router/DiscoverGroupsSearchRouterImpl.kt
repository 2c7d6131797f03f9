/*
 * Routes for the all-groups search list in the same shape as the recent-search router:
 * navigateToGroup pushes the group screen built from the Bundle, and listenRefresh bridges the
 * Router's "refresh" result callback into a Flow.
 */
package app.dranevik.discover.router

import android.os.Bundle
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupAllListContract
import app.dranevik.groups.DashboardGroupScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class DiscoverGroupsSearchRouterImpl @Inject constructor(private val router: Router) :
    SearchGroupAllListContract.Router {

    override suspend fun navigateToGroup(bundle: Bundle) {
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
    }

    /**
     * Each collection registers its own listener. trySend is used because the callback is not a
     * suspending context, and awaitClose keeps the producer open until cancellation, when the
     * handle is disposed.
     */
    override suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh> = callbackFlow {
        val incomingResultListener = router.setResultListener("refresh") { data ->
            trySend(data as DiscoverArgs.Refresh)
        }
        awaitClose { incomingResultListener.dispose() }
    }
}
