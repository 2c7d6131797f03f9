/*
 * Turns a tapped highlight card into navigation. The card's router data holds a key, a display
 * value and a router value. navigateToScreen picks a handler by key, and most handlers drive the
 * shared Cicerone router right away and return UiAction.NO_ACTION. A few return another UiAction
 * so the caller can act, such as sharing the app, emailing support, opening an external link or
 * showing a coming-soon notice. The isFromCreatePost flag decides whether a create-post target
 * goes back to an existing create-post screen (backTo) or replaces the current screen
 * (replaceScreen).
 */
package app.dranevik.highlight.router

import androidx.core.os.bundleOf

import app.dranevik.activity.wall.ActivityWallScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.core.whitelabel.router.value.RouterFeature
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.highlight.ui.category.HighlightCategoryContract
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import timber.log.Timber

/**
 * Router implementation for the highlight category screen. It uses the injected Cicerone Router
 * for all navigation and reads accountSource.accountId for the profile, followers and followings
 * targets.
 */
class HighlightCategoryRouterImpl @Inject constructor(
    private val router: Router,
    private val accountSource: AccountSource
) : HighlightCategoryContract.Router {

    /**
     * Closes the category screen and hands its outcome to whoever listens on the "highlight"
     * result key. A null highlight is sent as Unit, so the listener always gets a non-null result
     * and can tell "nothing chosen" from a real HighlightDto. The result is sent before exit() so
     * it is delivered while this screen is still the one being left.
     */
    override suspend fun finish(highlightDto: HighlightDto?) {
        router.sendResult("highlight", highlightDto ?: Unit)
        router.exit()
    }

    /**
     * Uses navigateTo, so it pushes a fresh create-post screen for the single highlight instead of
     * popping back to an earlier one. The two log lines only record the ids being passed.
     */
    override suspend fun backToCreatePost(highlightDto: HighlightDto, groupId: Long?) {
        Timber.tag("HighlightsNavigationDebug").d("HighlightId -> ${highlightDto.highlightId}")
        Timber.tag("HighlightsNavigationDebug").d("GroupId -> $groupId")
        router.navigateTo(
            screen = PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.SingleHighlight(
                    highlightCardId = highlightDto.highlightId,
                    groupId = groupId,
                    action = PostFlowArgs.CreatePostArgs.Action.SINGLE_HIGHLIGHTS
                )
            )
        )
    }

    /**
     * Entry point for a card tap. It dispatches on router.key, and the UiAction it returns tells
     * the caller whether anything is left to do after the navigation done here.
     */
    override suspend fun navigateToScreen(
        highlightDto: HighlightDto,
        isFromCreatePost: Boolean,
        groupId: Long?,
    ): UiAction {
        // The card must carry router data: a null router makes the non-null assertion throw
        // NullPointerException before any navigation or logging happens.
        val router = highlightDto.router!!

        val key = router.key
        val value = router.value
        val routerValue = router.routerValue

        Timber.tag("HIGHLIGHT_NAVIGATION").d("Key -> $key")
        Timber.tag("HIGHLIGHT_NAVIGATION").d("Value -> $value")
        Timber.tag("HIGHLIGHT_NAVIGATION").d("Router Value -> $routerValue")
        Timber.tag("HIGHLIGHT_NAVIGATION").d("GroupId -> $groupId")
        
        // The when is used as an expression with no else branch, so it has to cover every
        // BottomNavRouterKey; adding a key will not compile until it gets a branch here.
        // EXTERNAL_LINK does no navigation and leaves opening the link to the caller, while
        // EXTERNAL_LINK_IN_APP shares the in-app web screen handler with IN_APP_LINK.
        return when (key) {
            BottomNavRouterKey.GROUP_HIGHLIGHTS -> groupHighlights(router, groupId)
            BottomNavRouterKey.FEATURE -> featureRouter(router)
            BottomNavRouterKey.PLATFORM_ACTION -> platformAction(router, isFromCreatePost, highlightDto, groupId)
            BottomNavRouterKey.CHANNEL -> channelRouter(router)
            BottomNavRouterKey.CHANNEL_POST -> channelPostRouter(router)
            BottomNavRouterKey.CHANNEL_FILTER -> channelFilterRouter(router)
            BottomNavRouterKey.GROUP_FILTER -> groupFilterRouter(router)
            BottomNavRouterKey.SINGLE_HIGHLIGHTS -> singleHighlights(router, isFromCreatePost, groupId)
            BottomNavRouterKey.GROUPS -> groupsRouter(router)
            BottomNavRouterKey.LEADERBOARD -> leaderBoardRouter(router)
            BottomNavRouterKey.IN_APP_LINK -> inAppLinkRouter(router)
            BottomNavRouterKey.PEOPLE -> peopleRouter(router)
            BottomNavRouterKey.EXTERNAL_LINK -> UiAction.EXTERNAL_LINK
            BottomNavRouterKey.EXTERNAL_LINK_IN_APP -> inAppLinkRouter(router)
        }
    }

    /**
     * Handles PLATFORM_ACTION cards by matching routerValue against RouterPlatformAction codes. A
     * null or unknown routerValue falls to else and returns NO_ACTION without navigating. The
     * post-creating actions all share one pattern. From create-post, the highlight is sent as a
     * result and the app goes back to the create-post screen already in the stack. Otherwise the
     * current screen is replaced, so pressing back later skips the category screen.
     */
    private fun platformAction(
        bottomNavRouter: BottomNavRouter,
        isFromCreatePost: Boolean,
        highlightDto: HighlightDto,
        groupId: Long?
    ): UiAction {
        val routerValue = bottomNavRouter.routerValue

        return when (routerValue) {
            RouterPlatformAction.SELECT_TAGS.code -> {
                // Interest tag selection is pushed on top, so back returns here.
                router.navigateTo(DashboardScreens.InterestsScreen())
                UiAction.NO_ACTION
            }
            // Sharing and emailing are done by the caller, so no navigation happens in this class
            // for these two codes.
            RouterPlatformAction.SHARE_APP.code -> {
                UiAction.SHARE_APP
            }
            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                UiAction.EMAIL_SUPPORT
            }
            RouterPlatformAction.CAMERA_LIBRARY.code -> {
                if (isFromCreatePost) {
                    // The result is sent before backTo so the create-post screen that is still in
                    // the stack receives the chosen highlight as it becomes visible again.
                    router.sendResult("highlight", highlightDto)
                    router.backTo(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.GALLERYCreatePost(
                                action = PostFlowArgs.CreatePostArgs.Action.GALLERY,
                                highlightCardId = highlightDto.highlightId,
                                groupId = groupId
                            )
                        )
                    )
                } else {
                    // Not opened from create-post, so the category screen is replaced by a gallery
                    // create-post screen that gets the highlight id and group id.
                    router.replaceScreen(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.GALLERYCreatePost(
                                action = PostFlowArgs.CreatePostArgs.Action.GALLERY,
                                highlightCardId = highlightDto.highlightId,
                                groupId = groupId
                            )
                        )
                    )
                }
                UiAction.NO_ACTION
            }
            // Same pattern as CAMERA_LIBRARY, but the create-post screen is opened in camera mode.
            RouterPlatformAction.CAMERA_MODULE.code -> {
                if (isFromCreatePost) {
                    router.sendResult("highlight", highlightDto)
                    router.backTo(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.CameraCreatePost(
                                highlightCardId = highlightDto.highlightId,
                                groupId = groupId,
                                action = PostFlowArgs.CreatePostArgs.Action.CAMERA
                            )
                        )
                    )
                } else {
                    router.replaceScreen(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.CameraCreatePost(
                                highlightCardId = highlightDto.highlightId,
                                groupId = groupId,
                                action = PostFlowArgs.CreatePostArgs.Action.CAMERA
                            )
                        )
                    )
                }
                UiAction.NO_ACTION
            }
            RouterPlatformAction.COMING_SOON.code -> UiAction.COMING_SOON
            // In the backTo branch the GIF arguments carry only the action and groupId. The
            // highlight id reaches that screen through the "highlight" result sent just before.
            RouterPlatformAction.GIF_WIDGET.code -> {
                if (isFromCreatePost) {
                    router.sendResult("highlight", highlightDto)
                    router.backTo(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.GIFCreatePost(
                                action = PostFlowArgs.CreatePostArgs.Action.GIF,
                                groupId = groupId
                            )
                        )
                    )
                } else {
                    router.replaceScreen(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.GIFCreatePost(
                                action = PostFlowArgs.CreatePostArgs.Action.GIF,
                                highlightCardId = highlightDto.highlightId,
                                groupId = groupId
                            )
                        )
                    )
                }
                UiAction.NO_ACTION
            }
            // The two branches build different arguments: going back uses Default() and relies on
            // the sent result for the highlight, while replacing uses SingleHighlight with the
            // card's id and group id.
            RouterPlatformAction.TEXT_POST.code -> {
                if (isFromCreatePost) {
                    router.sendResult("highlight", highlightDto)
                    router.backTo(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.Default()
                        )
                    )
                } else {
                    router.replaceScreen(
                        screen = PostFlowScreens.CreatePostScreen(
                            args = PostFlowArgs.CreatePostArgs.SingleHighlight(
                                highlightCardId = highlightDto.highlightId,
                                groupId = groupId,
                            )
                        )
                    )
                }
                UiAction.NO_ACTION
            }
            // TrackIt gets the highlight id as its text, the activity card images (an empty list
            // when null) and the activity wall caption, in both branches.
            RouterPlatformAction.TRACK_IT.code -> {
                if (isFromCreatePost) {
                    router.sendResult("highlight", highlightDto)
                    router.backTo(
                        screen = PostFlowScreens.CreatePostScreen(
                            PostFlowArgs.CreatePostArgs.TrackIt(
                                text = highlightDto.highlightId,
                                photos = highlightDto.activityCardImages ?: emptyList(),
                                activityWallCardCaption = highlightDto.activityWallCardCaption,
                                groupId = groupId,
                            )
                        )
                    )
                } else {
                    router.replaceScreen(
                        screen = PostFlowScreens.CreatePostScreen(
                            PostFlowArgs.CreatePostArgs.TrackIt(
                                text = highlightDto.highlightId,
                                photos = highlightDto.activityCardImages ?: emptyList(),
                                activityWallCardCaption = highlightDto.activityWallCardCaption,
                                groupId = groupId,
                            )
                        )
                    )
                }
                UiAction.NO_ACTION
            }
            else -> {
                UiAction.NO_ACTION
            }
        }
    }

    /**
     * Opens another highlight category by pushing a category screen through newChain. The card's
     * value becomes the title, a null routerValue becomes an empty category id, and the current
     * groupId is passed on. Example: value "Sports" with routerValue "7" opens a category titled
     * "Sports" with categoryId "7".
     */
    private fun groupHighlights(
        bottomNavRouter: BottomNavRouter,
        groupId: Long?,
    ): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue ?: ""
        router.newChain(
            HighlightFlowScreens.HighlightCategoryScreen(
                arg = HighlightFlowArgs.HighlightCategoryArg(
                    title = value,
                    categoryId = routerValue,
                    false,
                    "",
                    "",
                    null,
                    null,
                    null,
                    groupId = groupId
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * Opens create-post for a single highlight whose id comes from the card's routerValue, not
     * from the tapped HighlightDto; a null routerValue becomes "". It goes back to an existing
     * create-post screen when opened from there, and otherwise replaces the current screen.
     */
    private fun singleHighlights(
        bottomNavRouter: BottomNavRouter,
        isFromCreatePost: Boolean,
        groupId: Long?,
    ): UiAction {
        val routerValue = bottomNavRouter.routerValue ?: ""
        if (isFromCreatePost) {
            router.backTo(
                screen = PostFlowScreens.CreatePostScreen(
                    args = PostFlowArgs.CreatePostArgs.SingleHighlight(
                        highlightCardId = routerValue,
                        groupId = groupId,
                        action = PostFlowArgs.CreatePostArgs.Action.SINGLE_HIGHLIGHTS
                    )
                )
            )
        } else {
            router.replaceScreen(
                screen = PostFlowScreens.CreatePostScreen(
                    args = PostFlowArgs.CreatePostArgs.SingleHighlight(
                        highlightCardId = routerValue,
                        groupId = groupId,
                        action = PostFlowArgs.CreatePostArgs.Action.SINGLE_HIGHLIGHTS
                    )
                )
            )
        }

        return UiAction.NO_ACTION
    }

    /**
     * Handles FEATURE cards by mapping routerValue to a RouterFeature code and pushing that
     * feature's screen. Some codes deliberately have empty branches and do nothing. CHECK_IN and
     * unknown or null codes only log a debug line. Every path returns NO_ACTION, so the caller
     * never acts on feature cards.
     */
    private fun featureRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value

        val routerValue = bottomNavRouter.routerValue

        when (routerValue) {
            RouterFeature.HOME.code -> {
                router.navigateTo(ActivityWallScreens.Main())
            }
            RouterFeature.COMMUNITY_IMPACT.code -> {
            }
            RouterFeature.MEDIA_CENTER.code -> {
                router.navigateTo(MediaCenterScreens.MediaDashboardScreen())
            }
            RouterFeature.DISCOVER.code -> {
                router.navigateTo(
                    DiscoverScreens.DiscoverScreen(
                        DiscoverArgs.DiscoverMain(
                            navigation = DiscoverArgs.DiscoverNavRouterKey.NONE
                        )
                    )
                )
            }
            RouterFeature.CHAT.code -> {
                router.navigateTo(ChatsScreens.MainScreen())
            }
            RouterFeature.NOTIFICATION_CENTER.code -> {
                router.navigateTo(NotificationScreen.NotificationScreen())
            }
            RouterFeature.LEADERBOARD.code -> {
                router.navigateTo(DashboardScreens.LeaderboardsScreen())
            }
            RouterFeature.MEMBERSHIP.code -> {
                router.navigateTo(DashboardScreens.MembershipListScreen())
            }
            RouterFeature.MENU_MORE.code -> {
                router.navigateTo(DashboardScreens.MainDashboardScreen())
            }
            RouterFeature.TROPHY_CASE.code -> {
                router.navigateTo(DashboardScreens.TrophyCaseScreen())
            }
            // CHANNELS passes false to MediaDashboardScreen, while MEDIA_CENTER uses the
            // constructor's default argument.
            RouterFeature.CHANNELS.code -> {
                router.navigateTo(MediaCenterScreens.MediaDashboardScreen(false))
            }

            RouterFeature.PROFILE.code -> {
                // Profile, followers and followings always open for the signed-in account from
                // accountSource, whatever the card carries.
                router.navigateTo(ProfileScreens.ProfileScreen(accountId = accountSource.accountId))
            }
            RouterFeature.PLACES.code,
            RouterFeature.PLACES_FILTER.code -> {
            }
            RouterFeature.LIVESTREAM.code -> {
            }
            RouterFeature.FOLLOWERS.code -> {
                router.navigateTo(
                    ProfileScreens.FollowersScreen(
                        accountId = accountSource.accountId
                    )
                )
            }
            RouterFeature.FOLLOWING.code -> {
                router.navigateTo(
                    ProfileScreens.FollowingsScreen(
                        accountId = accountSource.accountId
                    )
                )
            }
            RouterFeature.TAGS.code -> {
                router.navigateTo(DashboardScreens.InterestsScreen())
            }
            RouterFeature.OFFERS.code,
            RouterFeature.OFFERS_FILTER.code -> {
            }
            RouterFeature.E_WALLET.code -> {
            }
            // CHANNEL_FILTER and GROUP_FILTER under FEATURE ignore any filter id and open the
            // unfiltered dashboards.
            RouterFeature.CHANNEL_FILTER.code -> {
                router.navigateTo(MediaCenterScreens.MediaDashboardScreen(false))
            }
            RouterFeature.GROUP_FILTER.code -> {
                router.navigateTo(DiscoverScreens.DiscoverGroup())
            }
            RouterFeature.EVENTS.code,
            RouterFeature.EVENTS_FILTER.code -> {
            }
            RouterFeature.CHALLENGES.code,
            RouterFeature.CHALLENGE_FILTER.code -> {
            }
            RouterFeature.GROUPS.code -> {
                router.navigateTo(DashboardGroupScreens.MainGroupsScreen())
            }
            // showBack = true is passed here and in the other pushed discover screens in this
            // class.
            RouterFeature.PEOPLE.code -> {
                router.navigateTo(DiscoverScreens.DiscoverPeople(showBack = true))
            }
            RouterFeature.STORY.code,
            RouterFeature.REEL.code -> {
            }
            RouterFeature.CHECK_IN.code -> {
                Timber.tag("ACTION_DASHBOARD").d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
            }
            else -> Timber.tag("ACTION_DASHBOARD").d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
        }

        return UiAction.NO_ACTION
    }

    /**
     * Opens the channel whose id is routerValue. A null value is passed on as an empty string
     * instead of falling back to the dashboard.
     */
    private fun channelRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue ?: ""
        router.navigateTo(MediaCenterScreens.MediaChannelScreen(routerValue))
        return UiAction.NO_ACTION
    }

    /**
     * A null or blank routerValue falls back to the media dashboard. Otherwise routerValue is used
     * as the id for the channel post screen.
     */
    private fun channelPostRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue

        if (routerValue.isNullOrBlank()) {
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen())
        } else {
            router.navigateTo(MediaCenterScreens.ChannelPostScreen(routerValue))
        }
        return UiAction.NO_ACTION
    }

    /**
     * Opens a filtered people list. The card's value is used as both section name and default
     * filter name, and routerValue, which may be null, is the filter id.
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

    /**
     * Both parts are needed for a filtered channel list. If either is blank, or routerValue is
     * null (it becomes ""), the media dashboard opens instead. Example: routerValue "12" with
     * value "" opens the dashboard; routerValue "12" with value "News" opens
     * FilterChannelsScreen("12", "News").
     */
    private fun channelFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue ?: ""

        if (routerValue.isBlank() || value.isBlank()) {
            router.navigateTo(MediaCenterScreens.MediaDashboardScreen())
        } else {
            router.navigateTo(MediaCenterScreens.FilterChannelsScreen(routerValue, value))
        }

        return UiAction.NO_ACTION
    }

    /**
     * The exact, case-sensitive routerValue "Groups" opens the general group discovery screen. Any
     * other value, null included, opens a group list filtered by that value, with the card's value
     * as its section title.
     */
    private fun groupFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue

        if (routerValue == "Groups") {
            router.navigateTo(DiscoverScreens.DiscoverGroup())
        } else {
            router.navigateTo(
                DiscoverScreens.GroupListScreen(
                    args = DiscoverArgs.DiscoverPeopleGroupArg(
                        sectionName = value,
                        filterId = routerValue,
                        defaultFilterName = value,
                        showBack = true
                    )
                )
            )
        }

        return UiAction.NO_ACTION
    }

    /**
     * A null or blank routerValue opens the main groups screen. Otherwise the value is parsed with
     * toLong() and wrapped in a GroupBundle under the "bundle" key. A non-numeric value such as
     * "abc" makes toLong() throw NumberFormatException.
     */
    private fun groupsRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue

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

    /**
     * A null or blank routerValue opens the leaderboards overview. Otherwise the value is passed
     * as the id of a specific leaderboard list.
     */
    private fun leaderBoardRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue

        if (routerValue.isNullOrBlank()) {
            router.navigateTo(DashboardScreens.LeaderboardsScreen())
        } else {
            router.navigateTo(DashboardScreens.LeaderboardListScreen(routerValue))
        }

        return UiAction.NO_ACTION
    }

    /**
     * Used for both IN_APP_LINK and EXTERNAL_LINK_IN_APP. It opens the in-app web screen with
     * routerValue as the address, and a null value becomes an empty string.
     */
    private fun inAppLinkRouter(bottomNavRouter: BottomNavRouter): UiAction {
        router.navigateTo(NotificationScreen.WebScreen(bottomNavRouter.routerValue ?: ""))
        return UiAction.NO_ACTION
    }
}
