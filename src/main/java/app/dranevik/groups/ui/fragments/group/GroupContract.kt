/*
 * Describes the group screen's contract in the Orbit MVI style. The view model is a ContainerHost
 * that publishes a State snapshot and one-shot SideEffect events, and it receives every user
 * action as an Intent value through one dispatch method. Router lists the navigation and sharing
 * operations the view model can call. All of its operations but one are suspend functions, and
 * listenForRefresh instead returns a Flow of group models. Data goes from the UI as Intent,
 * through the view model, and back out as a new State, a SideEffect, or a Router call.
 */
package app.dranevik.groups.ui.fragments.group

import app.dranevik.core.Text
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.gamification.model.HighlightedUser
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.feature.gamification.model.Spotlight
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.constant.GroupType
import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.onboarding.model.groupsettings.GroupSettings
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

import kotlinx.coroutines.flow.Flow

import org.orbitmvi.orbit.ContainerHost

/**
 * Acts only as a namespace, so the screen's view model, router, intents, state and effects can be
 * named together, as in GroupContract.State.
 */
interface GroupContract {
    /**
     * Intents have one entry point, dispatch. State and side effects are read through the
     * container that ContainerHost supplies, not through methods declared here.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    interface Router {
        /**
         * Returns a stream of ExtendedGroupModel values, not one result, so the caller keeps
         * collecting it for as long as it wants group updates.
         */
        fun listenForRefresh(): Flow<ExtendedGroupModel>

        suspend fun navigateGroupDetailsPage(
            group: ExtendedGroupModel
        )

        suspend fun navigateEditGroupPage(
            group: ExtendedGroupModel
        )

        suspend fun navigateInviteMembersPage(
            groupId: Long
        )

        suspend fun navigateCreatePostPage(
            groupId: Long
        )

        suspend fun navigateEditPostScreen(postId: String)

        /**
         * Takes groupId as a String, while the other group navigation methods take a Long, so
         * callers must convert the id before calling.
         */
        suspend fun navigateHighlightPostScreen(title: String, groupId: String)

        suspend fun navigateGroupInfoPage(
            group: ExtendedGroupModel
        )

        suspend fun navigatePostDetailsScreen(postId: String)

        /**
         * Both arguments are nullable, matching Intent.LeaderBoard, so the pair can be forwarded
         * from that intent unchanged.
         */
        suspend fun navigateToLeaderboard(
            groupId: Long?,
            leaderBoardId: Int?
        )

        suspend fun navigateToProfile(
            accountId: Long
        )

        /**
         * The role is a String here, while State keeps memberRole as a nullable MemberRole, so the
         * caller has to turn the enum into text.
         */
        suspend fun navigateGroupMembersPage(
            groupId: Long,
            groupName: String,
            role: String
        )

        suspend fun navigateToDiscoverByHashtag(hashtag: String)
        suspend fun navigateToWebView(url: String)
        suspend fun inAppLinkRouterAW(link: String)

        suspend fun spotDetail(spotLightOftheDay: SpotLightOftheDay)

        suspend fun goBack()

        suspend fun shareDeeplink(deeplink: String)

        /**
         * The only method here with a declared result: it returns a UiAction for the given
         * BottomNavRouter, and the caller decides what to do with it.
         */
        suspend fun navigateToFeature(router: BottomNavRouter, groupId: Long): UiAction

        suspend fun navigateToDirectChat(room: Room)

        suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int)
    }

    /**
     * Sealed, so a when over Intent can be exhaustive. Actions with no payload are singleton
     * objects, and the rest are data classes that carry their ids or models.
     */
    sealed interface Intent {
        object MenuPressed : Intent
        object GroupMorePressed : Intent
        object GroupReportPressed : Intent
        object GroupLeavePressed : Intent
        object InvitePressed : Intent
        object PendingRequestPressed : Intent
        object MembersCountPressed : Intent
        object ChatPressed : Intent
        data class LinkPost(val postId: String) : Intent
        object BackPressed : Intent
        object BroadcastPressed : Intent
        object JoinPressed : Intent
        object SwipeRefresh : Intent
        object NavigateToGroupDetails : Intent
        object NavigateToEditGroup : Intent
        data class PostOwnerClick(val accountId: Long) : Intent
        data class HashtagClick(val postId: String, val hashtag: String) : Intent
        /**
         * Carries a whole PostInfo in the field named postId, unlike HashtagClick, which carries a
         * String id.
         */
        data class MentionClick(val postId: PostInfo, val mention: String) : Intent
        data class PostLike(val postId: String) : Intent
        data class PostPin(val postId: String) : Intent
        data class PostSave(val postId: String) : Intent
        data class PostShare(val postInfo: PostInfo) : Intent
        data class PostDelete(val postId: String) : Intent
        data class NavigateToEditPost(val postId: String) : Intent
        data class NavigateToPostDetails(val postId: String) : Intent
        data class PostToggleRepost(val postInfo: PostInfo, val youShare: Boolean) : Intent
        data class ReportPost(val postId: String) : Intent
        /**
         * Has the same x and y shape as SideEffect.ShowCreatePostDialog, so the pair can be passed
         * straight into that effect.
         */
        data class PostCreatePressed(val x: Int, val y: Int) : Intent
        data class PostOptions(val postInfo: PostInfo) : Intent
        data class AdClick(val url: String) : Intent
        data class SponsorLinks(val link: String) : Intent
        data class LeaderBoard(val groupId: Long?, val leaderBoardId: Int?) : Intent
        data class SpotDetail(val spotLightOftheDay: SpotLightOftheDay) : Intent
        data class CreateDialogClick(val action: CreateDialogActions) : Intent
        data class BlockUser(val postId: String, val accountId: Long) : Intent
        data class GroupMenuItemClick(val menu: GroupMenuItem) : Intent
        data class PostRepostRequest(val postInfo: PostInfo) : Intent
        data class HighlightClick(val highlightInfo: HighlightInfo) : Intent
        data class MediaClick(val postId: String, val index: Int) : Intent
        data class MediaOptionClick(val clickType: String) : Intent
        data class LoadNextPage(val index : Int) : Intent
        /**
         * Both fields default to 0 and share their names with State's scroll fields, so a value
         * received here can be copied into State as it is.
         */
        data class SaveLazyListState(
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0
        ) : Intent
    }

    /**
     * An immutable snapshot that is replaced whole, for example through copy. Only showBack has no
     * default, so every construction must give it. Other fields start empty, false, 0 or null,
     * except groupType, which starts as PRIVATE, and memberRole, which starts as MEMBER even
     * though it may be set to null. bannerStaticAds is non-null, while leaderboardSponsorAds is
     * nullable.
     */
    data class State(
        val showBack: Boolean,
        val isLoading: Boolean = false,
        val showNormalLoading: Boolean = false,
        val endReached: Boolean = false,
        val group: ExtendedGroupModel? = null,
        val image: String? = null,
        val title: String? = null,
        val description: String? = null,
        val memberCount: Int = 0,
        val groupType: GroupType = GroupType.PRIVATE,
        val memberRole: MemberRole? = MemberRole.MEMBER,
        val memberStatus: String? = null,
        val enableMenu: Boolean = false,
        val enableChat: Boolean = false,
        val enableJoinButton: Boolean = false,
        val enableRequestPendingButton: Boolean = false,
        val posts: List<Post> = emptyList(),
        val initialFirstVisibleItemIndex: Int = 0,
        val initialFirstVisibleItemScrollOffset: Int = 0,
        val leaderBoard: List<LeaderBoard> = emptyList(),
        val spotlight: Spotlight? = null,
        val isSecret: Boolean = false,
        val highlightedUser: HighlightedUser? = null,
        val spotlightOfTheDay: SpotLightOftheDay? = null,
        val wallFilter: WallFilter? = null,
        val groupSettingsDtoWhiteLabel: GroupSettings? = null,
        val leaderboardSponsorAds: Ads? = null,
        val bannerStaticAds: Ads = Ads(""),
        val shouldBlur: Boolean = false,
        val appSetup: AppSetup? = null
    )

    /**
     * Events here go to the side-effect stream of Orbit, not into State, so a dialog or toast is
     * consumed once and is not restored from the saved state.
     */
    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
        data class ServerError(val error: Text) : SideEffect
        data class ShowMyPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowOtherPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        object HidePostOptionsDialog : SideEffect
        data class ShowShareDialog(val postInfo: PostInfo) : SideEffect
        /**
         * undo separates a request to remove an existing repost from a request to make a new one,
         * and both use the same dialog type.
         */
        data class ShowRepostDialog(val postInfo: PostInfo, val undo: Boolean) : SideEffect
        object ReportPostSuccess : SideEffect
        data class ShowCreatePostDialog(val x: Int, val y: Int) : SideEffect
        object ShowGuestDialog : SideEffect
        data class LinkSuccess(val link: String) : SideEffect
        object ComingSoonDialog : SideEffect
        data class JoinGroup(val group: ExtendedGroupModel): SideEffect
        /**
         * Passes the id, role and status as Strings rather than the typed values held in State.
         * enableFlagging is a separate flag, not something the dialog works out from the role.
         */
        data class ShowGroupInfoDialog(
            val groupId: String,
        val memberRole: String?,
        val memberStatus: String?,
            val enableFlagging: Boolean
        ) : SideEffect

        /**
         * Receives the menu entries already built, so the dialog shows the list as given. Clicks
         * come back as Intent.GroupMenuItemClick.
         */
        data class ShowGroupMenu(val menuList: List<GroupMenuItem>) : SideEffect

        object ShowLeaveSuccessMessage : SideEffect
        object ShowReportSuccessMessage : SideEffect
        object UserBlockedSuccess : SideEffect
        data class ExternalLinkDialog(val link: String) : SideEffect
        data class EmailSupportDialog(val email: String, val subject: String) : SideEffect
        data class ShowAppShareDialog(val link: String) : SideEffect
        data class VideoPostListener(val listenerType: String) : SideEffect
    }
}
