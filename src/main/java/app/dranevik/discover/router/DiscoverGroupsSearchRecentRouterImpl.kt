/*
 * Serves the recent group search list: opening a group pushes the shared group screen built from
 * the given Bundle, and listenRefresh turns results sent to the Router under "refresh" into a cold
 * Flow.
 */
package app.dranevik.discover.router

import android.os.Bundle
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListContract
import app.dranevik.groups.DashboardGroupScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class DiscoverGroupsSearchRecentRouterImpl @Inject constructor(
    private val router: Router
) : SearchGroupRecentListContract.Router {

    override suspend fun navigateToGroup(bundle: Bundle) {
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
    }

    /**
     * The listener exists only while the flow is collected: awaitClose suspends until the
     * collector cancels, then disposes the handle. A payload that is not a Refresh makes the cast
     * throw inside the listener.
     */
    override suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh> = callbackFlow {
        val incomingResultListener = router.setResultListener("refresh") { data ->
            trySend(data as DiscoverArgs.Refresh)
        }
        awaitClose { incomingResultListener.dispose() }
    }
}
