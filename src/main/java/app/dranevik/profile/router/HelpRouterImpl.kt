/*
 * Turns a configurable navigation entry (a BottomNavRouter with a key, a display value and an
 * optional routerValue) into Cicerone screen transitions for the help screen. navigateOnAction
 * picks a private handler by key. Each handler reads value and routerValue, pushes at most one
 * screen onto the injected Router, and returns a UiAction. Share, email support, coming-soon and
 * external links are not navigated here; they come back as their own UiAction so the caller can
 * act on them. Profile-related destinations take the signed-in account id from AccountSource at
 * the moment of navigation.
 */
package app.dranevik.profile.router

import androidx.core.os.bundleOf

import app.dranevik.activity.wall.ActivityWallScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.core.whitelabel.router.value.RouterFeature.CHALLENGES
import app.dranevik.core.whitelabel.router.value.RouterFeature.CHALLENGE_FILTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.CHANNELS
import app.dranevik.core.whitelabel.router.value.RouterFeature.CHANNEL_FILTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.CHAT
import app.dranevik.core.whitelabel.router.value.RouterFeature.CHECK_IN
import app.dranevik.core.whitelabel.router.value.RouterFeature.COMMUNITY_IMPACT
import app.dranevik.core.whitelabel.router.value.RouterFeature.DISCOVER
import app.dranevik.core.whitelabel.router.value.RouterFeature.EVENTS
import app.dranevik.core.whitelabel.router.value.RouterFeature.EVENTS_FILTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.E_WALLET
import app.dranevik.core.whitelabel.router.value.RouterFeature.FOLLOWERS
import app.dranevik.core.whitelabel.router.value.RouterFeature.FOLLOWING
import app.dranevik.core.whitelabel.router.value.RouterFeature.GROUPS
import app.dranevik.core.whitelabel.router.value.RouterFeature.GROUP_FILTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.HOME
import app.dranevik.core.whitelabel.router.value.RouterFeature.LEADERBOARD
import app.dranevik.core.whitelabel.router.value.RouterFeature.LIVESTREAM
import app.dranevik.core.whitelabel.router.value.RouterFeature.MEDIA_CENTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.MEMBERSHIP
import app.dranevik.core.whitelabel.router.value.RouterFeature.MENU_MORE
import app.dranevik.core.whitelabel.router.value.RouterFeature.NOTIFICATION_CENTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.OFFERS
import app.dranevik.core.whitelabel.router.value.RouterFeature.OFFERS_FILTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.PEOPLE
import app.dranevik.core.whitelabel.router.value.RouterFeature.PLACES
import app.dranevik.core.whitelabel.router.value.RouterFeature.PLACES_FILTER
import app.dranevik.core.whitelabel.router.value.RouterFeature.PROFILE
import app.dranevik.core.whitelabel.router.value.RouterFeature.REEL
import app.dranevik.core.whitelabel.router.value.RouterFeature.STORY
import app.dranevik.core.whitelabel.router.value.RouterFeature.TAGS
import app.dranevik.core.whitelabel.router.value.RouterFeature.TROPHY_CASE
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.CAMERA_LIBRARY
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.CAMERA_MODULE
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.COMING_SOON
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.EMAIL_SUPPORT
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.GIF_WIDGET
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.SELECT_TAGS
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.SHARE_APP
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.TEXT_POST
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction.TRACK_IT
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverArgs.DiscoverMain
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs.HighlightCategoryArg
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs.CreatePostArgs
import app.dranevik.post.PostFlowArgs.CreatePostArgs.Action
import app.dranevik.post.PostFlowArgs.CreatePostArgs.CameraCreatePost
import app.dranevik.post.PostFlowArgs.CreatePostArgs.GALLERYCreatePost
import app.dranevik.post.PostFlowArgs.CreatePostArgs.GIFCreatePost
import app.dranevik.post.PostFlowArgs.CreatePostArgs.SingleHighlight
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.help.HelpContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import timber.log.Timber

/**
 * Built by constructor injection. The Cicerone router is the only thing that changes screens, and
 * accountSource is read only to supply account ids. The class keeps no other state, so every call
 * depends only on its argument and the current account.
 */
class HelpRouterImpl @Inject constructor(
    private val router: Router,
    private val accountSource: AccountSource
) : HelpContract.Router {

    /**
     * Cicerone's exit leaves the current screen, returning to whatever is below it in the stack.
     */
    override suspend fun navigateBack() {
        router.exit()
    }

    /**
     * Opens the given url in the in-app web screen, with no check on its content. Nothing is
     * returned because there is no follow-up for the caller.
     */
    override suspend fun navigateToInAppWebScreen(url: String) {
        router.navigateTo(
            NotificationScreen.WebScreen(url)
        )
    }

    /**
     * Inside this method the parameter named router shadows the Cicerone field, so here router
     * means the BottomNavRouter. The handlers receive it as bottomNavRouter and navigate with the
     * class field. The when is used as an expression with no else, so it must cover every
     * BottomNavRouterKey; a new key will not compile until it gets a branch here.
     */
    override suspend fun navigateOnAction(router: BottomNavRouter): UiAction {
        val key = router.key
        val value = router.value
        val routerValue = router.routerValue
        // Logs all three inputs under one tag before dispatch, which lets a misrouted entry be
        // traced from its raw key, value and routerValue.
        Timber.tag("HELP_NAVIGATION").d("Key -> $key")
        Timber.tag("HELP_NAVIGATION").d("Value -> $value")
        Timber.tag("HELP_NAVIGATION").d("Router Value -> $routerValue")
        return when (key) {
            BottomNavRouterKey.PLATFORM_ACTION -> platformAction(router)
            BottomNavRouterKey.GROUP_HIGHLIGHTS -> groupHighlights(router)
            BottomNavRouterKey.SINGLE_HIGHLIGHTS -> singleHighlights(router)
            BottomNavRouterKey.FEATURE -> featureRouter(router)
            BottomNavRouterKey.CHANNEL -> channelRouter(router)
            BottomNavRouterKey.CHANNEL_POST -> channelPostRouter(router)
            BottomNavRouterKey.CHANNEL_FILTER -> channelFilterRouter(router)
            BottomNavRouterKey.GROUP_FILTER -> groupFilterRouter(router)
            BottomNavRouterKey.GROUPS -> groupsRouter(router)
            BottomNavRouterKey.LEADERBOARD -> leaderBoardRouter(router)
            BottomNavRouterKey.IN_APP_LINK -> inAppLinkRouter(router)
            BottomNavRouterKey.PEOPLE -> peopleRouter(router)
            // No navigation happens for an external link; the caller receives EXTERNAL_LINK and
            // decides how to open it. EXTERNAL_LINK_IN_APP, by contrast, is routed the same way as
            // IN_APP_LINK.
            BottomNavRouterKey.EXTERNAL_LINK -> UiAction.EXTERNAL_LINK
            BottomNavRouterKey.EXTERNAL_LINK_IN_APP -> {
               inAppLinkRouter(router)
            }
        }
    }

    /**
     * Compares routerValue with each platform action code in turn, and the first match wins.
     * Actions that create content push a create-post screen and return NO_ACTION. SHARE_APP,
     * EMAIL_SUPPORT and COMING_SOON push nothing and return a matching UiAction for the caller.
     * Any code that matches none of them returns NO_ACTION with no navigation.
     */
    private fun platformAction(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        return if (routerValue == SELECT_TAGS.code) {
            router.navigateTo(
                DashboardScreens.InterestsScreen()
            )
            UiAction.NO_ACTION
        } else if (routerValue == SHARE_APP.code) {
            UiAction.SHARE_APP
        } else if (routerValue == EMAIL_SUPPORT.code) {
            UiAction.EMAIL_SUPPORT
        } else if (routerValue == CAMERA_LIBRARY.code) {
            router.navigateTo(
                PostFlowScreens.CreatePostScreen(
                    args = GALLERYCreatePost(
                        action = app.dranevik.post.PostFlowArgs.CreatePostArgs.Action.GALLERY
                    )
                )
            )
            UiAction.NO_ACTION
        } else if (routerValue == CAMERA_MODULE.code) {
            router.navigateTo(
                PostFlowScreens.CreatePostScreen(
                    args = CameraCreatePost(
                        action = Action.CAMERA
                    )
                )
            )
            UiAction.NO_ACTION
        } else if (routerValue == COMING_SOON.code) {
            UiAction.COMING_SOON
        } else if (routerValue == GIF_WIDGET.code) {
            router.navigateTo(
                PostFlowScreens.CreatePostScreen(
                    args = GIFCreatePost(action = Action.GIF)
                )
            )
            UiAction.NO_ACTION
        } else if (routerValue == TEXT_POST.code) {
            // TEXT_POST and TRACK_IT both use CreatePostArgs.Default. TEXT_POST keeps that type's
            // default action, while TRACK_IT overrides it with Action.TRACK_IT.
            router.navigateTo(PostFlowScreens.CreatePostScreen(args = CreatePostArgs.Default()))
            UiAction.NO_ACTION
        } else if (routerValue == TRACK_IT.code) {
            router.navigateTo(
                PostFlowScreens.CreatePostScreen(
                    args = CreatePostArgs.Default(
                        action = Action.TRACK_IT
                    )
                )
            )
            UiAction.NO_ACTION
        } else {
            UiAction.NO_ACTION
        }
    }

    /**
     * Passes value and routerValue as the first two positional arguments of HighlightCategoryArg,
     * with a null routerValue replaced by an empty string. The other six arguments are fixed
     * literals. Because all arguments are positional, reordering HighlightCategoryArg's parameters
     * would silently shift these values.
     */
    private fun groupHighlights(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue
        router.navigateTo(
            HighlightFlowScreens.HighlightCategoryScreen(
                arg = HighlightCategoryArg(
                    value,
                    routerValue ?: "",
                    false,
                    "",
                    "",
                    null,
                    null,
                    null
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * routerValue is used as the highlight card id. When it is null, an empty id is passed instead
     * of skipping navigation.
     */
    private fun singleHighlights(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = SingleHighlight(
                    highlightCardId = routerValue ?: "", action = Action.SINGLE_HIGHLIGHTS
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * Walks a linear chain of feature codes. The first match may push one screen, push nothing, or
     * only log. The result is NO_ACTION in every case, so the caller cannot tell whether anything
     * opened. A code matching no branch reaches the final else and is only logged.
     */
    private fun featureRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // Features with an empty branch have no destination from this screen
        if (routerValue == CHALLENGE_FILTER.code) {
        } else if (routerValue == CHALLENGES.code) {
        } else if (routerValue == CHANNEL_FILTER.code) {
            // CHANNEL_FILTER and CHANNELS both open the media dashboard with channelDeepLink set
            // to false. MEDIA_CENTER further down opens the same screen with its default
            // arguments.
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen(channelDeepLink = false))
        } else if (routerValue == CHANNELS.code) {
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen(channelDeepLink = false))
        } else if (routerValue == CHAT.code) {
            router.navigateTo(ChatsScreens.MainScreen())
        } else if (routerValue == CHECK_IN.code) {
            // CHECK_IN is matched explicitly but only logs under the same message as unknown
            // codes.
            Timber.tag("ACTION_DASHBOARD").d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
        } else if (routerValue == COMMUNITY_IMPACT.code) {
        } else if (routerValue == DISCOVER.code) {
            router.navigateTo(DiscoverScreens.DiscoverScreen(DiscoverMain(navigation = DiscoverArgs.DiscoverNavRouterKey.NONE)))
        } else if (routerValue == E_WALLET.code) {
        } else if (routerValue == EVENTS.code) {
        } else if (routerValue == EVENTS_FILTER.code) {
        } else if (routerValue == FOLLOWERS.code) {
            // FOLLOWERS, FOLLOWING and PROFILE read accountSource.accountId at the moment of
            // navigation, so they always open the current user's own lists or profile.
            router.navigateTo(ProfileScreens.FollowersScreen(accountId = accountSource.accountId))
        } else if (routerValue == FOLLOWING.code) {
            router.navigateTo(ProfileScreens.FollowingsScreen(accountId = accountSource.accountId))
        } else if (routerValue == GROUP_FILTER.code) {
            router.navigateTo(DiscoverScreens.DiscoverGroup())
        } else if (routerValue == GROUPS.code) {
            router.navigateTo(DashboardGroupScreens.MainGroupsScreen())
        } else if (routerValue == HOME.code) {
            router.navigateTo(ActivityWallScreens.Main())
        } else if (routerValue == LEADERBOARD.code) {
            router.navigateTo(DashboardScreens.LeaderboardsScreen())
        } else if (routerValue == LIVESTREAM.code) {
        } else if (routerValue == MEDIA_CENTER.code) {
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen())
        } else if (routerValue == MEMBERSHIP.code) {
            router.navigateTo(DashboardScreens.MembershipListScreen())
        } else if (routerValue == MENU_MORE.code) {
            router.navigateTo(DashboardScreens.MainDashboardScreen())
        } else if (routerValue == NOTIFICATION_CENTER.code) {
            router.navigateTo(NotificationScreen.NotificationScreen())
        } else if (routerValue == OFFERS.code) {
        } else if (routerValue == OFFERS_FILTER.code) {
        } else if (routerValue == PEOPLE.code) {
            // Passes a positional true to DiscoverPeople. The PEOPLE key is handled separately by
            // peopleRouter, which opens a filtered list instead.
            router.navigateTo(DiscoverScreens.DiscoverPeople(true))
        } else if (routerValue == PLACES.code) {
        } else if (routerValue == PLACES_FILTER.code) {
        } else if (routerValue == PROFILE.code) {
            router.navigateTo(ProfileScreens.ProfileScreen(accountId = accountSource.accountId))
        } else if (routerValue == REEL.code) {
        } else if (routerValue == STORY.code) {
        } else if (routerValue == TAGS.code) {
            // TAGS opens the same interests screen as the SELECT_TAGS platform action.
            router.navigateTo(
                DashboardScreens.InterestsScreen()
            )
        } else if (routerValue == TROPHY_CASE.code) {
            router.navigateTo(DashboardScreens.TrophyCaseScreen())
        } else {
            // Codes not covered above are logged with their value and otherwise ignored.
            Timber.tag("ACTION_DASHBOARD").d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
        }
        return UiAction.NO_ACTION
    }

    /**
     * Unlike the channel post and filter handlers, this one has no blank check. A null routerValue
     * becomes an empty channel id, and the channel screen is still pushed.
     */
    private fun channelRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        router.navigateTo(MediaCenterScreens.MediaChannelScreen(routerValue ?: ""))
        return UiAction.NO_ACTION
    }

    private fun channelPostRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // isNullOrBlank smart-casts routerValue to a non-null String in the else branch. For
        // example, null or "  " falls back to the media dashboard, while "42" opens
        // ChannelPostScreen("42").
        if (routerValue.isNullOrBlank()) {
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen())
        } else {
            router.navigateTo(MediaCenterScreens.ChannelPostScreen(routerValue))
        }
        return UiAction.NO_ACTION
    }

    /**
     * value serves as both the section name and the default filter name. routerValue is passed
     * through as filterId and may be null. showBack is set to true here, unlike the group list
     * built in groupFilterRouter.
     */
    private fun peopleRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        val value = bottomNavRouter.value
        router.navigateTo(
            DiscoverScreens.PeopleListScreen(
                args = DiscoverArgs.DiscoverPeopleGroupArg(
                    sectionName = value,
                    filterId = routerValue,
                    defaultFilterName = value,
                    showBack = true
                )
            )
        )
        return UiAction.NO_ACTION
    }

    private fun channelFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue
        // Both the filter id and its display name must be non-blank. With routerValue "12" and
        // value "" the user lands on the media dashboard instead of an unnamed filter list.
        if (!routerValue.isNullOrBlank() && value.isNotBlank()) {
            router.navigateTo(
                MediaCenterScreens.FilterChannelsScreen(
                    filterId = routerValue,
                    filterName = value
                )
            )
        } else {
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen())
        }
        return UiAction.NO_ACTION
    }

    private fun groupFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue
        // Only the exact, case-sensitive string "Groups" opens the group discovery screen. Any
        // other routerValue, including null, opens GroupListScreen with it as filterId and value
        // as both names, leaving showBack at its default.
        if (routerValue == "Groups") {
            router.navigateTo(DiscoverScreens.DiscoverGroup())
        } else {
            router.navigateTo(
                DiscoverScreens.GroupListScreen(
                    args = DiscoverArgs.DiscoverPeopleGroupArg(
                        sectionName = value,
                        filterId = routerValue,
                        defaultFilterName = value
                    )
                )
            )
        }
        return UiAction.NO_ACTION
    }

    private fun groupsRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // A blank or null id opens the groups overview. Otherwise routerValue.toLong() must
        // succeed. A non-numeric value such as "abc" throws NumberFormatException, which escapes
        // navigateOnAction. The group id is wrapped in GroupBundle under the Bundle key "bundle".
        if (routerValue.isNullOrBlank()) {
            router.navigateTo(DashboardGroupScreens.MainGroupsScreen())
        } else {
            router.navigateTo(
                DashboardGroupScreens.GroupScreen(
                    bundleOf("bundle" to GroupBundle(groupId = routerValue.toLong()))
                )
            )
        }
        return UiAction.NO_ACTION
    }

    private fun leaderBoardRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // With no id the leaderboard overview opens. Otherwise the id is passed on as a string to
        // the single leaderboard list, without any parsing.
        if (routerValue.isNullOrBlank()) {
            router.navigateTo(DashboardScreens.LeaderboardsScreen())
        } else {
            router.navigateTo(DashboardScreens.LeaderboardListScreen(leaderboardId = routerValue))
        }
        return UiAction.NO_ACTION
    }

    /**
     * Serves both IN_APP_LINK and EXTERNAL_LINK_IN_APP. routerValue is the URL, and a null value
     * becomes an empty string rather than skipping navigation.
     */
    private fun inAppLinkRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        router.navigateTo(
            NotificationScreen.WebScreen(
                routerValue ?: ""
            )
        )
        return UiAction.NO_ACTION
    }

}
