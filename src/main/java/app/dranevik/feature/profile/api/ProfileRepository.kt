/*
 * Declares the profile contract: reading, creating, editing, deleting and deactivating profiles,
 * follow relations and requests, notification settings, blocked and linked accounts, sharing, and
 * password change. read is the only method that returns a Flow; every other method is a suspend
 * function that gives one EventResponse. Several calls, including delete, deactivate,
 * changePassword, shareAccount and removeLinkedAccount, carry just a String payload instead of a
 * typed response.
 */
package app.dranevik.feature.profile.api

import app.dranevik.feature.profile.api.constant.FollowRequestStatus
import app.dranevik.feature.profile.api.network.request.account.ChangeNotificationSettingsRequest
import app.dranevik.feature.profile.api.network.request.profile.ChangePasswordRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileCreateRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileEditRequest
import app.dranevik.feature.profile.api.network.response.account.FollowersResponse
import app.dranevik.feature.profile.api.network.response.account.NotificationSettingsResponse
import app.dranevik.feature.profile.api.network.response.account.UnblockResponse
import app.dranevik.feature.profile.api.network.response.profile.BlockedAccountListResponse
import app.dranevik.feature.profile.api.network.response.profile.FollowRelationResponse
import app.dranevik.feature.profile.api.network.response.profile.HighlightStatsResponse
import app.dranevik.feature.profile.api.network.response.profile.LinkedAccountResponse
import app.dranevik.feature.profile.api.network.response.profile.ProfileCreateResponse
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

    /**
     * Yields a List of ProfileResponse for one accountId through a Flow the caller must collect.
     * list below returns the same element type once, keyed by userId instead.
     */
    fun read(accountId: Long): Flow<EventResponse<List<ProfileResponse>>>

    suspend fun checkFollow(
        fromAccountId: Long,
        toAccountId: Long,
    ): EventResponse<FollowRelationResponse>

    suspend fun create(request: ProfileCreateRequest): EventResponse<ProfileCreateResponse>

    suspend fun edit(request: ProfileEditRequest): EventResponse<ProfileResponse>

    suspend fun delete(accountId: Long): EventResponse<String>

    suspend fun editEmail(email: String): EventResponse<ProfileResponse>

    suspend fun deactivate(accountId: Long): EventResponse<String>

    /**
     * page is a String here, while getPending and blockedAccountList take an Int page, so the same
     * paging value cannot be passed unchanged to all three.
     */
    suspend fun highlightStats(
        accountId: Long,
        page: String,
        limit: Int,
    ): EventResponse<HighlightStatsResponse>

    suspend fun changePassword(request: ChangePasswordRequest): EventResponse<String>

    /**
     * One method serves both directions through the isFollow Boolean. The result is a
     * FollowRequestStatus rather than a plain success value.
     */
    suspend fun follow(
        followerAccountId: Long,
        followingAccountId: Long,
        isFollow: Boolean,
    ): EventResponse<FollowRequestStatus>

    suspend fun getNotificationSettings(accountId: Long): EventResponse<NotificationSettingsResponse>

    suspend fun getPending(
        accountId: Long,
        page: Int,
        limit: Int,
        searchText: String,
    ): EventResponse<FollowersResponse>

    /**
     * isAccept decides the response to the request identified by followId. The payload is a List
     * of Int rather than a typed response.
     */
    suspend fun respondFollowRequest(
        followId: Long,
        isAccept: Boolean,
    ): EventResponse<List<Int>>

    /**
     * Returns the same NotificationSettingsResponse type that getNotificationSettings does.
     */
    suspend fun changeNotificationSettings(request: ChangeNotificationSettingsRequest): EventResponse<NotificationSettingsResponse>
    suspend fun blockedAccountList(
        accountId: Long,
        page: Int,
        limit: Int,
    ): EventResponse<BlockedAccountListResponse>

    suspend fun shareAccount(
        accountId: Long,
        handle: String,
    ): EventResponse<String>

    suspend fun list(userId: Long): EventResponse<List<ProfileResponse>>

    suspend fun linkedAccounts(accountId: Long): EventResponse<List<LinkedAccountResponse>>

    suspend fun removeLinkedAccount(linkedAccountId: Long): EventResponse<String>
    /**
     * Returns a typed UnblockResponse, whereas removeLinkedAccount just above returns only a
     * String.
     */
    suspend fun unblock(accountId: Long): EventResponse<UnblockResponse>
}
