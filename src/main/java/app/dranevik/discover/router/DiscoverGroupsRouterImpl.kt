/*
 * Turns discover-groups screen actions into Cicerone navigation: each suspend navigate method
 * builds a screen object from its arguments and pushes it with navigateTo. listenRefresh exposes
 * results posted under the "refresh" key as a Flow. The Router is injected, so whichever instance
 * the graph supplies decides which navigation stack these calls act on.
 */
package app.dranevik.discover.router

import android.os.Bundle
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiscoverGroupsRouterImpl @Inject constructor(private val router: Router) :
    DiscoverGroupsContract.Router {

    override suspend fun navigateGroupListScreen(peopleGroupModel: DiscoverArgs.DiscoverPeopleGroupArg) =
        router.navigateTo(DiscoverScreens.GroupListScreen(peopleGroupModel))


    override suspend fun navigateToGroup(bundle: Bundle) {
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
    }

    /**
     * Opens the hashtag screen tagged with the GROUPS key rather than another DiscoverNavRouterKey
     * value; tag, search and isSearch pass through unchanged.
     */
    override suspend fun navigateToGroupHashTag(tag: String, search: String, isSearch: Boolean) {
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                DiscoverArgs.HashTagArg(
                    tag,
                    search,
                    isSearch,
                    DiscoverArgs.DiscoverNavRouterKey.GROUPS
                )
            )
        )
    }

    override suspend fun navigateProfileScreen(accountId: Long) =
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))

    /**
     * Each value under "refresh" is cast to Refresh, so any other type sent under that key makes
     * the cast throw.
     */
    override fun listenRefresh(): Flow<DiscoverArgs.Refresh> =
        router.results("refresh") { data -> data as DiscoverArgs.Refresh }
}
