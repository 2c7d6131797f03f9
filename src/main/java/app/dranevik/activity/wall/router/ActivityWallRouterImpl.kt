/*
 * Translates activity-wall UI intents and server-configured bottom-navigation entries into
 * Cicerone screen transitions. The direct methods each push one fixed screen carrying the ids they
 * receive. navigateOnAction dispatches on a BottomNavRouter's key to a private helper, which reads
 * the entry's value and routerValue strings to pick a screen or a fallback. Helpers that navigate
 * return UiAction.NO_ACTION, while a few platform actions and EXTERNAL_LINK return a UiAction for
 * the caller to handle without navigating. listenPostData is the only inbound path, turning
 * results sent under the "postRevert" key into a Flow.
 */
package app.dranevik.activity.wall.router

import android.os.Bundle
import androidx.core.os.bundleOf
import app.dranevik.activity.wall.ActivityWallScreens
import app.dranevik.activity.wall.ui.ActivityWallContract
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
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Holds the Cicerone Router behind every transition below, and an AccountSource whose accountId
 * fills the profile, follower and following screens opened from feature entries.
 */
class ActivityWallRouterImpl @Inject constructor(
    private val router: Router,
    private val accountSource: AccountSource,
) : ActivityWallContract.Router {
    /**
     * Registers a result listener when collection starts and keeps the flow open until the
     * collector cancels. The listener wrapper is constructed with this ProducerScope, and the
     * close block with the handler that setResultListener returned.
     */
    override suspend fun listenPostData(): Flow<PostRevertData> = callbackFlow {
        // Results sent through Cicerone's sendResult under exactly this key reach the listener; a
        // different spelling on the sending side would leave the flow silent.
        val key = "postRevert"
        val handler = router.setResultListener(key, listener = ActivityWallRouterImplListenPostDataListenerClosure2x1(this))
        // awaitClose suspends so the callbackFlow does not finish right after registration;
        // callbackFlow throws IllegalStateException if its block returns before the channel is
        // closed.
        awaitClose(ActivityWallRouterImplListenPostDataClosure2x1(handler))
    }

    /**
     * Wraps the id in a GroupBundle stored under the "bundle" key, the same key groupsRouter uses
     * via bundleOf, so both routes give GroupScreen the same argument shape.
     */
    override suspend fun navigateToGroup(groupId: Long) {
        val bundle = Bundle()
        bundle.putParcelable("bundle", GroupBundle(groupId = groupId))
        router.navigateTo(
            DashboardGroupScreens.GroupScreen(
                bundle = bundle
            )
        )
    }

    /**
     * Reuses the create-post screen with EditPost arguments, which carry only the post id.
     */
    override suspend fun navigateEditPostScreen(postId: String) {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.EditPost(
                    postId = postId
                )
            )
        )
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        router.navigateTo(
            PostFlowScreens.PostDetailScreen(
                postId = postId
            )
        )
    }

    /**
     * Variant of navigatePostDetailsScreen that also forwards the show-key flag and reshare id
     * unchanged to PostDetailScreen.
     */
    override suspend fun navigatePostDetailsScreenShow(postId: String, showkey: String, reshareId: Int) {
        router.navigateTo(
            PostFlowScreens.PostDetailScreen(
                postId = postId,
                showKeyFlag = showkey,
                resharedid = reshareId
            )
        )
    }

    override suspend fun navigateToBadgePostDetail(postId: String) {
        router.navigateTo(
            DashboardScreens.BadgeDetailPostScreen(
                postId = postId
            )
        )
    }

    /**
     * mediaIndex is passed through with no range check here, so any bounds handling happens beyond
     * this call.
     */
    override suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int) {
        router.navigateTo(
            PostFlowScreens.PostMediaPreviewScreen(
                postId = postId,
                mediaIndex = mediaIndex
            )
        )
    }

    /**
     * Default arguments with no action. The camera, gallery, GIF and track-it variants below and
     * in platformAction differ only in the CreatePostArgs subtype or action.
     */
    override suspend fun navigateCreatePostScreen() {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.Default()
            )
        )
    }

    /**
     * Either id may be null, and both pass through as-is. leaderBoardRouter instead picks
     * LeaderboardsScreen or LeaderboardListScreen based on a string id.
     */
    override suspend fun navigateToLeaderboard(groupId: Long?, leaderBoardId: Int?) {
        router.navigateTo(
            DashboardScreens.LeaderboardsScreen(
                groupId = groupId,
                leaderboardId = leaderBoardId,
            )
        )
    }

    /**
     * The groupId argument becomes the highlightId of the highlight post screen, with title as
     * highlightTitle.
     */
    override suspend fun navigateHighlightPostScreen(title: String, groupId: String) {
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
     * Opens the same ChannelPostScreen that channelPostRouter reaches for a non-blank id, with the
     * post id as contentId.
     */
    override suspend fun navigateToMediaCenter(postId: String) {
        router.navigateTo(
            MediaCenterScreens.ChannelPostScreen(
                contentId = postId
            )
        )
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(
            ProfileScreens.ProfileScreen(
                accountId = accountId
            )
        )
    }

    override suspend fun navigateToNotification() {
        router.navigateTo(
            NotificationScreen.NotificationScreen()
        )
    }

    /**
     * The single hashtag string fills hashTags, and the NONE navigation key is passed, as in the
     * DISCOVER feature entry.
     */
    override suspend fun navigateToDiscoverByHashtag(hashtag: String) {
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                args = DiscoverArgs.HashTagArg(
                    hashTags = hashtag,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.NONE,
                )
            )
        )
    }

    override suspend fun navigateToTrophyCase() {
        router.navigateTo(
            DashboardScreens.TrophyCaseScreen()
        )
    }

    override suspend fun navigateToLibrary() {
        router.navigateTo(
            MediaCenterScreens.MediaLibraryScreen()
        )
    }

    override suspend fun navigateToBadgeDetail(badge: Badge) {
        router.navigateTo(
            DashboardScreens.TrophyCaseDetailScreen(
                badge = badge
            )
        )
    }

    /**
     * Same destination and arguments as the CAMERA_MODULE platform action. galleryCreatePost and
     * gifCreatePost mirror CAMERA_LIBRARY and GIF_WIDGET in the same way.
     */
    override suspend fun cameraCreatePost() {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.CameraCreatePost(
                    action = PostFlowArgs.CreatePostArgs.Action.CAMERA
                )
            )
        )

    }

    override suspend fun galleryCreatePost() {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.GALLERYCreatePost(
                    action = PostFlowArgs.CreatePostArgs.Action.GALLERY
                )
            )
        )
    }

    /**
     * The link goes unchanged to WebScreen; inAppLinkRouter builds the same screen from a
     * routerValue instead.
     */
    override suspend fun inAppLinkRouterAW(link: String) {
        router.navigateTo(
            NotificationScreen.WebScreen(
                link
            )
        )
    }

    /**
     * The parameter is nullable but force-unwrapped, so a null spotlight throws
     * NullPointerException before any navigation happens.
     */
    override suspend fun spotDetail(spotLightOfTheDay: SpotLightOftheDay?) {
        router.navigateTo(
            DashboardScreens.SpotlightDetailScreen(
                spotlight = spotLightOfTheDay!!
            )
        )
    }

    override suspend fun gifCreatePost() {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.GIFCreatePost(
                    action = PostFlowArgs.CreatePostArgs.Action.GIF
                )
            )
        )
    }

    /**
     * Logs the key, value and routerValue under the ACTION_DASHBOARD tag, then returns whatever
     * the matched helper returns.
     */
    override suspend fun navigateOnAction(router: BottomNavRouter): UiAction {
        Timber.tag("ACTION_DASHBOARD").d("Key -> ${router.key}")
        Timber.tag("ACTION_DASHBOARD").d("Value -> ${router.value}")
        Timber.tag("ACTION_DASHBOARD").d("Router Value -> ${router.routerValue}")

        // This when is an expression without else, so it must cover every BottomNavRouterKey;
        // adding a key stops compilation until a branch is added here.
        return when (router.key) {
            BottomNavRouterKey.PLATFORM_ACTION -> platformAction(router)
            BottomNavRouterKey.GROUP_HIGHLIGHTS -> groupHighlights(router)
            BottomNavRouterKey.SINGLE_HIGHLIGHTS -> singleHighlights(router)
            BottomNavRouterKey.FEATURE -> featureRouter(router)
            BottomNavRouterKey.CHANNEL -> channelRouter(router)
            BottomNavRouterKey.CHANNEL_POST-> channelPostRouter(router)
            BottomNavRouterKey.CHANNEL_FILTER -> channelFilterRouter(router)
            BottomNavRouterKey.GROUP_FILTER -> groupFilterRouter(router)
            BottomNavRouterKey.GROUPS -> groupsRouter(router)
            BottomNavRouterKey.LEADERBOARD -> leaderBoardRouter(router)
            BottomNavRouterKey.IN_APP_LINK-> inAppLinkRouter(router)
            BottomNavRouterKey.PEOPLE-> peopleRouter(router)
            // EXTERNAL_LINK performs no navigation and only reports UiAction.EXTERNAL_LINK to the
            // caller. EXTERNAL_LINK_IN_APP below opens the link in WebScreen, the same as
            // IN_APP_LINK.
            BottomNavRouterKey.EXTERNAL_LINK-> UiAction.EXTERNAL_LINK
            BottomNavRouterKey.EXTERNAL_LINK_IN_APP-> inAppLinkRouter(router)
        }
    }

    /**
     * Matches routerValue against each RouterPlatformAction code. Branches that open a screen
     * return NO_ACTION because the navigation has already happened. SHARE_APP, EMAIL_SUPPORT and
     * COMING_SOON navigate nowhere and return their own UiAction for the caller to act on.
     */
    private fun platformAction(bottomNavRouter: BottomNavRouter): UiAction {

        // A routerValue matching no code falls to else and yields NO_ACTION with neither
        // navigation nor a log, unlike featureRouter, which logs unknown values.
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
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        args = PostFlowArgs.CreatePostArgs.GALLERYCreatePost(
                            action = PostFlowArgs.CreatePostArgs.Action.GALLERY
                        )
                    )
                )
                UiAction.NO_ACTION
            }

            RouterPlatformAction.CAMERA_MODULE.code -> {
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        args = PostFlowArgs.CreatePostArgs.CameraCreatePost(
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
                        args = PostFlowArgs.CreatePostArgs.GIFCreatePost(
                            action = PostFlowArgs.CreatePostArgs.Action.GIF
                        )
                    )
                )
                UiAction.NO_ACTION
            }

            RouterPlatformAction.TEXT_POST.code -> {
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        args = PostFlowArgs.CreatePostArgs.Default()
                    )
                )
                UiAction.NO_ACTION
            }

            // TRACK_IT reuses Default arguments but sets the TRACK_IT action, whereas TEXT_POST
            // leaves the default.
            RouterPlatformAction.TRACK_IT.code -> {
                router.navigateTo(
                    PostFlowScreens.CreatePostScreen(
                        args = PostFlowArgs.CreatePostArgs.Default(action = PostFlowArgs.CreatePostArgs.Action.TRACK_IT)
                    )
                )
                UiAction.NO_ACTION
            }
            else -> UiAction.NO_ACTION
        }
    }

    /**
     * value is passed as the first argument and routerValue, with null turned into an empty
     * string, as the second. The remaining positional arguments are the same constants on every
     * call.
     */
    private fun groupHighlights(bottomNavRouter: BottomNavRouter): UiAction {
        val key = bottomNavRouter.value
        val librarySelected = bottomNavRouter.routerValue.orEmpty()

        router.navigateTo(
            HighlightFlowScreens.HighlightCategoryScreen(
                arg = HighlightFlowArgs.HighlightCategoryArg(
                    key,
                    librarySelected,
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
     * routerValue becomes highlightCardId. A null value is sent as an empty string rather than
     * skipping navigation.
     */
    private fun singleHighlights(bottomNavRouter: BottomNavRouter): UiAction {
        val librarySelected = bottomNavRouter.routerValue.orEmpty()

        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.SingleHighlight(
                    highlightCardId = librarySelected,
                    action = PostFlowArgs.CreatePostArgs.Action.SINGLE_HIGHLIGHTS
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * Every branch ends at the same NO_ACTION return; only the navigation differs.
     */
    private fun featureRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val _key = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue

        // Codes listed with empty bodies are matched but do nothing, so they skip the else branch
        // and its log. CHECK_IN is the one named code that logs.
        when (routerValue) {
            RouterFeature.CHALLENGES.code, RouterFeature.CHALLENGE_FILTER.code -> {}
            // CHANNEL_FILTER and CHANNELS both open MediaDashboardScreen with channelDeepLink
            // false, while MEDIA_CENTER passes true.
            RouterFeature.CHANNEL_FILTER.code -> {
                router.navigateTo(
                    MediaCenterScreens.MediaDashboardScreen(
                        channelDeepLink = false
                    )
                )
            }

            RouterFeature.CHANNELS.code -> {
                router.navigateTo(
                    MediaCenterScreens.MediaDashboardScreen(
                        channelDeepLink = false
                    )
                )
            }

            RouterFeature.EVENTS_FILTER.code -> {
            }

            RouterFeature.E_WALLET.code -> {
            }

            RouterFeature.CHAT.code -> {
                router.navigateTo(
                    ChatsScreens.MainScreen()
                )
            }

            RouterFeature.OFFERS.code, RouterFeature.OFFERS_FILTER.code -> {
            }

            RouterFeature.PLACES.code, RouterFeature.PLACES_FILTER.code -> {
            }

            RouterFeature.CHECK_IN.code -> {
                Timber.tag("ACTION_DASHBOARD")
                    .d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
            }

            RouterFeature.COMMUNITY_IMPACT.code -> {
            }

            RouterFeature.DISCOVER.code -> {
                router.navigateTo(
                    DiscoverScreens.DiscoverScreen(
                        args = DiscoverArgs.DiscoverMain(
                            navigation = DiscoverArgs.DiscoverNavRouterKey.NONE
                        )
                    )
                )
            }

            RouterFeature.EVENTS.code -> {
            }

            // FOLLOWERS, FOLLOWING and PROFILE read accountSource.accountId at the moment of
            // navigation, so they use whatever id it holds then.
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

            RouterFeature.GROUPS.code -> {
                router.navigateTo(
                    DashboardGroupScreens.MainGroupsScreen()
                )
            }

            RouterFeature.GROUP_FILTER.code -> {
                router.navigateTo(
                    DiscoverScreens.DiscoverGroup()
                )
            }

            RouterFeature.HOME.code -> {
                router.navigateTo(
                    ActivityWallScreens.Main()
                )
            }

            RouterFeature.LEADERBOARD.code -> {
                router.navigateTo(
                    DashboardScreens.LeaderboardsScreen()
                )
            }

            RouterFeature.MEMBERSHIP.code -> {
                router.navigateTo(
                    DashboardScreens.MembershipListScreen()
                )
            }

            RouterFeature.MENU_MORE.code -> {
                router.navigateTo(
                    DashboardScreens.MainDashboardScreen()
                )
            }

            RouterFeature.LIVESTREAM.code -> {
            }

            RouterFeature.MEDIA_CENTER.code -> {
                router.navigateTo(
                    MediaCenterScreens.MediaDashboardScreen(
                        channelDeepLink = true
                    )
                )
            }

            RouterFeature.PEOPLE.code -> {
                router.navigateTo(
                    DiscoverScreens.DiscoverPeople(
                        showBack = true,
                    )
                )
            }

            RouterFeature.NOTIFICATION_CENTER.code -> {
                router.navigateTo(
                    NotificationScreen.NotificationScreen()
                )
            }

            RouterFeature.PROFILE.code -> {
                router.navigateTo(
                    ProfileScreens.ProfileScreen(
                        accountId = accountSource.accountId
                    )
                )
            }

            RouterFeature.REEL.code, RouterFeature.STORY.code -> {
            }

            RouterFeature.TAGS.code -> {
                router.navigateTo(
                    DashboardScreens.InterestsScreen()
                )
            }

            RouterFeature.TROPHY_CASE.code -> {
                router.navigateTo(
                    DashboardScreens.TrophyCaseScreen()
                )
            }

            else -> {
                // Values matching none of the listed codes are only logged; no screen opens and
                // the result is still NO_ACTION.
                Timber.tag("ACTION_DASHBOARD")
                    .d("ROUTER VALUE -> $routerValue NOT IMPLEMENTED")
            }
        }
        return UiAction.NO_ACTION
    }

    /**
     * Unlike channelPostRouter, there is no blank check here: a null routerValue still opens
     * MediaChannelScreen with an empty channelId.
     */
    private fun channelRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue.orEmpty()
        router.navigateTo(
            MediaCenterScreens.MediaChannelScreen(
                channelId = routerValue
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * A null, empty or whitespace-only id such as "  " falls back to MediaDashboardScreen with
     * default arguments. Any other string opens that post, passed as contentId.
     */
    private fun channelPostRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val id = bottomNavRouter.routerValue

        if (id.isNullOrBlank()){
            router.navigateTo(
                MediaCenterScreens.MediaDashboardScreen()
            )
        }else{
            router.navigateTo(
                MediaCenterScreens.ChannelPostScreen(
                    contentId = id
                )
            )
        }

        return UiAction.NO_ACTION
    }

    /**
     * value serves as both sectionName and defaultFilterName, and routerValue goes to filterId
     * unchanged, even when null.
     */
    private fun peopleRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val id = bottomNavRouter.routerValue
        val value = bottomNavRouter.value
        router.navigateTo(
            DiscoverScreens.PeopleListScreen(
                args = DiscoverArgs.DiscoverPeopleGroupArg(
                    sectionName = value,
                    filterId = id,
                    showBack = true,
                    defaultFilterName = value
                )
            )
        )
        return UiAction.NO_ACTION
    }

    /**
     * The local id holds value, which becomes filterName, while routerValue, with null turned into
     * an empty string, becomes filterId.
     */
    private fun channelFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val id = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue.orEmpty()

        // Both must be non-blank. For example, value "Sports" with a null routerValue gives "" and
        // opens MediaDashboardScreen instead of FilterChannelsScreen.
        if (routerValue.isBlank() || id.isBlank() ){
            router.navigateTo(
                MediaCenterScreens.MediaDashboardScreen()
            )
        }else{
            router.navigateTo(
                MediaCenterScreens.FilterChannelsScreen(
                    filterId = routerValue,
                    filterName = id
                )
            )
        }

        return UiAction.NO_ACTION
    }

    private fun groupFilterRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val value = bottomNavRouter.value
        val routerValue = bottomNavRouter.routerValue
        // This is an exact, case-sensitive comparison: only "Groups" opens DiscoverGroup.
        // "groups", null or any other string goes to GroupListScreen, with routerValue as filterId
        // and value as both names.
        if (routerValue == "Groups") {
            router.navigateTo(
                DiscoverScreens.DiscoverGroup()
            )
        }else{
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

        // A null or blank routerValue opens the main groups screen instead of a single group.
        if (routerValue.isNullOrBlank()){
            router.navigateTo(
                DashboardGroupScreens.MainGroupsScreen()
            )
        }else{
            // routerValue must be a decimal number here. For example, "42" becomes groupId 42,
            // while "abc" or a value beyond Long's range makes toLong throw NumberFormatException.
            router.navigateTo(
                DashboardGroupScreens.GroupScreen(
                    bundle = bundleOf("bundle" to GroupBundle(groupId = routerValue.toLong()))
                )
            )
        }
        return UiAction.NO_ACTION
    }

    private fun leaderBoardRouter(bottomNavRouter: BottomNavRouter): UiAction {
        val routerValue = bottomNavRouter.routerValue

        // A blank or null value opens the leaderboard overview. Any other string is passed
        // unchanged as leaderboardId, with no numeric parsing, unlike groupsRouter.
        if (routerValue.isNullOrBlank()){
            router.navigateTo(
                DashboardScreens.LeaderboardsScreen()
            )
        }else{
            router.navigateTo(
                DashboardScreens.LeaderboardListScreen(
                    leaderboardId = routerValue
                )
            )
        }

        return  UiAction.NO_ACTION
    }

    /**
     * Shared by IN_APP_LINK and EXTERNAL_LINK_IN_APP. A null routerValue opens WebScreen with an
     * empty string, since no check precedes the navigation.
     */
    private fun inAppLinkRouter(bottomNavRouter: BottomNavRouter): UiAction {
        router.navigateTo(
            NotificationScreen.WebScreen(bottomNavRouter.routerValue.orEmpty())
        )
        return UiAction.NO_ACTION
    }
}
