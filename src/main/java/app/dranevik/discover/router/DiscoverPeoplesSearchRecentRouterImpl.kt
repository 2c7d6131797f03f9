/*
 * Routes the recent-people search list to profile screens and turns "refresh" results posted on
 * the Cicerone router into a flow for that list.
 */
package app.dranevik.discover.router

import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.ui.fragments.people.recent_people.SearchPeopleRecentListContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DiscoverPeoplesSearchRecentRouterImpl @Inject constructor(
    private val router: Router
) : SearchPeopleRecentListContract.Router {

    override suspend fun navigateProfileScreen(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh> = callbackFlow {
        // The result must be a DiscoverArgs.Refresh or the cast throws, and trySend never suspends
        // inside the router callback.
        val disposable = router.setResultListener("refresh") { data ->
            trySend(data as DiscoverArgs.Refresh)
        }
        awaitClose { disposable.dispose() }
    }

}
