/*
 * Turns navigation requests from the group see-all list into commands on a shared Cicerone Router.
 * The result sent when leaving and the listener in listenRefresh both use the "refresh" key, so
 * that result comes back out of the Flow.
 */
package app.dranevik.discover.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.ui.fragments.groups.list.GroupSeeAllListContract
import app.dranevik.groups.DashboardGroupScreens

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GroupSeeAllListRouterImpl @Inject constructor(
    private val router: Router
) : GroupSeeAllListContract.Router {

    override suspend fun navigateToGroup(bundle: Bundle) {
        router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
    }

    override suspend fun navigateByDeeplink(deeplink: String) {
        router.navigateTo(ActivityScreen(intentCreator = Creator {
            Intent(Intent.ACTION_VIEW, Uri.parse("dranevik://$deeplink"))
        }))
    }

    override suspend fun navigateToBackScreen(refresh: Boolean, type: String) {
        // Sent before exit so that the result is delivered along with the move back.
        router.sendResult("refresh", DiscoverArgs.Refresh(refresh = refresh, type = type))
        router.exit()
    }

    override suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh> =
        callbackFlow {
            val disposer =
                router.setResultListener("refresh") {
                    // trySend is used because the listener callback cannot suspend.
                    trySend(it as DiscoverArgs.Refresh)
                }

            // Disposing when the collector cancels removes the listener so it does not outlive the
            // Flow.
            awaitClose { disposer.dispose() }
        }
}
