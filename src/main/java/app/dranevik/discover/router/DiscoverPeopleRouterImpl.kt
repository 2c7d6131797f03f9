/*
 * Turns the people-discovery screen's navigation requests into Cicerone router commands, and
 * exposes refresh results from that router as cold flows. Each navigate call pushes a screen onto
 * the router stack. Each listen call registers a result listener under the "refresh" key when it
 * is collected, and removes it when collection stops.
 */
package app.dranevik.discover.router

import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DiscoverPeopleRouterImpl @Inject constructor(
    private val router: Router
) : DiscoverPeopleContract.Router {

    override fun navigateBack() {
        // Pops the current screen off the router stack.
        router.exit()
    }

    override suspend fun navigatePeopleListScreen(
        peopleGroupModel: DiscoverArgs.DiscoverPeopleGroupArg
    ) {
        //nav to peoples within certain group
        router.navigateTo(DiscoverScreens.PeopleListScreen(peopleGroupModel))
    }

    override suspend fun navigateToPeopleHashTag(tag: String, search: String, isSearch: Boolean) {
        // The hashtag argument carries the PEOPLE router key along with the tag and search values.
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                DiscoverArgs.HashTagArg(
                    tag, search, isSearch,
                    DiscoverArgs.DiscoverNavRouterKey.PEOPLE
                )
            )
        )
    }

    // listen to refresh events sent as router results under the "refresh" key
    override fun listenRefresh(): Flow<DiscoverArgs.Refresh> = callbackFlow {
        // The cast throws if a result under this key is not a DiscoverArgs.Refresh, and trySend
        // returns without suspending inside the router callback.
        val disposable = router.setResultListener("refresh") { data ->
            trySend(data as DiscoverArgs.Refresh)
        }
        // Suspends until the collector cancels, then disposes the listener so the router no longer
        // delivers into this closed channel.
        awaitClose { disposable.dispose() }
    }

    override fun listenParticularRefresh(): Flow<DiscoverArgs.Refresh> = callbackFlow {
        val disposable = router.setResultListener("refresh") { data ->
            trySend(data as DiscoverArgs.Refresh)
        }
        awaitClose { disposable.dispose() }
    }

    override suspend fun navigateProfileScreen(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }
}
