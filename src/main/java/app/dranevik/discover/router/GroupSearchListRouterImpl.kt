/*
 * Handles navigation from the group search list: opening a group, going back with or without a
 * refresh result, and observing refresh results sent under the "refresh" key.
 */
package app.dranevik.discover.router

import android.os.Bundle
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.ui.fragments.groups.search.GroupSearchListContract
import app.dranevik.groups.DashboardGroupScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GroupSearchListRouterImpl @Inject constructor(
    private val router: Router
) : GroupSearchListContract.Router {
    override suspend fun navigateToGroup(bundle: Bundle) {
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
    }

    override suspend fun navigateToBackScreen(refresh: Boolean, type: String) {
        // The result is sent before exit, so a listener on "refresh" receives it as this screen
        // closes.
        router.sendResult("refresh", DiscoverArgs.Refresh(refresh = refresh, type = type))
        router.exit()
    }
    override suspend fun navigateToBackScreen() {
        router.exit()
    }

    override suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh> {
        return callbackFlow {
            // The cast makes any non-Refresh value sent under "refresh" throw; awaitClose disposes
            // the listener when collection stops.
            val listener = router.setResultListener("refresh") {
                trySend( it as DiscoverArgs.Refresh)
            }
            awaitClose {
                listener.dispose()
            }
        }
    }
}
