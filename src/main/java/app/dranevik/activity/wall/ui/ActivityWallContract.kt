/*
 * Defines the activity wall's MVI contract on Orbit. The UI sends Intent values through
 * ViewModel.dispatch, and the view model exposes an immutable State and one-shot SideEffect values
 * through its ContainerHost container. Router groups the suspending navigation calls. State is a
 * data class whose fields all have defaults except accountId and isGuest, so only those two must
 * be given when it is built and later changes are made by copying. Intent and SideEffect are
 * sealed, so a when over either one without an else branch must list every subtype and stops
 * compiling when a subtype is added.
 */
package app.dranevik.activity.wall.ui

import androidx.compose.ui.geometry.Offset
import app.dranevik.activity.wall.model.CreatePost
import app.dranevik.activity.wall.model.MediaCreatePost
import app.dranevik.core.Text
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.HighlightedUser
import app.dranevik.feature.gamification.model.ImpactStats
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.feature.gamification.model.Spotlight
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.feature.profile.model.Profile
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardWidget
import app.dranevik.whitelabel.navigation.model.TopNavigationColors
import app.dranevik.whitelabel.navigation.model.TopNavigationItem
import app.dranevik.whitelabel.onboarding.model.CharacterSettings
import app.dranevik.whitelabel.onboarding.model.HighlightSettings
import app.dranevik.whitelabel.onboarding.model.HomeConfig
import app.dranevik.whitelabel.onboarding.model.HomeLayout
import app.dranevik.whitelabel.onboarding.model.PostingButton
import app.dranevik.whitelabel.onboarding.model.PostingFlow
import app.dranevik.whitelabel.onboarding.model.PostingOptions
import app.dranevik.whitelabel.onboarding.model.Trophy
import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting
import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactSettings
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface ActivityWallContract {
    /**
     * Every member is a suspend function, so callers need a coroutine scope. All navigation calls
     * return Unit except navigateOnAction, which hands back a UiAction.
     */
    interface Router {
        /**
         * Returns a Flow rather than one value, so a collector keeps receiving updates until its
         * coroutine is cancelled. Elements may be null, so collectors must handle a null emission.
         */
        suspend fun listenPostData(): Flow<PostRevertData?>
        suspend fun cameraCreatePost()
        suspend fun galleryCreatePost()
        suspend fun gifCreatePost()
        /**
         * Unlike Intent.NavigateToPostDetailsShow, whose repostedId defaults to 0, reshareId has
         * no default here and must always be passed.
         */
        suspend fun navigatePostDetailsScreenShow(
            postId: String,
            showkey: String,
            reshareId: Int
        )

        suspend fun navigatePostDetailsScreen(postId: String)
        suspend fun navigateToBadgeDetail(badge: Badge)
        suspend fun navigateToDiscoverByHashtag(hashtag: String)
        suspend fun navigateToBadgePostDetail(postId: String)
        suspend fun navigateCreatePostScreen()
        suspend fun navigateToNotification()
        suspend fun navigateEditPostScreen(postId: String)
        suspend fun navigateHighlightPostScreen(title: String, groupId: String)
        /**
         * Both ids are nullable here, while Intent.LeaderBoard carries a nullable groupId but a
         * non-null leaderBoardId, so an id from that intent can be passed straight through.
         */
        suspend fun navigateToLeaderboard(groupId: Long?, leaderBoardId: Int?)
        suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int)
        suspend fun navigateToMediaCenter(postId: String)
        suspend fun navigateToGroup(groupId: Long)
        suspend fun navigateToTrophyCase()
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateToLibrary()
        suspend fun spotDetail(spotLightOfTheDay: SpotLightOftheDay?)
        /**
         * Takes a BottomNavRouter and returns the UiAction the caller should act on.
         */
        suspend fun navigateOnAction(router: BottomNavRouter): UiAction
        suspend fun inAppLinkRouterAW(link: String)

    }

    /**
     * Extends Orbit's ContainerHost typed to this contract's State and SideEffect, so the screen
     * reads state and side effects from its container. Input arrives as Intent values through
     * dispatch.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        /**
         * A separate call, not an Intent, so it is invoked directly rather than through dispatch.
         */
        fun moveToTop()
    }

    /**
     * Fields with defaults start as empty lists, null, false or zero, so a new State shows no
     * posts or widgets. initialFirstVisibleItemIndex and initialFirstVisibleItemScrollOffset share
     * their names and zero defaults with the SaveLazyListState intent, so a fresh State starts at
     * the top of the list. hasUnseenNotifications is a String defaulting to "0", not a Boolean or
     * Int, so checks on it compare text. sendingProgress defaults to 1f while isSending defaults
     * to false.
     */
    data class State(
        val accountId: Long?,
        val isGuest: Boolean,
        val endReached: Boolean = false,
        val isLoading: Boolean = false,
        val newPostsLoading: Boolean = false,
        val isSending: Boolean = false,
        val sendingProgress: Float = 1f,
        val showNormalLoading: Boolean = false,
        val posts: List<Post> = emptyList(),
        val suggestedAccounts: List<SuggestedAccount> = emptyList(),
        val topNavigationItems: List<TopNavigationItem> = emptyList(),
        val topNavigationColors: TopNavigationColors? = null,
        val wallFilter: WallFilter? = null,
        val actionDashboardWidget: ActionDashboardWidget? = null,
        val initialFirstVisibleItemIndex: Int = 0,
        val initialFirstVisibleItemScrollOffset: Int = 0,
        val bannerStaticAds: Ads = Ads(""),
        val dashboardSponsorAds: Ads = Ads(""),
        val badgeList: List<Badge> = emptyList(),
        val leaderBoard: List<LeaderBoard> = emptyList(),
        val spotlight: HighlightedUser? = null,
        val home: HomeConfig? = null,
        val homeLayoutList: List<HomeLayout> = emptyList(),
        val whiteLabelChatSetting: WhiteLabelChatSetting? = null,
        val notificationSettings: NotificationSettings? = null,
        val trophyWL: Trophy? = null,
        val impactStats: ImpactStats? = null,
        val recognition: Spotlight? = null,
        val communityImpactSettings: CommunityImpactSettings? = null,
        val hideShowCommunityImpact: Boolean = true,
        val hasUnseenNotifications: String = "0",
        val unreadChatCount: Int = 0,
        val liveBadge: LiveBadge? = null,
        val profile: Profile? = null,
        val userrole: String = "",
        val appLogo: String = "",
        val appName: String = "",
        val email: String = "",
        val emailSubject: String = "",
        val postingOptions: PostingOptions = PostingOptions(),
        val postingButton: PostingButton = PostingButton(),
        val characterSettings: CharacterSettings = CharacterSettings(),
        val postingFlow: PostingFlow = PostingFlow(),
        val highlightSettings: HighlightSettings = HighlightSettings(),
        val leaderboardSponsorAds: Ads? = null,
        val chatDot: Boolean = false
    )

    /**
     * Objects carry no payload and are singletons, so matching them in a when uses is; data
     * classes carry the values the handler needs.
     */
    sealed interface Intent {
        object RefreshPosts : Intent
        // Carries an index, not a page number, so the handler decides from it whether another page
        // is needed.
        data class LoadNextPage(val index: Int) : Intent
        // Both fields default to 0, so SaveLazyListState() with no arguments records the top of
        // the list.
        data class SaveLazyListState(
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0
        ) : Intent

        object NavigateToCameraCreatePost : Intent
        object GalleryCreatePost : Intent
        object GifCreatePost : Intent
        object OpenLibrary : Intent
        // repostedId and count default to 0, so callers that only know postId and showkey can
        // leave them out.
        data class NavigateToPostDetailsShow(
            val postId: String,
            val showkey: String,
            val repostedId: Int = 0,
            val count: Int = 0
        ) : Intent

        data class NavigateToPostDetails(val postId: String) : Intent
        data class NavigateToBadgePostDetails(val postId: String) : Intent
        object NavigateToCreatePost : Intent

        data class LoadNextUsers(val index: Int) : Intent
        data class NavigateToEditPost(val postId: String) : Intent
        data class NavigateToGroup(val groupId: Long) : Intent
        data class DeletePost(val postId: String) : Intent
        data class PinPost(val postId: String) : Intent
        data class LinkPost(val postId: String) : Intent
        data class OpenLinkPost(val link: String) : Intent
        // youShare travels with the PostInfo, so the handler gets both the post and the share flag
        // in one value.
        data class TogglePostRepost(val postInfo: PostInfo, val youShare: Boolean) : Intent
        data class PostRepostRequest(val postInfo: PostInfo) : Intent
        // Offset holds Float coordinates, which match the Float x and y of
        // SideEffect.ShowFabDialog, so they can be forwarded without conversion.
        data class FabClick(val offset: Offset) : Intent
        data class MediaOptionClick(val clickType: String) : Intent
        data class ReportPost(val postId: String) : Intent
        data class BlockUser(val accountId: Long) : Intent
        data class SavePost(val postId: String) : Intent
        data class PostOptions(val postInfo: PostInfo) : Intent
        data class SharePost(val post: PostInfo) : Intent
        data class LikePost(val postId: String) : Intent
        // x and y are Int, the same shape as SideEffect.ShowWallFilterDialog, so the handler can
        // pass the filter and coordinates through unchanged.
        data class WallFilterClickIntent(val wallFilterUi: WallFilterUi, val x: Int, val y: Int) :
            Intent

        object WallFilterAll : Intent
        object WallFilterHome : Intent
        data class SetCommValue(val value: Boolean) : Intent
        data class SetNotifyIcon(val value: Boolean) : Intent
        data class ActionItemClick(val button: ActionDashboardButton) : Intent
        // Despite the name, postId is a whole PostInfo, and MentionClick below follows the same
        // pattern, while HashtagClick and MediaClick take a String id.
        data class LikedUsersClick(val postId: PostInfo) : Intent
        data class MentionClick(val postId: PostInfo, val mention: String) : Intent
        data class HashtagClick(val postId: String, val hashtag: String) : Intent
        data class MediaClick(val postId: String, val index: Int) : Intent
        // The position is a Float Offset, but SideEffect.ShowTopPostDialog takes Int x and y, so
        // forwarding it needs a conversion.
        data class TopActionItemClick(val topNavigationItem: TopNavigationItem, val offset: Offset) :
            Intent

        object ReadProfile : Intent
        object CreateStoryClick : Intent
        object CreateReelClick : Intent
        data class SponsorLinks(val link: String) : Intent
        object OpenSponsored : Intent
        object NavigateToLive : Intent
        object UnreadCount : Intent
        object ViewMoreBadgeClick : Intent
        data class BadgeClick(val badge: Badge) : Intent
        // Carries both the CreatePost value and its media list together.
        data class PostNotify(val value: CreatePost, val media: List<MediaCreatePost>) : Intent
        // Inside Intent this nested LeaderBoard shadows the imported model of the same name.
        // State, which is outside Intent, still resolves List<LeaderBoard> to the model, so code
        // written inside Intent must qualify the model if it needs it.
        data class LeaderBoard(val groupId: Long?, val leaderBoardId: Int) : Intent
        data class SpotDetail(val spotLightOfTheDay: SpotLightOftheDay) : Intent
        data class HighlightClick(val highlightInfo: HighlightInfo) : Intent
        data class MediaCenterPressed(val id: String) : Intent
        data class ProfileClick(val accountId: Long) : Intent
        data class FollowClick(val suggestedAccount: SuggestedAccount) : Intent

    }

    /**
     * Side effects are one-shot events posted through the Orbit container, not kept in State. A
     * collector that is not active when one is posted does not see it again through State.
     */
    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
        data class ServerError(val error: Text) : SideEffect
        data class ShowPostShareDialog(val postInfo: PostInfo) : SideEffect
        data class ShowOtherPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowAdminPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowMyPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        /**
         * undo tells the dialog whether the repost is being reversed, so one subtype serves both
         * directions.
         */
        data class ShowRepostDialog(val postInfo: PostInfo, val undo: Boolean) : SideEffect
        object HidePostOptionsDialog : SideEffect
        data class ShowShareDialog(val link: String) : SideEffect
        data class ShowWallFilterDialog(val wallFilterUi: WallFilterUi, val x: Int, val y: Int) :
            SideEffect

        /**
         * Despite the field name, the payload is a list of strings rather than a PostInfo.
         */
        data class ShowLikeUserDialog(val postInfo: List<String>) : SideEffect
        data class ShowTopPostDialog(val x: Int, val y: Int) : SideEffect
        /**
         * The only dialog position given as Float, which matches the Offset from Intent.FabClick.
         * The other positioned dialogs take Int coordinates.
         */
        data class ShowFabDialog(val x: Float, val y: Float) : SideEffect
        data class ShowPostDialog(val x: Int, val y: Int) : SideEffect
        data class VideoPostListener(val listenerType: String) : SideEffect
        object SaveBookmark : SideEffect
        object ReportPostSuccess : SideEffect
        object BlockUserSuccess : SideEffect
        object ShowGuestDialog : SideEffect
        object MoveToPost : SideEffect
        object ComingSoonDialog : SideEffect
        /**
         * Carries the address and subject as separate strings, which State also keeps as email and
         * emailSubject.
         */
        data class EmailSupportDialog(val email: String, val subject: String) : SideEffect
        data class ExternalLinkDialog(val link: String) : SideEffect
        object MoveToTop : SideEffect
        object SponsoredSoonDialog : SideEffect
        data class LinkSuccess(val link: String) : SideEffect
    }
}
