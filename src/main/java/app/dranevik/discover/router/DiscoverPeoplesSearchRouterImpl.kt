/*
 * Routes the full people search list to a profile screen by account id, and exposes router results
 * under the "refresh" key as a flow.
 */
package app.dranevik.discover.router

import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DiscoverPeoplesSearchRouterImpl @Inject constructor(
    private val router: Router
) : SearchPeopleAllListContract.Router {

    override suspend fun navigateProfileScreen(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh> = callbackFlow {
        val disposable = router.setResultListener("refresh") { data ->
            trySend(data as DiscoverArgs.Refresh)
        }
        // Keeps the flow open until collection is cancelled, then disposing detaches the listener
        // from the router.
        awaitClose { disposable.dispose() }
    }
}
