/*
 * Turns navigation requests from the group screens into Cicerone router commands. Most methods
 * pack their arguments into a Bundle or an args object and push one screen with navigateTo.
 * navigateToFeature takes a BottomNavRouter configuration and dispatches on its key to a private
 * helper. Most branches navigate and return UiAction.NO_ACTION; a few navigate nowhere and return
 * a UiAction for the caller to carry out. goBack and listenForRefresh share the "refresh" result
 * key on the same router, and accountSource supplies the current account id for profile-related
 * destinations.
 */
package app.dranevik.groups.router

import android.os.Bundle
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
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Implements GroupContract.Router on top of an injected Cicerone Router, so every screen change
 * here goes through that one navigation stack; it keeps no state of its own beyond the two
 * injected dependencies.
 */
class GroupRouterImpl @Inject constructor(
    private val router: Router,
    private val accountSource: AccountSource
) : GroupContract.Router {

    /**
     * Sends a DiscoverArgs.Refresh result (flag true, empty type) under the "refresh" key and then
     * exits, so any screen with a result listener on "refresh" is told as this one closes.
     */
    override suspend fun goBack() {
        router.sendResult("refresh", DiscoverArgs.Refresh(true, type = ""))
        // Exit comes after sendResult, so the result is already posted when the current screen is
        // removed.
        router.exit()
    }

    override suspend fun navigateGroupInfoPage(group: ExtendedGroupModel) {
        router.navigateTo(
            DashboardGroupScreens.GroupInfoScreen(
                Bundle().apply {
                    // The group travels as a Parcelable under the key "group"; the info screen
                    // must read that exact key, and the model must stay Parcelable.
                    putParcelable("group", group)
                }
            )
        )
    }

    override suspend fun navigateEditGroupPage(group: ExtendedGroupModel) {
        // Uses the same "group" key as navigateGroupInfoPage, so both screens can read the
        // argument the same way.
        router.navigateTo(
            DashboardGroupScreens.EditGroupScreen(
                Bundle().apply {
                    putParcelable("group", group)
                }
            )
        )
    }

    /**
     * Wraps the router's "refresh" result callback in a cold Flow, registering a listener only
     * while a collector is active.
     */
    override fun listenForRefresh(): Flow<ExtendedGroupModel> = callbackFlow {
        // The listener closure gets the producer scope, so results delivered on "refresh" can be
        // emitted into this flow.
        val listener = router.setResultListener(
            "refresh",
            GroupRouterImplListenForRefreshListenerClosure1x1(this)
        )
        // awaitClose suspends until the collector cancels and then runs the closure that was given
        // the handle returned by setResultListener.
        awaitClose(GroupRouterImplListenForRefreshClosure1x1(listener))
    }

    override suspend fun navigateGroupDetailsPage(group: ExtendedGroupModel) {
        router.navigateTo(
            DashboardGroupScreens.GroupDetailsScreen(
                Bundle().apply {
                    // Same "group" Parcelable key as the info and edit screens.
                    putParcelable("group", group)
                }
            )
        )
    }

    override suspend fun navigateInviteMembersPage(
        groupId: Long
    ) {
        router.navigateTo(
            DashboardGroupScreens.InviteMembersScreen(
                Bundle().apply {
                    // The invite screen gets the group id as a Long under "groupId" and a fixed
                    // int code under "action"; both keys and types must match what that screen
                    // reads.
                    putLong("groupId", groupId)
                    putInt("action", 1001)
                }
            )
        )
    }

    override suspend fun navigateGroupMembersPage(
        groupId: Long,
        groupName: String,
        role: String
    ) {
        router.navigateTo(
            DashboardGroupScreens.GroupMembersScreen(
                Bundle().apply {
                    putLong("groupId", groupId)
                    putString("role", role)
                    putString("groupName", groupName)
                    // The members screen receives the action as a Serializable enum value, so it
                    // must read "action" with getSerializable rather than getInt, unlike the
                    // invite screen.
                    putSerializable("action", GroupMembersActions.ACTION_VIEW)
                }
            )
        )
    }

    override suspend fun navigateCreatePostPage(groupId: Long) {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.GroupPost(
                        true,
                        groupId = groupId
                    )
                )
            )
    }

    override suspend fun navigateToDirectChat(room: Room) {
        router.navigateTo(
            ChatsScreens.DirectScreen(
                room = room
            )
        )
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        // Takes the post id as a String, unlike the Long ids used for group screens.
        router.navigateTo(PostFlowScreens.PostDetailScreen(postId))
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(
            ProfileScreens.ProfileScreen(
                accountId = accountId
            )
        )
    }

    override suspend fun navigateToMediaPreview(
        postId: String,
        mediaIndex: Int
    ) {
        router.navigateTo(
            PostFlowScreens.PostMediaPreviewScreen(
                postId, mediaIndex
            )
        )
    }

    /**
     * The groupId argument is passed on as the highlight id and title as the highlight title.
     */
    override suspend fun navigateHighlightPostScreen(
        title: String,
        groupId: String
    ) {
        router.navigateTo(
            HighlightFlowScreens.HighlightPostScreen(
                arg = HighlightFlowArgs.HighlightPostArg(
                    highlightTitle = title,
                    highlightId = groupId
                )
            )
        )
    }

    /**
     * Navigates to an ActivityScreen, so the router starts an Activity from the Intent that the
     * closure builds from deeplink instead of pushing a fragment.
     */
    override suspend fun shareDeeplink(deeplink: String) {
        router.navigateTo(
            ActivityScreen(
                intentCreator = GroupRouterImplShareDeeplinkClosure2(
                    deeplink
                )
            )
        )
    }

    /**
     * Opens link in the in-app WebScreen; navigateToWebView and the IN_APP_LINK keys lead to the
     * same screen.
     */
    override suspend fun inAppLinkRouterAW(link: String) {
        router.navigateTo(
            NotificationScreen.WebScreen(link)
        )
    }

    override suspend fun navigateToLeaderboard(
        groupId: Long?,
        leaderBoardId: Int?
    ) {
        // Both ids are nullable and passed through unchanged, so the leaderboards screen decides
        // what to show when either is null.
        router.navigateTo(
            DashboardScreens.LeaderboardsScreen(
                groupId = groupId,
                leaderboardId = leaderBoardId
            )
        )
    }

    override suspend fun spotDetail(spotLightOftheDay: SpotLightOftheDay) {
        router.navigateTo(
            DashboardScreens.SpotlightDetailScreen(
                spotlight = spotLightOftheDay
            )
        )
    }

    override suspend fun navigateToDiscoverByHashtag(hashtag: String) {
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                args = DiscoverArgs.HashTagArg(
                    hashTags = hashtag,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.NONE
                )
            )
        )
    }

    override suspend fun navigateToWebView(url: String) {
        router.navigateTo(
            NotificationScreen.WebScreen(
                url
            )
        )
    }

    override suspend fun navigateEditPostScreen(postId: String) {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.EditPost(
                    postId = postId
                )
            )
        )
    }

    /**
     * The parameter named router shadows the Cicerone router field, so inside this method router
     * means the BottomNavRouter; the private helpers use the field.
     */
    override suspend fun navigateToFeature(
        router: BottomNavRouter,
        groupId: Long
    ): UiAction {
        val key = router.key
        val value = router.value
        val routerValue = router.routerValue
        Timber.tag("ACTION_DASHBOARD").d("Key -> $key")
        Timber.tag("ACTION_DASHBOARD").d("Value -> $value")
        Timber.tag("ACTION_DASHBOARD").d("Router Value -> $routerValue")

        // The when has no else, so it compiles only while every BottomNavRouterKey value has a
        // branch; adding a key forces a new branch here.
        return when (key) {
            BottomNavRouterKey.PLATFORM_ACTION -> {
                platformAction(router)
            }

            BottomNavRouterKey.GROUP_HIGHLIGHTS -> {
                groupHighlights(bottomNavRouter = router, groupId = groupId)
            }

            BottomNavRouterKey.SINGLE_HIGHLIGHTS -> {
                singleHighlights(bottomNavRouter = router, groupId = groupId)
            }

            BottomNavRouterKey.FEATURE -> {
                featureRouter(router)
            }

            BottomNavRouterKey.CHANNEL -> {
                channelRouter(router)
            }

            BottomNavRouterKey.CHANNEL_POST -> {
                channelPostRouter(router)
            }

            BottomNavRouterKey.CHANNEL_FILTER -> {
                channelFilterRouter(router)
            }

            BottomNavRouterKey.GROUP_FILTER -> {
                groupFilterRouter(router)
            }

            BottomNavRouterKey.GROUPS -> {
                groupsRouter(router)
            }

            BottomNavRouterKey.LEADERBOARD -> {
                leaderBoardRouter(router)
            }

            BottomNavRouterKey.IN_APP_LINK -> {
                inAppLinkRouter(router)
            }

            BottomNavRouterKey.PEOPLE -> {
                peopleRouter(router)
            }

            // The only key that navigates nowhere and returns a UiAction directly, so the caller
            // must handle the external link itself.
            BottomNavRouterKey.EXTERNAL_LINK -> {
                UiAction.EXTERNAL_LINK
            }

            // Handled like IN_APP_LINK: the link in routerValue opens inside the app's WebScreen.
            BottomNavRouterKey.EXTERNAL_LINK_IN_APP -> {
                inAppLinkRouter(router)
            }
        }
    }

    /**
     * Matches routerValue against the RouterPlatformAction codes. Create-post branches navigate
     * and return NO_ACTION, while SHARE_APP, EMAIL_SUPPORT and COMING_SOON only return the
     * matching UiAction; for example, the SHARE_APP code yields UiAction.SHARE_APP with no screen
     * change. A null or unknown value reaches else.
     */
    private fun platformAction(bottomNavRouter: BottomNavRouter): UiAction {
        return when (bottomNavRouter.routerValue) {
            RouterPlatformAction.SELECT_TAGS.code -> {
                router.navigateTo(
                    DashboardScreens.InterestsScreen()
                )
                UiAction.NO_ACTION
            }

            RouterPlatformAction.SHARE_APP.code -> {
                UiAction.SHARE_APP
            }

            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                UiAction.EMAIL_SUPPORT
            }

            RouterPlatformAction.CAMERA_LIBRARY.code -> {
                // Gallery, camera and GIF each open the create-post screen with their own args
                // type plus a matching Action value.
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        PostFlowArgs.CreatePostArgs.GALLERYCreatePost(
                            action = PostFlowArgs.CreatePostArgs.Action.GALLERY
                        )
                    )
                )
                UiAction.NO_ACTION
            }

            RouterPlatformAction.CAMERA_MODULE.code -> {
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        PostFlowArgs.CreatePostArgs.CameraCreatePost(
                            action = PostFlowArgs.CreatePostArgs.Action.CAMERA
                        )
                    )
                )
                UiAction.NO_ACTION
            }

            RouterPlatformAction.COMING_SOON.code -> {
                UiAction.COMING_SOON
            }

            RouterPlatformAction.GIF_WIDGET.code -> {
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        PostFlowArgs.CreatePostArgs.GIFCreatePost(
                            action = PostFlowArgs.CreatePostArgs.Action.GIF
                        )
                    )
                )
                UiAction.NO_ACTION
            }

            RouterPlatformAction.TEXT_POST.code -> {
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        PostFlowArgs.CreatePostArgs.Default()
                    )
                )
                UiAction.NO_ACTION
            }

            RouterPlatformAction.TRACK_IT.code -> {
                // TRACK_IT reuses the Default args used for TEXT_POST and differs only in the
                // Action passed.
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        PostFlowArgs.CreatePostArgs.Default(action = PostFlowArgs.CreatePostArgs.Action.TRACK_IT)
                    )
                )
                UiAction.NO_ACTION
            }

            else -> {
                // An unmatched or null routerValue does nothing, unlike featureRouter, which logs
                // unknown values.
                UiAction.NO_ACTION
            }
        }
    }

    /**
     * Opens the highlight category screen, passing value and routerValue (null becomes "") as the
     * first two arguments, fixed defaults after them, and the caller's groupId by name.
     */
    private fun groupHighlights(
        bottomNavRouter: BottomNavRouter,
        groupId: Long
    ): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue
        router.navigateTo(
            HighlightFlowScreens.HighlightCategoryScreen(
                HighlightFlowArgs.HighlightCategoryArg(
                    value,
                    routerValue ?: "",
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

    private fun singleHighlights(
        bottomNavRouter: BottomNavRouter,
        groupId: Long
    ): UiAction {
        // routerValue becomes the highlight card id; null becomes "", so the create-post screen
        // can get an empty id.
        val routerValue = bottomNavRouter.routerValue
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.SingleHighlight(
                    highlightCardId = routerValue ?: "",
                    groupId = groupId,
                    action = PostFlowArgs.CreatePostArgs.Action.SINGLE_HIGHLIGHTS
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * Maps a RouterFeature code in routerValue to a top-level screen. Features with no destination
     * here return NO_ACTION silently; CHECK_IN and unknown codes also log. Every branch returns
     * NO_ACTION, so the UiAction is always a no-op.
     */
    private fun featureRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        return when (val routerValue = bottomNavRouter.routerValue) {
            // Features without a screen here are ignored
            RouterFeature.CHALLENGES.code, RouterFeature.CHALLENGE_FILTER.code -> {
                UiAction.NO_ACTION
            }

            RouterFeature.CHANNELS.code, RouterFeature.CHANNEL_FILTER.code -> {
                // CHANNELS and CHANNEL_FILTER open the media dashboard with false, whereas
                // MEDIA_CENTER uses the screen's default argument.
                router.navigateTo(MediaCenterScreens.MediaDashboardScreen(false))
                UiAction.NO_ACTION
            }

            RouterFeature.CHAT.code -> {
                router.navigateTo(
                    ChatsScreens.MainScreen()
                )
                UiAction.NO_ACTION
            }

            RouterFeature.CHECK_IN.code -> {
                // CHECK_IN is matched explicitly but only logged, with the same message as the
                // else branch.
                Timber.tag("ACTION_DASHBOARD")
                    .d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
                UiAction.NO_ACTION
            }

            RouterFeature.COMMUNITY_IMPACT.code -> {
                UiAction.NO_ACTION
            }

            RouterFeature.DISCOVER.code -> {
                router.navigateTo(
                    DiscoverScreens.DiscoverScreen(
                        args = DiscoverArgs.DiscoverMain(
                            navigation = DiscoverArgs.DiscoverNavRouterKey.NONE
                        )
                    )
                )
                UiAction.NO_ACTION
            }

            RouterFeature.E_WALLET.code, RouterFeature.EVENTS.code, RouterFeature.EVENTS_FILTER.code -> {
                UiAction.NO_ACTION
            }

            RouterFeature.FOLLOWERS.code -> {
                // Followers, following and profile all use accountSource.accountId, so they always
                // show the signed-in account, never another user.
                router.navigateTo(
                    ProfileScreens.FollowersScreen(accountSource.accountId)
                )
                UiAction.NO_ACTION
            }

            RouterFeature.FOLLOWING.code -> {
                router.navigateTo(
                    ProfileScreens.FollowingsScreen(accountSource.accountId)
                )
                UiAction.NO_ACTION
            }

            RouterFeature.GROUP_FILTER.code -> {
                // GROUP_FILTER opens the same discover-groups screen that groupFilterRouter uses
                // for the "Groups" value.
                router.navigateTo(DiscoverScreens.DiscoverGroup())
                UiAction.NO_ACTION
            }

            RouterFeature.GROUPS.code -> {
                router.navigateTo(DashboardGroupScreens.MainGroupsScreen())
                UiAction.NO_ACTION
            }

            RouterFeature.HOME.code -> {
                router.navigateTo(ActivityWallScreens.Main())
                UiAction.NO_ACTION
            }

            RouterFeature.LEADERBOARD.code -> {
                router.navigateTo(DashboardScreens.LeaderboardsScreen())
                UiAction.NO_ACTION
            }

            RouterFeature.LIVESTREAM.code -> {
                UiAction.NO_ACTION
            }

            RouterFeature.MEDIA_CENTER.code -> {
                router.navigateTo(
                    MediaCenterScreens.MediaDashboardScreen()
                )
                UiAction.NO_ACTION
            }

            RouterFeature.MEMBERSHIP.code -> {
                router.navigateTo(DashboardScreens.MembershipListScreen())
                UiAction.NO_ACTION
            }

            RouterFeature.MENU_MORE.code -> {
                // MENU_MORE leads to the main dashboard screen.
                router.navigateTo(DashboardScreens.MainDashboardScreen())
                UiAction.NO_ACTION
            }

            RouterFeature.NOTIFICATION_CENTER.code -> {
                router.navigateTo(
                    NotificationScreen.NotificationScreen()
                )
                UiAction.NO_ACTION
            }

            RouterFeature.OFFERS.code, RouterFeature.OFFERS_FILTER.code -> {
                UiAction.NO_ACTION
            }

            RouterFeature.PEOPLE.code -> {
                router.navigateTo(DiscoverScreens.DiscoverPeople(true))
                UiAction.NO_ACTION
            }

            RouterFeature.PLACES.code, RouterFeature.PLACES_FILTER.code -> {
                UiAction.NO_ACTION
            }

            RouterFeature.PROFILE.code -> {
                router.navigateTo(
                    ProfileScreens.ProfileScreen(accountSource.accountId)
                )
                UiAction.NO_ACTION
            }

            RouterFeature.REEL.code, RouterFeature.STORY.code -> {
                UiAction.NO_ACTION
            }

            RouterFeature.TAGS.code -> {
                router.navigateTo(
                    DashboardScreens.InterestsScreen()
                )
                UiAction.NO_ACTION
            }

            RouterFeature.TROPHY_CASE.code -> {
                router.navigateTo(DashboardScreens.TrophyCaseScreen())
                UiAction.NO_ACTION
            }

            else -> {
                // Any code not listed, including a null routerValue, is logged under
                // ACTION_DASHBOARD and ignored.
                Timber.tag("ACTION_DASHBOARD")
                    .d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
                UiAction.NO_ACTION
            }
        }
    }

    private fun channelRouter(bottomNavRouter: BottomNavRouter): UiAction {
        // routerValue holds the channel id; null becomes "" and is still passed on, with no
        // fallback screen, unlike the other media helpers.
        val routerValue = bottomNavRouter.routerValue
        /**
         *  Router Value = Channel Id
         */
        router.navigateTo(
            MediaCenterScreens.MediaChannelScreen(
                channelId = routerValue ?: ""
            )
        )
        return UiAction.NO_ACTION
    }

    private fun channelPostRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // isNullOrBlank smart-casts routerValue to non-null String in the else branch; a value
        // such as "  " counts as blank and opens the media dashboard.
        if (routerValue.isNullOrBlank()) {
            router.navigateTo(
                MediaCenterScreens.MediaDashboardScreen()
            )
        } else {
            router.navigateTo(
                MediaCenterScreens.ChannelPostScreen(
                    contentId = routerValue
                )
            )
        }

        return UiAction.NO_ACTION
    }

    private fun peopleRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // value serves as both the section name and the default filter name; routerValue may be
        // null and is passed as filterId unchanged.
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
        // Needs both a filter id and a name; if either is null or blank, for example name "News"
        // with a null id, it falls back to the media dashboard.
        if (routerValue.isNullOrBlank() || value.isNullOrBlank()) {
            router.navigateTo(
                MediaCenterScreens.MediaDashboardScreen()
            )
        } else {
            router.navigateTo(
                MediaCenterScreens.FilterChannelsScreen(
                    filterId = routerValue, filterName = value
                )
            )
        }

        return UiAction.NO_ACTION
    }

    private fun groupFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue
        // The null-safe String?.equals returns false for null and is case-sensitive, so only
        // "Groups" opens the discover-groups screen; "groups" or null reach the list screen with
        // that value as filterId.
        if (routerValue.equals("Groups")) {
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
        // A blank or null value opens the main groups list; anything else must be a decimal group
        // id.
        if (routerValue.isNullOrBlank()) {
            router.navigateTo(
                DashboardGroupScreens.MainGroupsScreen()
            )
        } else {
            router.navigateTo(
                DashboardGroupScreens.GroupScreen(
                    bundleOf(
                        "bundle" to GroupBundle(
                            groupId = routerValue.toLong()
                        )
                    )
                )
            )
        }
        return UiAction.NO_ACTION
    }

    private fun leaderBoardRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue
        // No id opens the leaderboards overview; an id opens that leaderboard's list, passed as a
        // String.
        if (routerValue.isNullOrBlank()) {
            router.navigateTo(DashboardScreens.LeaderboardsScreen())
        } else {
            router.navigateTo(
                DashboardScreens.LeaderboardListScreen(leaderboardId = routerValue)
            )
        }
        return UiAction.NO_ACTION
    }

    /**
     * Shared by IN_APP_LINK and EXTERNAL_LINK_IN_APP; a null routerValue opens WebScreen with an
     * empty link.
     */
    private fun inAppLinkRouter(bottomNavRouter: BottomNavRouter): UiAction {
        router.navigateTo(
            NotificationScreen.WebScreen(
                link = bottomNavRouter.routerValue ?: ""
            )
        )
        return UiAction.NO_ACTION
    }
}
