/*
 * Maps profile-screen actions onto Cicerone Router commands. Most targets are pushed with
 * navigateTo, which keeps the profile in the back stack. navigateToAppList and newRootToSignIn use
 * newRootScreen instead, which clears the stack and makes the target its only entry. Some methods
 * are plain and others suspend, as the contract declares them, but none awaits anything; each
 * passes its arguments unchanged into a screen object from another feature module.
 */
package app.dranevik.profile.router

import app.dranevik.auth.AuthScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.dialog.SharingScreens
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.feature.highlight.model.HighlightType
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.profile.ProfileContract
import app.dranevik.ui.SplashScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class ProfileRouterImpl @Inject constructor(
    private val router: Router
) : ProfileContract.Router {

    override fun navigateToTermsAndConditions() {
        router.navigateTo(SharingScreens.TermsConditionsScreen())
    }

    /**
     * Pushes sign-in over the profile, so going back returns here; newRootToSignIn is the variant
     * that discards the stack.
     */
    override suspend fun navigateToSignIn() {
        router.navigateTo(AuthScreens.SignInScreen())
    }

    override suspend fun navigateBack(accountId: Long, isFollowing: Boolean, isFollowRequested: Boolean) {
        router.exit()
    }

    override suspend fun navigateTokens() {
        router.navigateTo(ProfileScreens.TokensScreen())
    }

    override suspend fun navigateToAppList() {
        // newRootScreen replaces the whole stack, so after this call the user cannot go back to
        // the profile.
        router.newRootScreen(SplashScreens.AppListScreen())
    }

    override suspend fun navigateProfileSettings() {
        router.navigateTo(ProfileScreens.SettingsScreen())
    }

    override suspend fun navigateMyUsers(
        userName: String,
        followerCount: Long, followingCount: Long,
        accountId: Long,
        isSelf: Boolean
    ) {
        // Arguments are passed by position, so their order must match the MyUsersScreen
        // parameters: name, follower count, following count, account id, then the self flag.
        router.navigateTo(
            ProfileScreens.MyUsersScreen(
                userName,
                followerCount,
                followingCount,
                accountId,
                isSelf
            )
        )
    }

    override suspend fun navigateHelp() {
        router.navigateTo(ProfileScreens.HelpScreen())
    }

    override suspend fun navigateAccountSettings() {
        router.navigateTo(DashboardScreens.AccountSettingsScreen())
    }

    override fun navigateCreatePost() {
        router.navigateTo(PostFlowScreens.CreatePostScreen(PostFlowArgs.CreatePostArgs.Default()))
    }

    override fun newRootToSignIn() {
        router.newRootScreen(AuthScreens.SignInScreen())
    }

    override fun navigateCreateHighlight() {
        router.navigateTo(HighlightFlowScreens.HighlightCreateScreen())
    }

    override suspend fun navigateToChat(room: Room) {
        router.navigateTo(ChatsScreens.DirectScreen(room = room))
    }

    override suspend fun navigateToBadgeDetail(badge: Badge) {
        router.navigateTo(DashboardScreens.TrophyCaseDetailScreen(badge = badge))
    }

    override suspend fun navigateToTrophyCase(accountId: Long) {
        router.navigateTo(DashboardScreens.TrophyCaseScreen(accountId))
    }

    override suspend fun navigateToActivity() {
        router.navigateTo(SplashScreens.HostActivity())
    }

    override suspend fun navigateToHighlightPosts(
        highlightTitle: String,
        highlightId: String,
        accountId: Long
    ) {
        // The highlight type is fixed to USER here. The post-list router builds HighlightPostArg
        // from only a title and a group id.
        router.navigateTo(
            HighlightFlowScreens.HighlightPostScreen(
                HighlightFlowArgs.HighlightPostArg(
                    highlightTitle,
                    highlightId,
                    accountId,
                    HighlightType.USER
                )
            )
        )
    }

    override suspend fun navigateToHighlightEdit(highlight: HighlightInfo) {
        // Opens the same screen as navigateCreateHighlight but passes the existing highlight, so
        // one screen handles both creating and editing.
        router.navigateTo(HighlightFlowScreens.HighlightCreateScreen(highlight))
    }

    override suspend fun navigateToDiscoverHashtag(hashtag: String) {
        // Uses the NONE navigation key, the same value the post-list router passes when it opens a
        // hashtag.
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                DiscoverArgs.HashTagArg(hashtag, navigation = DiscoverArgs.DiscoverNavRouterKey.NONE)
            )
        )
    }
}
