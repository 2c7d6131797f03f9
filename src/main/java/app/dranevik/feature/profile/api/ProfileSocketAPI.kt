/*
 * Declares the account and profile socket contract as pairs of methods that share an event name
 * from the companion. The suspend half takes a request body and returns nothing, so a caller
 * learns the outcome only by collecting the Flow half, whose values are EventResponse wrappers.
 * Some events reuse one request or reply type, and profile edit has two send methods on one event.
 * The string constants are what reaches the server, so their values, not the Kotlin names, define
 * each event.
 */
package app.dranevik.feature.profile.api

import app.dranevik.feature.profile.api.constant.FollowRequestStatus
import app.dranevik.feature.profile.api.network.request.account.AccountGetUsersRequest
import app.dranevik.feature.profile.api.network.request.account.BlockedAccountsRequest
import app.dranevik.feature.profile.api.network.request.account.ChangeAccountRequest
import app.dranevik.feature.profile.api.network.request.account.ChangeNotificationSettingsRequest
import app.dranevik.feature.profile.api.network.request.account.FollowersRequest
import app.dranevik.feature.profile.api.network.request.account.GetTagsRequest
import app.dranevik.feature.profile.api.network.request.account.HandleSearchAccount
import app.dranevik.feature.profile.api.network.request.account.InfluenceWidgetRequest
import app.dranevik.feature.profile.api.network.request.account.LinkAccountRequest
import app.dranevik.feature.profile.api.network.request.account.NotificationSettingsRequest
import app.dranevik.feature.profile.api.network.request.account.RecipientCountRequest
import app.dranevik.feature.profile.api.network.request.account.SearchAccount
import app.dranevik.feature.profile.api.network.request.account.TagGroupRequest
import app.dranevik.feature.profile.api.network.request.account.TagSaveRequest
import app.dranevik.feature.profile.api.network.request.account.TagsMembersRequest
import app.dranevik.feature.profile.api.network.request.account.UnblockRequest
import app.dranevik.feature.profile.api.network.request.account.UpdateEmailRequest
import app.dranevik.feature.profile.api.network.request.account.UpdatePhoneRequest
import app.dranevik.feature.profile.api.network.request.profile.AcceptFollowRequest
import app.dranevik.feature.profile.api.network.request.profile.AccountAnalyticsRequest
import app.dranevik.feature.profile.api.network.request.profile.AllAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.BookmarkCheckRequest
import app.dranevik.feature.profile.api.network.request.profile.BookmarkUncheckRequest
import app.dranevik.feature.profile.api.network.request.profile.ChangePasswordRequest
import app.dranevik.feature.profile.api.network.request.profile.CheckFollowRequest
import app.dranevik.feature.profile.api.network.request.profile.DeactivateRequest
import app.dranevik.feature.profile.api.network.request.profile.EditEmailDto
import app.dranevik.feature.profile.api.network.request.profile.GhostAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.HighlightStatsRequest
import app.dranevik.feature.profile.api.network.request.profile.LinkedAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileCreateRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileEditRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileFollowRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileReadRequest
import app.dranevik.feature.profile.api.network.request.profile.RemoveLinkedAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ReportAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ShareAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ShareRequest
import app.dranevik.feature.profile.api.network.response.account.AccountGetUsersResponse
import app.dranevik.feature.profile.api.network.response.account.ChangeAccountResponse
import app.dranevik.feature.profile.api.network.response.account.FollowersResponse
import app.dranevik.feature.profile.api.network.response.account.GetTagsResponse
import app.dranevik.feature.profile.api.network.response.account.HandleSearchAccountResponse
import app.dranevik.feature.profile.api.network.response.account.InfluenceWidgetResponse
import app.dranevik.feature.profile.api.network.response.account.LinkAccountResponse
import app.dranevik.feature.profile.api.network.response.account.NotificationSettingsResponse
import app.dranevik.feature.profile.api.network.response.account.RecipientCountResponse
import app.dranevik.feature.profile.api.network.response.account.SaveTagResponse
import app.dranevik.feature.profile.api.network.response.account.SearchAccountResponse
import app.dranevik.feature.profile.api.network.response.account.TagsMember
import app.dranevik.feature.profile.api.network.response.account.UnblockResponse
import app.dranevik.feature.profile.api.network.response.account.UpdateEmailResponse
import app.dranevik.feature.profile.api.network.response.account.UpdatePhoneResponse
import app.dranevik.feature.profile.api.network.response.account.VerificationRequest
import app.dranevik.feature.profile.api.network.response.account.VerificationResponse
import app.dranevik.feature.profile.api.network.response.profile.AccountAnalyticsResponse
import app.dranevik.feature.profile.api.network.response.profile.BlockUserResponse
import app.dranevik.feature.profile.api.network.response.profile.BlockedAccountListResponse
import app.dranevik.feature.profile.api.network.response.profile.BookmarkCheckResponse
import app.dranevik.feature.profile.api.network.response.profile.FollowRelationResponse
import app.dranevik.feature.profile.api.network.response.profile.HighlightStatsResponse
import app.dranevik.feature.profile.api.network.response.profile.LinkedAccountResponse
import app.dranevik.feature.profile.api.network.response.profile.ProfileCreateResponse
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.feature.profile.api.network.response.profile.ReportUserResponse
import app.dranevik.feature.profile.api.network.response.profile.ShareDto
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

/**
 * Account and profile events of the account socket. Each event has a suspend method that emits the
 * request and a Flow method that delivers the replies for the same event name.
 */
interface ProfileSocketAPI {
    /**
     * Sends a VerificationRequest, a type that sits in the response package rather than with the
     * other request bodies; the outcome arrives as VerificationResponse on loadVerify.
     */
    @Event(VERIFY)
    suspend fun verify(request: VerificationRequest)

    @Event(VERIFY)
    fun loadVerify(): Flow<EventResponse<VerificationResponse>>

    /**
     * Phone and email updates are separate events with their own request and reply types; neither
     * returns a value here.
     */
    @Event(PHONE_UPDATE)
    suspend fun updatePhone(request: UpdatePhoneRequest)

    @Event(PHONE_UPDATE)
    fun loadPhone(): Flow<EventResponse<UpdatePhoneResponse>>

    @Event(EMAIL_UPDATE)
    suspend fun updateEmail(request: UpdateEmailRequest)

    @Event(EMAIL_UPDATE)
    fun loadEmail(): Flow<EventResponse<UpdateEmailResponse>>

    /**
     * Analytics for an account; the AccountAnalyticsResponse reply comes through loadAnalytics,
     * never from this call.
     */
    @Event(ANALYTICS)
    suspend fun getAnalytics(request: AccountAnalyticsRequest)

    @Event(ANALYTICS)
    fun loadAnalytics(): Flow<EventResponse<AccountAnalyticsResponse>>

    /**
     * FOLLOWERS, FOLLOWINGS, FOLLOWINGS_LIST and PENDING_FOLLOWERS all take FollowersRequest and
     * reply with FollowersResponse, so only the event name decides which list the server returns.
     */
    @Event(FOLLOWERS)
    suspend fun followers(request: FollowersRequest)

    @Event(FOLLOWERS)
    fun loadFollowers(): Flow<EventResponse<FollowersResponse>>

    /**
     * Same body and reply as followers, sent on account.followings instead.
     */
    @Event(FOLLOWINGS)
    suspend fun followings(request: FollowersRequest)

    @Event(FOLLOWINGS)
    fun loadFollowings(): Flow<EventResponse<FollowersResponse>>

    /**
     * account.followings.list is a distinct event from account.followings, although the types
     * match.
     */
    @Event(FOLLOWINGS_LIST)
    suspend fun followingsList(request: FollowersRequest)

    @Event(FOLLOWINGS_LIST)
    fun loadFollowingsList(): Flow<EventResponse<FollowersResponse>>

    /**
     * Pending followers reuse the same FollowersRequest; the reply comes through
     * loadPendingFollowers.
     */
    @Event(PENDING_FOLLOWERS)
    suspend fun requestPendingFollowers(request: FollowersRequest)

    @Event(PENDING_FOLLOWERS)
    fun loadPendingFollowers(): Flow<EventResponse<FollowersResponse>>

    /**
     * The send and collect methods share the name accountGetUsers and differ only by parameter:
     * the overload with a request sends, and the one without returns the reply Flow.
     */
    @Event(GET_USERS)
    suspend fun accountGetUsers(request: AccountGetUsersRequest)

    @Event(GET_USERS)
    fun accountGetUsers(): Flow<EventResponse<AccountGetUsersResponse>>

    /**
     * Overloaded the same way as accountGetUsers: accountSearch(request) sends, and
     * accountSearch() collects SearchAccountResponse.
     */
    @Event(SEARCH)
    suspend fun accountSearch(request: SearchAccount)

    @Event(SEARCH)
    fun accountSearch(): Flow<EventResponse<SearchAccountResponse>>

    /**
     * Handle search is its own event, with its own request and HandleSearchAccountResponse reply,
     * again overloaded by name.
     */
    @Event(HANDLE_SEARCH)
    suspend fun accountHandleSearch(request: HandleSearchAccount)

    @Event(HANDLE_SEARCH)
    fun accountHandleSearch(): Flow<EventResponse<HandleSearchAccountResponse>>

    /**
     * Saves tags; the reply arrives as SaveTagResponse on loadSaveTags.
     */
    @Event(TAGS_SAVE)
    suspend fun saveTagsTags(request: TagSaveRequest)

    @Event(TAGS_SAVE)
    fun loadSaveTags(): Flow<EventResponse<SaveTagResponse>>

    /**
     * Answered with GetTagsResponse on loadGetTags.
     */
    @Event(TAGS_GET)
    suspend fun getTags(request: GetTagsRequest)

    @Event(TAGS_GET)
    fun loadGetTags(): Flow<EventResponse<GetTagsResponse>>

    /**
     * Takes a list of TagGroupRequest, so all groups go out in one message; the reply is a bare
     * String with no typed body.
     */
    @Event(TAGS_UPDATE)
    suspend fun updateTags(request: List<TagGroupRequest>)

    @Event(TAGS_UPDATE)
    fun loadUpdateTags(): Flow<EventResponse<String>>

    /**
     * Recipient count and tag members are overloaded send and collect pairs, like accountGetUsers.
     */
    @Event(TAGS_RECIPIENT_COUNT)
    suspend fun requestRecipientCount(request: RecipientCountRequest)

    @Event(TAGS_RECIPIENT_COUNT)
    fun requestRecipientCount(): Flow<EventResponse<RecipientCountResponse>>

    @Event(TAGS_MEMBERS)
    suspend fun requestTagsMembers(request: TagsMembersRequest)

    /**
     * The members reply is a plain list of TagsMember rather than a wrapper object.
     */
    @Event(TAGS_MEMBERS)
    fun requestTagsMembers(): Flow<EventResponse<List<TagsMember>>>

    /**
     * The ghost event replies with a plain String, so no structured result is available.
     */
    @Event(GHOST)
    suspend fun ghostAccount(request: GhostAccountRequest)

    @Event(GHOST)
    fun loadGhostAccount(): Flow<EventResponse<String>>

    /**
     * Report and block both take ReportAccountRequest; the event name alone separates a report
     * from a block, and their replies differ in type.
     */
    @Event(REPORT)
    suspend fun reportAccount(request: ReportAccountRequest)

    @Event(REPORT)
    fun loadReportAccount(): Flow<EventResponse<ReportUserResponse>>

    /**
     * Blocking replies with BlockUserResponse, whereas reporting replies with ReportUserResponse.
     */
    @Event(BLOCK)
    suspend fun blockUser(request: ReportAccountRequest)

    @Event(BLOCK)
    fun loadBlockUser(): Flow<EventResponse<BlockUserResponse>>

    /**
     * Blocked accounts list, answered with BlockedAccountListResponse; unblock below has its own
     * request and reply types.
     */
    @Event(BLOCK_LIST)
    suspend fun blockedAccountList(request: BlockedAccountsRequest)

    @Event(BLOCK_LIST)
    fun loadBlockedAccountList(): Flow<EventResponse<BlockedAccountListResponse>>

    /**
     * Unblock is sent with UnblockRequest and answered with UnblockResponse on loadUnblock.
     */
    @Event(UNBLOCK)
    suspend fun unblock(request: UnblockRequest)

    @Event(UNBLOCK)
    fun loadUnblock(): Flow<EventResponse<UnblockResponse>>

    /**
     * Sends ChangeAccountRequest on account.change; the reply arrives as ChangeAccountResponse on
     * loadChangeAccount.
     */
    @Event(CHANGE)
    suspend fun changeAccount(request: ChangeAccountRequest)

    @Event(CHANGE)
    fun loadChangeAccount(): Flow<EventResponse<ChangeAccountResponse>>

    /**
     * Linking, listing and removing linked accounts are three separate events; the list reply is a
     * List of LinkedAccountResponse, and removal replies with a String.
     */
    @Event(LINK)
    suspend fun linkAccount(request: LinkAccountRequest)

    @Event(LINK)
    fun loadLinkAccount(): Flow<EventResponse<LinkAccountResponse>>

    @Event(LINKED_LIST)
    suspend fun linkedAccountList(request: LinkedAccountRequest)

    /**
     * Each emission wraps the whole list in one EventResponse rather than one account at a time.
     */
    @Event(LINKED_LIST)
    fun loadLinkedAccountList(): Flow<EventResponse<List<LinkedAccountResponse>>>

    @Event(LINKED_REMOVE)
    suspend fun removeLinkedAccount(request: RemoveLinkedAccountRequest)

    @Event(LINKED_REMOVE)
    fun loadRemoveLinkedAccount(): Flow<EventResponse<String>>

    /**
     * Influence widget data, requested with InfluenceWidgetRequest and answered with
     * InfluenceWidgetResponse.
     */
    @Event(INFLUENCE_WIDGET)
    suspend fun influenceWidget(request: InfluenceWidgetRequest)

    @Event(INFLUENCE_WIDGET)
    fun loadInfluenceWidget(): Flow<EventResponse<InfluenceWidgetResponse>>

    /**
     * account.share replies with a ShareDto, while account.share.profile replies with a plain
     * String; the two events take different request types.
     */
    @Event(SHARE)
    suspend fun share(request: ShareRequest)

    @Event(SHARE)
    fun loadShare(): Flow<EventResponse<ShareDto>>

    /**
     * shareAccount sends ShareAccountRequest; its String reply comes through loadShareAccount.
     */
    @Event(SHARE_PROFILE)
    suspend fun shareAccount(request: ShareAccountRequest)

    @Event(SHARE_PROFILE)
    fun loadShareAccount(): Flow<EventResponse<String>>

    /**
     * Check and uncheck take different request types but both reply with BookmarkCheckResponse, so
     * one handler can read either reply.
     */
    @Event(BOOKMARK_CHECK)
    suspend fun bookmarkCheck(request: BookmarkCheckRequest)

    @Event(BOOKMARK_CHECK)
    fun loadBookmarkCheck(): Flow<EventResponse<BookmarkCheckResponse>>

    @Event(BOOKMARK_UNCHECK)
    suspend fun bookmarkUncheck(request: BookmarkUncheckRequest)

    @Event(BOOKMARK_UNCHECK)
    fun loadBookmarkUncheck(): Flow<EventResponse<BookmarkCheckResponse>>

    /**
     * The follow reply decodes as FollowRequestStatus from the constant package rather than as a
     * response class.
     */
    @Event(FOLLOW)
    suspend fun follow(request: ProfileFollowRequest)

    @Event(FOLLOW)
    fun loadFollow(): Flow<EventResponse<FollowRequestStatus>>

    /**
     * Answered with FollowRelationResponse on loadCheckFollow.
     */
    @Event(FOLLOW_CHECK)
    suspend fun checkFollow(request: CheckFollowRequest)

    @Event(FOLLOW_CHECK)
    fun loadCheckFollow(): Flow<EventResponse<FollowRelationResponse>>

    /**
     * Responding to a follow request replies with a list of Int, not a response object.
     */
    @Event(FOLLOW_RESPOND)
    suspend fun acceptFollowRequest(request: AcceptFollowRequest)

    @Event(FOLLOW_RESPOND)
    fun loadAcceptFollowRequest(): Flow<EventResponse<List<Int>>>

    /**
     * Reading and updating settings both reply with NotificationSettingsResponse, so the same
     * model describes the settings in both cases.
     */
    @Event(SETTING_GET)
    suspend fun getNotificationSettings(request: NotificationSettingsRequest)

    @Event(SETTING_GET)
    fun loadNotificationSettings(): Flow<EventResponse<NotificationSettingsResponse>>

    /**
     * The update sends ChangeNotificationSettingsRequest on account.setting.update; its reply
     * arrives on loadAccountSetting.
     */
    @Event(SETTING_UPDATE)
    suspend fun accountSetting(request: ChangeNotificationSettingsRequest)

    @Event(SETTING_UPDATE)
    fun loadAccountSetting(): Flow<EventResponse<NotificationSettingsResponse>>

    /**
     * Highlight stats, sent as HighlightStatsRequest and answered with HighlightStatsResponse.
     */
    @Event(HIGHLIGHT_STATS)
    suspend fun highlightStats(request: HighlightStatsRequest)

    @Event(HIGHLIGHT_STATS)
    fun loadHighlightStats(): Flow<EventResponse<HighlightStatsResponse>>

    /**
     * profile.list and profile.read both reply with a List of ProfileResponse, so even a read
     * reply must be taken from a list.
     */
    @Event(PROFILE_LIST)
    suspend fun allAccounts(request: AllAccountRequest)

    @Event(PROFILE_LIST)
    fun loadAllAccounts(): Flow<EventResponse<List<ProfileResponse>>>

    /**
     * read sends ProfileReadRequest, and the reply list arrives on loadRead.
     */
    @Event(PROFILE_READ)
    suspend fun read(request: ProfileReadRequest)

    @Event(PROFILE_READ)
    fun loadRead(): Flow<EventResponse<List<ProfileResponse>>>

    /**
     * Creating a profile replies with ProfileCreateResponse; editing replies with a single
     * ProfileResponse, not a list.
     */
    @Event(PROFILE_CREATE)
    suspend fun create(request: ProfileCreateRequest)

    @Event(PROFILE_CREATE)
    fun loadCreate(): Flow<EventResponse<ProfileCreateResponse>>

    /**
     * edit and editEmail both send on profile.edit, so their replies share one event name and
     * cannot be told apart by it.
     */
    @Event(PROFILE_EDIT)
    suspend fun edit(request: ProfileEditRequest)

    @Event(PROFILE_EDIT)
    fun loadEdit(): Flow<EventResponse<ProfileResponse>>

    /** Sent on the edit event; the reply arrives through loadEdit. */
    @Event(PROFILE_EDIT)
    suspend fun editEmail(request: EditEmailDto)

    /**
     * A password change replies with a plain String.
     */
    @Event(PROFILE_PASSWORD)
    suspend fun changePassword(request: ChangePasswordRequest)

    @Event(PROFILE_PASSWORD)
    fun loadChangePass(): Flow<EventResponse<String>>

    /**
     * Deactivate and delete take the same DeactivateRequest and differ only by event name, so the
     * method chosen decides which of the two the server performs.
     */
    @Event(PROFILE_DEACTIVATE)
    suspend fun deactivate(request: DeactivateRequest)

    @Event(PROFILE_DEACTIVATE)
    fun loadDeactivate(): Flow<EventResponse<String>>

    /**
     * Deleting replies with a plain String on loadDelete, like deactivation.
     */
    @Event(PROFILE_DELETE)
    suspend fun delete(request: DeactivateRequest)

    @Event(PROFILE_DELETE)
    fun loadDelete(): Flow<EventResponse<String>>

    /**
     * Annotation arguments must be compile-time constants, hence const. Each value is the exact
     * event name on the wire: account.* for account events and profile.* for profile ones.
     * Changing a value changes both the send and the reply stream of its pair.
     */
    companion object {
        const val VERIFY = "account.verify"
        const val PHONE_UPDATE = "account.phone.update"
        const val EMAIL_UPDATE = "account.email.update"
        const val ANALYTICS = "account.analytics"
        const val FOLLOWERS = "account.followers"
        const val FOLLOWINGS = "account.followings"
        const val FOLLOWINGS_LIST = "account.followings.list"
        const val PENDING_FOLLOWERS = "account.followers.pending"
        const val GET_USERS = "account.get.users"
        const val SEARCH = "account.search"
        const val HANDLE_SEARCH = "account.handle.search"
        const val TAGS_SAVE = "account.tags.save"
        const val TAGS_GET = "account.tags.get"
        const val TAGS_UPDATE = "account.tags.update"
        const val TAGS_RECIPIENT_COUNT = "account.tags.recipient.count"
        const val TAGS_MEMBERS = "account.tags.members"
        const val GHOST = "account.ghost"
        const val REPORT = "account.report"
        const val BLOCK = "account.block"
        const val BLOCK_LIST = "account.block.list"
        const val UNBLOCK = "account.unblock"
        const val CHANGE = "account.change"
        const val LINK = "account.link"
        const val LINKED_LIST = "account.linked.list"
        const val LINKED_REMOVE = "account.linked.remove"
        const val INFLUENCE_WIDGET = "account.influence.widget"
        const val SHARE = "account.share"
        const val SHARE_PROFILE = "account.share.profile"
        const val BOOKMARK_CHECK = "account.bookmark.check"
        const val BOOKMARK_UNCHECK = "account.bookmark.uncheck"
        const val FOLLOW = "account.follow"
        const val FOLLOW_CHECK = "account.follow.check"
        const val FOLLOW_RESPOND = "account.follow.respond"
        const val SETTING_GET = "account.setting.get"
        const val SETTING_UPDATE = "account.setting.update"
        const val HIGHLIGHT_STATS = "account.highlight.stats"
        const val PROFILE_LIST = "profile.list"
        const val PROFILE_READ = "profile.read"
        const val PROFILE_CREATE = "profile.create"
        const val PROFILE_EDIT = "profile.edit"
        const val PROFILE_PASSWORD = "profile.password.change"
        const val PROFILE_DEACTIVATE = "profile.deactivate"
        const val PROFILE_DELETE = "profile.delete"
    }
}
