/*
 * Translates dashboard navigation requests into Cicerone Router commands, either pushing a screen,
 * replacing the root, or handing a UiAction back to the caller. The fixed entry points each issue
 * one command. navigateToFeature takes a menu item's router model, fills in defaults for a missing
 * key or value, wraps it in a BottomNavRouter and dispatches on the key to one private handler.
 * Handlers that navigate return NO_ACTION; a few keys and platform codes return a UiAction (share,
 * email support, coming soon, external link) without navigating, so the caller must act on it. The
 * current account id from accountSource is read only when a screen needs it.
 */
package app.dranevik.dashboard.router

import androidx.core.os.bundleOf

import app.dranevik.activity.wall.ActivityWallScreens
import app.dranevik.auth.AuthScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.core.whitelabel.router.value.RouterFeature
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract
import app.dranevik.dialog.SharingScreens
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs.CreatePostArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import app.dranevik.ui.SplashScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import timber.log.Timber

/**
 * Injected implementation of DashboardContract.Router; every navigation goes through the shared
 * Cicerone router, so all commands land on one navigation stack.
 */
class DashboardRouterImpl @Inject constructor(
    private val router: Router,
    private val accountSource: AccountSource
) : DashboardContract.Router {

    /**
     * newRootScreen clears the back stack before showing sign-in, so back cannot return to the
     * dashboard; navigateToSignIn below pushes the same screen on top instead.
     */
    override suspend fun newRootToSignIn() {
        router.newRootScreen(AuthScreens.SignInScreen())
    }

    override fun navigateToTermsConditions() {
        router.navigateTo(SharingScreens.TermsConditionsScreen())
    }

    override suspend fun navigateToSignIn() {
        router.navigateTo(AuthScreens.SignInScreen())
    }

    override suspend fun accountSettings() {
        router.navigateTo(DashboardScreens.AccountSettingsScreen())
    }

    override suspend fun profileSettings() {
        router.navigateTo(ProfileScreens.SettingsScreen())
    }

    /**
     * Also replaces the root, discarding the current stack in favour of the app list.
     */
    override suspend fun navigateAppList() {
        router.newRootScreen(SplashScreens.AppListScreen())
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    /**
     * The parameter is named router and shadows the Cicerone field here, so inside this method
     * router means the menu model; the private handlers see the field again.
     */
    override suspend fun navigateToFeature(router: app.dranevik.whitelabel.onboarding.model.Router): UiAction {
        // A menu item with no key is treated as a plain feature, so it ends up in featureRouter.
        val key = router.key ?: BottomNavRouterKey.FEATURE
        // A null value becomes an empty string because BottomNavRouter is built with a non-null
        // value, which the blank checks in later handlers rely on.
        val value = router.value ?: ""
        val routerBottom = BottomNavRouter(key, value, router.routerValue)
        Timber.tag("MENU_NAVIGATION").d("Key -> $key")
        Timber.tag("MENU_NAVIGATION").d("Value -> $value")
        Timber.tag("MENU_NAVIGATION").d("RouterValue -> ${router.routerValue}")
        // Used as an expression with no else branch, so the compiler requires every key to be
        // covered; adding a key means adding a branch here.
        return when (key) {
            BottomNavRouterKey.PLATFORM_ACTION -> platformAction(routerBottom)
            BottomNavRouterKey.GROUP_HIGHLIGHTS -> groupHighlights(routerBottom)
            BottomNavRouterKey.SINGLE_HIGHLIGHTS -> singleHighlights(routerBottom)
            BottomNavRouterKey.FEATURE -> featureRouter(routerBottom)
            BottomNavRouterKey.CHANNEL -> channelRouter(routerBottom)
            BottomNavRouterKey.CHANNEL_POST -> channelPostRouter(routerBottom)
            BottomNavRouterKey.CHANNEL_FILTER -> channelFilterRouter(routerBottom)
            BottomNavRouterKey.GROUP_FILTER -> groupFilterRouter(routerBottom)
            BottomNavRouterKey.GROUPS -> groupsRouter(routerBottom)
            BottomNavRouterKey.LEADERBOARD -> leaderBoardRouter(routerBottom)
            // Both in-app link kinds open the same web screen with routerValue as its address.
            BottomNavRouterKey.IN_APP_LINK -> inAppLinkRouter(routerBottom)
            BottomNavRouterKey.EXTERNAL_LINK_IN_APP -> inAppLinkRouter(routerBottom)
            // No navigation happens for external links; the caller receives EXTERNAL_LINK and must
            // open the link itself.
            BottomNavRouterKey.EXTERNAL_LINK -> UiAction.EXTERNAL_LINK
            BottomNavRouterKey.PEOPLE -> peopleRouter(routerBottom)
        }
    }

    /**
     * Compares routerValue against each platform action code in order, and the first match wins; a
     * null or unknown code falls through to NO_ACTION without navigating.
     */
    private fun platformAction(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue

        return when {
            // Tag selection reuses the interests screen that featureRouter also opens for TAGS.
            routerValue == RouterPlatformAction.SELECT_TAGS.code -> {
                router.navigateTo(DashboardScreens.InterestsScreen())
                UiAction.NO_ACTION
            }
            // Sharing and email support are returned to the caller as actions rather than handled
            // by navigation.
            routerValue == RouterPlatformAction.SHARE_APP.code -> {
                UiAction.SHARE_APP
            }
            routerValue == RouterPlatformAction.EMAIL_SUPPORT.code -> {
               UiAction.EMAIL_SUPPORT
            }
            routerValue == RouterPlatformAction.CAMERA_LIBRARY.code -> {
                // The camera, gallery, GIF, text and track-it codes all open the post creation
                // screen and differ only in the CreatePostArgs variant and action passed.
                router.navigateTo(PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.GALLERYCreatePost(CreatePostArgs.Action.GALLERY)
                ))
                UiAction.NO_ACTION
            }
            routerValue == RouterPlatformAction.CAMERA_MODULE.code -> {
                router.navigateTo(PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.CameraCreatePost(action = CreatePostArgs.Action.CAMERA)
                ))
                UiAction.NO_ACTION
            }
            routerValue == RouterPlatformAction.COMING_SOON.code -> {
                UiAction.COMING_SOON
            }
            routerValue == RouterPlatformAction.GIF_WIDGET.code -> {
                router.navigateTo(PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.GIFCreatePost(CreatePostArgs.Action.GIF)
                ))
                UiAction.NO_ACTION
            }
            routerValue == RouterPlatformAction.TEXT_POST.code -> {
                router.navigateTo(PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.Default()
                ))
                UiAction.NO_ACTION
            }
            // Same Default args as the text post branch, but with the TRACK_IT action set.
            routerValue == RouterPlatformAction.TRACK_IT.code -> {
                router.navigateTo(PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.Default(CreatePostArgs.Action.TRACK_IT)
                ))
                UiAction.NO_ACTION
            }
            else -> UiAction.NO_ACTION
        }
    }

    /**
     * Opens the highlight category screen with value and routerValue from the menu item; a null
     * routerValue is sent as an empty string.
     */
    private fun groupHighlights(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue ?: ""
        // Unlike navigateTo, Cicerone's newChain first goes back to the root screen and then opens
        // this one, so any screens pushed earlier are dropped.
        router.newChain(HighlightFlowScreens.HighlightCategoryScreen(
            HighlightFlowArgs.HighlightCategoryArg(
                value,
                routerValue,
                false,
                "",
                "",
                null,
                null,
                null
            )
        ))

        return UiAction.NO_ACTION
    }

    /**
     * Opens post creation in single-highlight mode; routerValue, or an empty string when null, is
     * the first argument.
     */
    private fun singleHighlights(bottomNavRouter: BottomNavRouter): UiAction {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                CreatePostArgs.SingleHighlight(
                    bottomNavRouter.routerValue ?: "",
                    action = CreatePostArgs.Action.SINGLE_HIGHLIGHTS
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * Opens the people list filtered by value, which serves as both filter id and default filter
     * name; routerValue becomes the section name and is passed through even when null.
     */
    private fun peopleRouter(bottomNavRouter: BottomNavRouter): UiAction{
        val routerValue = bottomNavRouter.routerValue
        val value = bottomNavRouter.value
        router.navigateTo(
            DiscoverScreens.PeopleListScreen(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    sectionName = routerValue,
                    filterId = value,
                    defaultFilterName = value,
                    showBack = true
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * Matches routerValue against the RouterFeature codes in order and navigates for the first
     * match. Whatever branch runs, the result is NO_ACTION, so a feature never asks the caller to
     * act.
     */
    private fun featureRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue
        when{
            routerValue == RouterFeature.CHALLENGE_FILTER.code -> {

            }
            routerValue == RouterFeature.CHALLENGES.code -> {

            }
            routerValue == RouterFeature.CHANNEL_FILTER.code -> {
                // Channel filter and channels both open the media dashboard with false, while
                // MEDIA_CENTER below passes true.
                router.navigateTo(MediaCenterScreens.MediaDashboardScreen(false))
            }
            routerValue == RouterFeature.CHANNELS.code -> {
                router.navigateTo(MediaCenterScreens.MediaDashboardScreen(false))
            }
            routerValue == RouterFeature.CHAT.code -> {
                router.navigateTo(ChatsScreens.MainScreen())
            }
            routerValue == RouterFeature.CHECK_IN.code -> {
                Timber.tag("ACTION_DASHBOARD").d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
            }
            routerValue == RouterFeature.COMMUNITY_IMPACT.code -> {
                router.navigateTo(DashboardScreens.LeaderboardsScreen())
            }
            routerValue == RouterFeature.DISCOVER.code -> {
                // Opens discover at its main page with no sub-navigation, and true as the second
                // argument.
                router.navigateTo(DiscoverScreens.DiscoverScreen(
                    DiscoverArgs.DiscoverMain(navigation = DiscoverArgs.DiscoverNavRouterKey.NONE), true)
                )
            }
            routerValue == RouterFeature.E_WALLET.code -> {

            }
            routerValue == RouterFeature.EVENTS.code -> {

            }
            routerValue == RouterFeature.EVENTS_FILTER.code -> {

            }
            routerValue == RouterFeature.FOLLOWERS.code -> {
                // Followers, following and profile read accountSource.accountId at call time, so
                // they always show the signed-in account rather than one from the menu item.
                router.navigateTo(ProfileScreens.FollowersScreen(accountSource.accountId))
            }
            routerValue == RouterFeature.FOLLOWING.code -> {
                router.navigateTo(ProfileScreens.FollowingsScreen(accountSource.accountId))
            }
            routerValue == RouterFeature.GROUP_FILTER.code -> {
                router.navigateTo(DashboardGroupScreens.MainGroupsScreen())
            }
            routerValue == RouterFeature.GROUPS.code -> {
                router.navigateTo(DashboardGroupScreens.MainGroupsScreen())
            }
            routerValue == RouterFeature.HOME.code -> {
                router.navigateTo(ActivityWallScreens.Main())
            }
            routerValue == RouterFeature.LEADERBOARD.code -> {
                router.navigateTo(DashboardScreens.LeaderboardsScreen())
            }
            routerValue == RouterFeature.LIVESTREAM.code -> {

            }
            routerValue == RouterFeature.MEDIA_CENTER.code -> {
                router.navigateTo(MediaCenterScreens.MediaDashboardScreen(true))
            }
            routerValue == RouterFeature.MEMBERSHIP.code -> {
                router.navigateTo(DashboardScreens.MembershipListScreen())
            }
            routerValue == RouterFeature.MENU_MORE.code -> {
                // MENU_MORE opens the main dashboard screen.
                router.navigateTo(DashboardScreens.MainDashboardScreen())
            }
            routerValue == RouterFeature.NOTIFICATION_CENTER.code -> {
                router.navigateTo(NotificationScreen.NotificationScreen())
            }
            routerValue == RouterFeature.OFFERS.code -> {

            }
            routerValue == RouterFeature.OFFERS_FILTER.code -> {

            }
            routerValue == RouterFeature.PEOPLE.code -> {
                router.navigateTo(DiscoverScreens.DiscoverPeople(showBack = true))
            }
            routerValue == RouterFeature.PLACES.code -> {

            }
            routerValue == RouterFeature.PLACES_FILTER.code -> {

            }
            routerValue == RouterFeature.PROFILE.code -> {
                router.navigateTo(ProfileScreens.ProfileScreen(accountSource.accountId))
            }
            routerValue == RouterFeature.REEL.code -> {

            }
            routerValue == RouterFeature.STORY.code -> {

            }
            routerValue == RouterFeature.TAGS.code -> {
                router.navigateTo(DashboardScreens.InterestsScreen())
            }
            routerValue == RouterFeature.TROPHY_CASE.code -> {
                router.navigateTo(DashboardScreens.TrophyCaseScreen())
            }
            else -> {
                // Codes that match no branch are only logged under the ACTION_DASHBOARD tag;
                // nothing is navigated.
                Timber.tag("ACTION_DASHBOARD").d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
            }
        }
        return UiAction.NO_ACTION
    }

    /**
     * A null routerValue is sent as an empty channel id; there is no fallback screen here.
     */
    private fun channelRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue ?: ""
        router.navigateTo(MediaCenterScreens.MediaChannelScreen(channelId = routerValue))
        return UiAction.NO_ACTION
    }

    private fun channelPostRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // Example: routerValue null or "  " opens the media dashboard, while "42" opens that
        // channel post; after this check the compiler knows routerValue is non-null.
        if(routerValue.isNullOrBlank()){
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen(true))
        } else {
            router.navigateTo(MediaCenterScreens.ChannelPostScreen(routerValue))
        }
        return UiAction.NO_ACTION
    }

    private fun channelFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue ?: ""
        // Both parts are required: routerValue "news" with value "" still falls back to the media
        // dashboard, and only two non-blank strings open the filtered channel list.
        if(routerValue.isBlank() || value.isBlank()){
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen(true))
        } else {
            router.navigateTo(MediaCenterScreens.FilterChannelsScreen(routerValue, value))
        }
        return UiAction.NO_ACTION
    }

    /**
     * Chooses between the discover groups page and a filtered group list, using the same argument
     * shape as peopleRouter.
     */
    private fun groupFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue

        // Exact, case-sensitive match: only "Groups" opens discover groups, while "groups" or null
        // goes to the filtered list with that section name.
        if(routerValue == "Groups"){
            router.navigateTo(DiscoverScreens.DiscoverGroup())
        } else {
            router.navigateTo(DiscoverScreens.GroupListScreen(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    sectionName = routerValue,
                    filterId = value,
                    defaultFilterName = value,
                    showBack = true
                )
            ))
        }
        return UiAction.NO_ACTION
    }

    private fun groupsRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // With no id the groups home opens; otherwise routerValue must be a whole number.
        if(routerValue.isNullOrBlank()){
            router.navigateTo(DashboardGroupScreens.MainGroupsScreen())
        } else {
            // toLong throws NumberFormatException for text such as "abc", and nothing here catches
            // it; the group id travels in a GroupBundle under the bundle key "bundle".
            router.navigateTo(DashboardGroupScreens.GroupScreen(
                bundleOf("bundle" to GroupBundle(routerValue.toLong()))
            ))
        }
        return UiAction.NO_ACTION
    }

    private fun leaderBoardRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // A blank or null routerValue shows all leaderboards; otherwise it is passed as the id of
        // a single leaderboard list.
        if(routerValue.isNullOrBlank()){
            router.navigateTo(DashboardScreens.LeaderboardsScreen())
        } else {
            router.navigateTo(DashboardScreens.LeaderboardListScreen(routerValue))
        }
        return UiAction.NO_ACTION
    }

    private fun inAppLinkRouter(bottomNavRouter: BottomNavRouter): UiAction {
        // Shared by IN_APP_LINK and EXTERNAL_LINK_IN_APP; a null routerValue opens the web screen
        // with an empty address.
        router.navigateTo(NotificationScreen.WebScreen(bottomNavRouter.routerValue ?: ""))
        return UiAction.NO_ACTION
    }

    /**
     * Pushes the help screen from the profile module onto the current stack.
     */
    override suspend fun help() {
        router.navigateTo(ProfileScreens.HelpScreen())
    }

}
