/*
 * Turns router data from a RouterUi into Cicerone Screen destinations, and also holds small text,
 * share and video-URL helpers. loadCTActions picks a branch from item.key. featureRouterActions
 * compares routerValue with RouterFeature codes, and platformRouterActions compares it with
 * RouterPlatformAction codes. Each returns the Screen the caller should navigate to, or null when
 * there is nothing to open. Some paths act directly instead of returning a screen, such as opening
 * the browser or showing a dialog. The functions keep no shared state, so they can be called in
 * any order.
 */
package app.dranevik.media_center.util

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.dranevik.activity.wall.ActivityWallScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.core.whitelabel.router.value.RouterFeature
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.dialogs.comingsoon.DialogComingSoon
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.R
import app.dranevik.media_center.enum_.CTAButtonRouterKey
import app.dranevik.media_center.enum_.VideoUrlType
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Screen
import timber.log.Timber

/**
 * Upper-cases the first character and keeps the rest as it is, so "abc" becomes "Abc". On an empty
 * string, substring(0, 1) throws; the exception is caught and logged, and the input is returned
 * unchanged.
 */
fun capitalizeString(str: String): String {
    return try {
        str.substring(0, 1).uppercase() + str.substring(1)
    } catch (e: Exception) {
        Timber.e(e)
        str
    }
}

/**
 * Opens the link in the browser as a side effect and always returns null, so callers treat an
 * external link as "nothing to navigate to". A null URL is passed on as an empty string.
 */
fun externalLinkRouter(
    context: Context,
    routerUrl: String?
): Screen? {
    context.openLinkInBrowser(routerUrl ?: "")
    return null
}

/**
 * Builds a plain-text ACTION_SEND intent with the URL as the text and the app name as the title.
 * It wraps the intent in a chooser so the user picks the target app.
 */
fun showPlatformShare(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.application))
    intent.putExtra(Intent.EXTRA_TEXT, url)
    context.startActivity(
        Intent.createChooser(
            intent, context.getString(R.string.share_app)
        )
    )
}

fun String.videoType(): String {
    val youtubeType = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"
    val vimeoType = "[http|https]+:\\/\\/(?:www\\.|)vimeo\\.com\\/([a-zA-Z0-9_\\-]+)(&.+)?"
    return if (this.matches(youtubeType.toRegex()))VideoUrlType.YOUTUBE.type
    else if (this.matches(vimeoType.toRegex()))VideoUrlType.VIMEO.type
    else if (this.contains("vimeo.com")) VideoUrlType.VIMEO.type
    else VideoUrlType.OTHER.type
}

/**
 * Maps a call-to-action item to a screen by its key. item.value is used as channelId and
 * item.routerValue as the target id. Both default to empty strings when the item or the field is
 * null.
 */
fun loadCTActions(
    context: Context,
    item: RouterUi?
): Screen? {
    val channelId = item?.value ?: ""
    val routerValue = item?.routerValue ?: ""
    Timber.tag("loadCTAButton").i(routerValue)

    // channelId and routerValue go straight into the highlight category argument. The remaining
    // arguments are fixed.
    if (item?.key == CTAButtonRouterKey.GROUP_HIGHLIGHTS.type) {
       return HighlightFlowScreens.HighlightCategoryScreen(
           HighlightFlowArgs.HighlightCategoryArg(channelId, routerValue, false, "", "", null, null, null)
       )
    }
    // routerValue is used as the highlight card id for a create-post screen in single-highlight
    // mode.
    if(item?.key == CTAButtonRouterKey.SINGLE_HIGHLIGHTS.type){
        return PostFlowScreens.CreatePostScreen(
            PostFlowArgs.CreatePostArgs.SingleHighlight(
                highlightCardId = routerValue,
                action = PostFlowArgs.CreatePostArgs.Action.SINGLE_HIGHLIGHTS
            )
        )
    }
    if (item?.key == CTAButtonRouterKey.CHANNEL.type) {
        Timber.tag("loadCTAButton").i(routerValue)
        return MediaCenterScreens.MediaChannelScreen(routerValue, true)
    } else if (item?.key == CTAButtonRouterKey.CHANNEL_POST.type) {
        Timber.tag("loadCTAButton").i(routerValue)
        // A blank routerValue falls back to the media dashboard, because there is no post id to
        // open.
        return if (routerValue.isBlank()) {
            Timber.tag("loadCTAButton").i(routerValue)
            MediaCenterScreens.MediaDashboardScreen()
        } else {
            Timber.tag("loadCTAButton").i(routerValue)
            MediaCenterScreens.ChannelPostScreen(routerValue)
        }
    } else if (item?.key == CTAButtonRouterKey.GROUP_FILTER.type) {
        // The literal "Groups" opens the group discovery overview. Any other value is used as the
        // filter id, and channelId serves as both the section name and the default filter name.
        return if (routerValue == "Groups") {
            DiscoverScreens.DiscoverGroup()
        } else {
            DiscoverScreens.GroupListScreen(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    sectionName = channelId, filterId = routerValue, defaultFilterName = channelId, showBack = true
                )
            )
        }
    } else if (item?.key == CTAButtonRouterKey.GROUPS.type) {
        // A blank value opens the main groups list. Otherwise routerValue is parsed with toLong()
        // for the GroupBundle, and a non-numeric value throws NumberFormatException, which nothing
        // here catches.
        return if (routerValue.isBlank()) {
            DashboardGroupScreens.MainGroupsScreen(true)
        } else {
            DashboardGroupScreens.GroupScreen(
                bundleOf(
                    "bundle" to GroupBundle(
                        routerValue.toLong(), true
                    )
                )
            )
        }
    } else if (item?.key == CTAButtonRouterKey.LEADERBOARD.type) {
        // A blank value shows all leaderboards. A non-blank value is passed through as the id of
        // one leaderboard list.
        return if (routerValue.isBlank()) {
            DashboardScreens.LeaderboardsScreen(showBack = true)
        } else {
            DashboardScreens.LeaderboardListScreen(routerValue, true)
        }
    } else if (item?.key == CTAButtonRouterKey.CHANNEL_FILTER.type) {
        // A non-blank routerValue opens the filtered channel list together with channelId.
        // Otherwise the media dashboard opens.
        return if (routerValue.isNotBlank() && routerValue.isNotBlank()) {
            MediaCenterScreens.FilterChannelsScreen(routerValue, channelId, true)
        } else {
            MediaCenterScreens.MediaDashboardScreen()
        }
    } else if (item?.key == CTAButtonRouterKey.PEOPLE.type) {
        // People use the same argument shape as the group filter branch: channelId names the
        // section and routerValue is the filter id.
        return DiscoverScreens.PeopleListScreen(
            DiscoverArgs.DiscoverPeopleGroupArg(
                sectionName = channelId, filterId = routerValue, defaultFilterName = channelId, showBack = true
            )
        )
    } else if (item?.key == CTAButtonRouterKey.EXTERNAL_LINK.type) {
        // This branch is only reached when item is non-null, and a null routerValue is passed on
        // for externalLinkRouter to treat as "".
        return externalLinkRouter(context, item.routerValue)
    } else if (item?.key == CTAButtonRouterKey.IN_APP_LINK.type ||
        item?.key == CTAButtonRouterKey.EXTERNAL_LINK_IN_APP.type
    ) {
        // A web screen is built only for a non-null routerValue. A null routerValue skips
        // inAppWebScreen and returns null.
        return item.routerValue?.let(::inAppWebScreen)
    }

    // Reached when no key matched.
    return null
}

/**
 * Compares routerValue with each RouterFeature code in turn and returns the first match's screen.
 * Many features map to null, so callers get no destination for them.
 */
fun featureRouterActions(
    routerUi: RouterUi?
): Screen? {
    val routerValue = routerUi?.routerValue ?: ""
    if (routerValue == RouterFeature.COMMUNITY_IMPACT.code || routerValue == RouterFeature.CHECK_IN.code) {
        return null
    } else if (routerValue == RouterFeature.CHALLENGES.code || routerValue == RouterFeature.CHALLENGE_FILTER.code) {
        return null
    } else if (routerValue == RouterFeature.CHANNELS.code || routerValue == RouterFeature.CHANNEL_FILTER.code) {
        return MediaCenterScreens.MediaDashboardScreen(true)
    } else if (routerValue == RouterFeature.DISCOVER.code) {
        return DiscoverScreens.DiscoverScreen(
            DiscoverArgs.DiscoverMain(
                navigation = DiscoverArgs.DiscoverNavRouterKey.NONE
            ), true
        )
    } else if (routerValue == RouterFeature.EVENTS.code || routerValue == RouterFeature.EVENTS_FILTER.code) {
        return null
    } else if (routerValue == RouterFeature.STORY.code) {
        return null
    } else if (routerValue == RouterFeature.REEL.code) {
        return null
    } else if (routerValue == RouterFeature.GROUP_FILTER.code) {
        return DiscoverScreens.DiscoverGroup()
    } else if (routerValue == RouterFeature.GROUPS.code) {
        return DashboardGroupScreens.MainGroupsScreen(true)
    } else if (routerValue == RouterFeature.HOME.code) {
        return ActivityWallScreens.Main()
    } else if (routerValue == RouterFeature.PLACES.code || routerValue == RouterFeature.PLACES_FILTER.code) {
        return null
    } else if (routerValue == RouterFeature.OFFERS.code || routerValue == RouterFeature.OFFERS_FILTER.code) {
        return null
    } else if (routerValue == RouterFeature.MEDIA_CENTER.code) {
        return MediaCenterScreens.MediaDashboardScreen()
    } else if (routerValue == RouterFeature.PEOPLE.code) {
        return DiscoverScreens.DiscoverPeople()
    } else if (routerValue == RouterFeature.CHAT.code) {
        return ChatsScreens.MainScreen()
    } else if (routerValue == RouterFeature.LIVESTREAM.code) {
        return null
    } else if (routerValue == RouterFeature.LEADERBOARD.code) {
        return DashboardScreens.LeaderboardsScreen(showBack = true)
    } else if (routerValue == RouterFeature.FOLLOWERS.code) {
        // The account id is parsed from the same routerValue that just matched the FOLLOWERS code.
        // It falls back to 0 only when routerUi or its routerValue is null.
        return ProfileScreens.FollowersScreen(accountId = routerUi?.routerValue?.toLong() ?: 0, showBack = true)
    } else if (routerValue == RouterFeature.FOLLOWING.code) {
        return ProfileScreens.FollowingsScreen(accountId = routerUi?.routerValue?.toLong() ?: 0, showBack = true)
    } else if (routerValue == RouterFeature.PROFILE.code) {
        return ProfileScreens.ProfileScreen(accountId = routerUi?.routerValue?.toLong() ?: 0, showBack = false)
    } else if (routerValue == RouterFeature.MEMBERSHIP.code) {
        return DashboardScreens.MembershipListScreen(true)
    } else if (routerValue == RouterFeature.MENU_MORE.code) {
        return DashboardScreens.MainDashboardScreen()
    } else if (routerValue == RouterFeature.E_WALLET.code) {
        return null
    } else if (routerValue == RouterFeature.TROPHY_CASE.code) {
        return DashboardScreens.TrophyCaseScreen(showBack = true)
    } else if (routerValue == RouterFeature.TAGS.code) {
        return DashboardScreens.InterestsScreen()
    } else if (routerValue == RouterFeature.NOTIFICATION_CENTER.code) {
        return NotificationScreen.NotificationScreen(true)
    } else {
        return null
    }

}

/**
 * Picks a screen by the platform action code. fragmentActivity is used only to show the
 * coming-soon dialog. Most branches open the create-post flow, each with a different args type and
 * action.
 */
fun platformRouterActions(fragmentActivity: FragmentActivity, routerUi: RouterUi?): Screen? {
    return when (routerUi?.routerValue) {
        RouterPlatformAction.SELECT_TAGS.code -> DashboardScreens.InterestsScreen(true)
        RouterPlatformAction.GIF_WIDGET.code -> PostFlowScreens.CreatePostScreen(
            PostFlowArgs.CreatePostArgs.GIFCreatePost(
                action = PostFlowArgs.CreatePostArgs.Action.GIF
            )
        )

        RouterPlatformAction.CAMERA_LIBRARY.code -> PostFlowScreens.CreatePostScreen(
            PostFlowArgs.CreatePostArgs.GALLERYCreatePost(
                action = PostFlowArgs.CreatePostArgs.Action.GALLERY
            )
        )

        RouterPlatformAction.CAMERA_MODULE.code -> PostFlowScreens.CreatePostScreen(
            PostFlowArgs.CreatePostArgs.CameraCreatePost(
                action = PostFlowArgs.CreatePostArgs.Action.CAMERA
            )
        )

        // The dialog is shown directly through the activity's fragment manager under the tag
        // "ServerErrorDialog". The branch returns null so the caller does not navigate as well.
        RouterPlatformAction.COMING_SOON.code -> {
            DialogComingSoon().show(
                fragmentActivity.supportFragmentManager,
                "ServerErrorDialog"
            )
            null
        }

        // TEXT_POST uses Default args with their default action, while TRACK_IT uses the same args
        // type with the TRACK_IT action.
        RouterPlatformAction.TEXT_POST.code -> PostFlowScreens.CreatePostScreen(
            args = PostFlowArgs.CreatePostArgs.Default()
        )

        RouterPlatformAction.TRACK_IT.code -> PostFlowScreens.CreatePostScreen(
            args = PostFlowArgs.CreatePostArgs.Default(
                action = PostFlowArgs.CreatePostArgs.Action.TRACK_IT
            )
        )

        else -> null
    }
}


/**
 * Always returns a screen, never null. A null URL becomes an empty string.
 */
fun inAppWebScreen(url: String?): Screen {
    return NotificationScreen.WebScreen(
        url ?: "", true
    )
}
