/*
 * Turns Discover-screen navigation requests into Cicerone Router commands. Forward moves push
 * screens from the profile, dashboard, chats, post and auth modules, navigateBack exits, and
 * newRootToSignIn replaces the whole chain with sign-in. A boolean header signal also travels
 * between screens through the router's keyed results: sendHeader posts true under KEY_HEADER, and
 * headerState observes that key. headerSearchState observes a separate key that nothing in this
 * class sends to.
 */
package app.dranevik.discover.router

import android.content.Intent
import android.net.Uri
import app.dranevik.auth.AuthScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.discover.ui.fragments.main.DiscoverContract
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiscoverRouterImpl @Inject constructor(private val router: Router) :
    DiscoverContract.Router {

    override fun navigateByDeeplink(deeplink: String) {
        val url = "dranevik://$deeplink"
        router.navigateTo(
            ActivityScreen {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
        )
    }

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateTokens() {
        router.navigateTo(
            ProfileScreens.TokensScreen()
        )
    }

    override suspend fun navigateProfileSettings() {
        router.navigateTo(
            ProfileScreens.SettingsScreen()
        )
    }

    override suspend fun navigateHelp() {
        router.navigateTo(
            ProfileScreens.HelpScreen()
        )
    }

    override suspend fun navigateAccountSettings() {
        router.navigateTo(
            DashboardScreens.AccountSettingsScreen()
        )
    }

    /**
     * Opens post creation with the default arguments.
     */
    override fun navigateCreatePost() {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.Default()
            )
        )
    }

    override fun newRootToSignIn() {
        // newRootScreen clears the back stack, so pressing back on sign-in cannot return to
        // Discover.
        router.newRootScreen(AuthScreens.SignInScreen())
    }

    override fun headerState(): Flow<Boolean> {
        // Each collector registers its own listener for KEY_HEADER; the listener is disposed when
        // collection stops.
        // Results under KEY_HEADER must be Boolean, or the cast throws. trySend drops the value
        // instead of suspending when the channel cannot take it.
        return router.results(KEY_HEADER) { it as Boolean }
    }

    override fun sendHeader() {
        // This class only ever sends true, so headerState collectors receive a trigger, not a
        // toggle.
        router.sendResult(KEY_HEADER, true)
    }

    override fun headerSearchState(): Flow<Boolean> {
        // The same Boolean cast applies here; no method in this class sends under
        // KEY_HEADER_SEARCH.
        return router.results(KEY_HEADER_SEARCH) { it as Boolean }
    }

    override suspend fun navigateToChat(room: Room) {
        router.navigateTo(
            ChatsScreens.DirectScreen(
                room
            )
        )
    }

    override suspend fun navigateToBadgeDetail(badge: Badge) {
        router.navigateTo(
            DashboardScreens.TrophyCaseDetailScreen(badge)
        )
    }

    override suspend fun navigateToTrophyCase(accountId: Long) {
        router.navigateTo(
            DashboardScreens.TrophyCaseScreen(accountId)
        )
    }

    /**
     * The router shares these keys as plain strings, so every sender and listener must use the
     * same literals.
     */
    companion object {
        private const val KEY_HEADER = "header"
        private const val KEY_HEADER_SEARCH = "headerSearch"
    }
}
