/*
 * Carries out navigation for the people see-all list through the shared Cicerone Router: deeplinks
 * become ACTION_VIEW activity intents, and profiles are opened by account id. Going back always
 * publishes a "refresh" result first, and the refresh flag decides how far back to go.
 */
package app.dranevik.discover.router

import android.content.Intent
import android.net.Uri

import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.discover.ui.fragments.people.people_list.PeopleSeeAllListContract
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

import javax.inject.Inject

class PeopleSeeAllListRouterImpl @Inject constructor(
    private val router: Router
) : PeopleSeeAllListContract.Router {

    override fun navigateByDeeplink(deeplink: String) {
        router.navigateTo(ActivityScreen(intentCreator = Creator {
            Intent(Intent.ACTION_VIEW, Uri.parse("dranevik://$deeplink"))
        }))
    }

    override fun navigateProfileScreen(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override fun navigateToBackScreen(
        refresh: Boolean,
        type: String
    ) {
        // Sent before either branch, so the result goes out whether or not a refresh was asked
        // for.
        router.sendResult("refresh", DiscoverArgs.Refresh(refresh = refresh, type = type))
        if (refresh) {
            // With refresh true, the stack is unwound to the Discover main screen opened on its
            // PEOPLE tab, not just one level.
            router.backTo(
                DiscoverScreens.DiscoverScreen(
                    args = DiscoverArgs.DiscoverMain(
                        navigation = DiscoverArgs.DiscoverNavRouterKey.PEOPLE,
                        refresh = refresh
                    )
                )
            )
        } else {
            // Without refresh, only the current screen is closed.
            router.exit()
        }
    }
}
