/*
 * Declares the account operations of the profile feature as a contract for implementations to
 * fulfil. It covers analytics, phone and email changes, tag groups, account search, followers,
 * bookmarks, reporting, blocking, linking, sharing and an influence widget. Every result is
 * wrapped in EventResponse. getAnalytics, accountSearch and accountGetUsers return a Flow that a
 * caller must collect, while all other methods are suspend functions that must run in a coroutine
 * and return one EventResponse each. The interface holds no state and enforces no order of calls.
 */
package app.dranevik.feature.profile.api

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.api.network.request.account.AccountGetUsersRequest
import app.dranevik.feature.profile.api.network.request.account.RecipientCountRequest
import app.dranevik.feature.profile.api.network.request.account.SearchAccount
import app.dranevik.feature.profile.api.network.request.account.TagGroupRequest
import app.dranevik.feature.profile.api.network.request.account.TagsMembersRequest
import app.dranevik.feature.profile.api.network.request.account.UpdateEmailRequest
import app.dranevik.feature.profile.api.network.response.account.AccountGetUsersResponse
import app.dranevik.feature.profile.api.network.response.account.ChangeAccountResponse
import app.dranevik.feature.profile.api.network.response.account.FollowersResponse
import app.dranevik.feature.profile.api.network.response.account.GetTagsResponse
import app.dranevik.feature.profile.api.network.response.account.InfluenceWidgetResponse
import app.dranevik.feature.profile.api.network.response.account.LinkAccountResponse
import app.dranevik.feature.profile.api.network.response.account.RecipientCountResponse
import app.dranevik.feature.profile.api.network.response.account.SaveTagResponse
import app.dranevik.feature.profile.api.network.response.account.SearchAccountResponse
import app.dranevik.feature.profile.api.network.response.account.TagsMember
import app.dranevik.feature.profile.api.network.response.account.UpdateEmailResponse
import app.dranevik.feature.profile.api.network.response.account.UpdatePhoneResponse
import app.dranevik.feature.profile.api.network.response.account.VerificationResponse
import app.dranevik.feature.profile.api.network.response.profile.AccountAnalyticsResponse
import app.dranevik.feature.profile.api.network.response.profile.BlockUserResponse
import app.dranevik.feature.profile.api.network.response.profile.BookmarkCheckResponse
import app.dranevik.feature.profile.api.network.response.profile.ReportUserResponse
import app.dranevik.feature.profile.api.network.response.profile.ShareDto
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

interface AccountRepository {

    /**
     * Because this returns a Flow rather than suspending, a caller sees results only by collecting
     * it and may receive more than one EventResponse for the same account id.
     */
    fun getAnalytics(accountId: Long): Flow<EventResponse<AccountAnalyticsResponse>>

    suspend fun sendPhoneOtp(phone: String): EventResponse<VerificationResponse>

    /**
     * Takes the phone, otp and otpHash as three separate strings, whereas the email counterpart
     * below bundles its inputs into one UpdateEmailRequest, so the two update paths differ in
     * shape.
     */
    suspend fun updatePhone(
        phone: String,
        otp: String,
        otpHash: String,
    ): EventResponse<UpdatePhoneResponse>

    suspend fun sendEmailOtp(email: String): EventResponse<VerificationResponse>

    suspend fun updateEmail(request: UpdateEmailRequest): EventResponse<UpdateEmailResponse>

    /**
     * saveTags and updateTags take the same List of TagGroupRequest, but saveTags returns a typed
     * SaveTagResponse while updateTags returns only a String payload.
     */
    suspend fun saveTags(request: List<TagGroupRequest>): EventResponse<SaveTagResponse>

    suspend fun getTags(accountId: Long): EventResponse<GetTagsResponse>
    suspend fun updateTags(request: List<TagGroupRequest>): EventResponse<String>
    /**
     * Each method takes a single request object, so any filters or identifiers travel inside
     * TagsMembersRequest or RecipientCountRequest rather than as loose parameters.
     */
    suspend fun requestTagsMembers(request: TagsMembersRequest): EventResponse<List<TagsMember>>
    suspend fun requestRecipientCount(request: RecipientCountRequest): EventResponse<RecipientCountResponse>

    /**
     * Both search methods take one request object and return a Flow, so any criteria live inside
     * SearchAccount or AccountGetUsersRequest and results arrive only while the Flow is collected.
     */
    fun accountSearch(request: SearchAccount): Flow<EventResponse<SearchAccountResponse>>

    fun accountGetUsers(request: AccountGetUsersRequest): Flow<EventResponse<AccountGetUsersResponse>>

    suspend fun changeAccount(accountId: Long): EventResponse<ChangeAccountResponse>

    /**
     * Paged by limit and page and filtered by searchText. getFollowers and getFollowingsList share
     * this exact signature and FollowersResponse result, so the method chosen, not the arguments,
     * decides which list comes back.
     */
    suspend fun getFollowings(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String,
    ): EventResponse<FollowersResponse>

    suspend fun getFollowers(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String,
    ): EventResponse<FollowersResponse>

    /**
     * Unlike the Long ids used elsewhere, both bookmark methods take accountId and typeId as
     * strings. Check and uncheck both return BookmarkCheckResponse.
     */
    suspend fun bookmarkCheck(
        accountId: String,
        typeId: String,
    ): EventResponse<BookmarkCheckResponse>

    suspend fun bookmarkUncheck(
        accountId: String,
        typeId: String,
    ): EventResponse<BookmarkCheckResponse>

    suspend fun reportAccount(accountId: Long): EventResponse<ReportUserResponse>

    suspend fun blockUser(accountId: Long): EventResponse<BlockUserResponse>
    /**
     * Returns only a String payload, unlike reportAccount and blockUser above, which return typed
     * responses.
     */
    suspend fun ghostAccount(accountId: Long): EventResponse<String>
    /**
     * The child id comes first and the parent second. Both are Long, so swapped arguments still
     * compile.
     */
    suspend fun linkAccount(
        childAccountId: Long,
        parentAccountId: Long,
    ): EventResponse<LinkAccountResponse>

    suspend fun getFollowingsList(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String,
    ): EventResponse<FollowersResponse>

    /**
     * The item is named by shareTypeId and described by shareType and sharedVia. chatRoomId and
     * users are lists, so one call can target several chat rooms and several users, and bookmark
     * is a separate flag.
     */
    suspend fun share(
        shareTypeId: String,
        shareType: ShareType,
        sharedVia: SharedVia,
        chatRoomId: List<String>, bookmark: Boolean,users :List<Long>
    ): EventResponse<ShareDto>

    suspend fun influenceWidget(accountId: Long): EventResponse<InfluenceWidgetResponse>
}
