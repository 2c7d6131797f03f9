/*
 * Implements the profile repository on top of a socket API. Each operation pairs a response flow
 * from ProfileSocketAPI with the call that sends the matching request. The request is sent from
 * onStart, so it goes out only when a collector subscribes, and flowOn moves that upstream work
 * onto the IO dispatcher. Every member except read ends in first(): it suspends until one reply
 * arrives, then cancels the subscription. read returns the flow itself, so its caller controls how
 * long it listens. No state is kept beyond the two injected dependencies.
 */
package app.dranevik.feature.profile.impl.network

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.feature.profile.api.constant.FollowRequestStatus
import app.dranevik.feature.profile.api.network.request.account.BlockedAccountsRequest
import app.dranevik.feature.profile.api.network.request.account.ChangeNotificationSettingsRequest
import app.dranevik.feature.profile.api.network.request.account.FollowersRequest
import app.dranevik.feature.profile.api.network.request.account.NotificationSettingsRequest
import app.dranevik.feature.profile.api.network.request.account.UnblockRequest
import app.dranevik.feature.profile.api.network.request.profile.AcceptFollowRequest
import app.dranevik.feature.profile.api.network.request.profile.AllAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ChangePasswordRequest
import app.dranevik.feature.profile.api.network.request.profile.CheckFollowRequest
import app.dranevik.feature.profile.api.network.request.profile.DeactivateRequest
import app.dranevik.feature.profile.api.network.request.profile.EditEmailDto
import app.dranevik.feature.profile.api.network.request.profile.HighlightStatsRequest
import app.dranevik.feature.profile.api.network.request.profile.LinkedAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileCreateRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileEditRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileFollowRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileReadRequest
import app.dranevik.feature.profile.api.network.request.profile.RemoveLinkedAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ShareAccountRequest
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Each call listens on the socket's response flow and emits its request once collection starts.
internal class ProfileRepositoryImpl @Inject constructor(
    private val profileSocketAPI: ProfileSocketAPI,
    private val dispatchers: CoroutineDispatchers
) : ProfileRepository {
    /**
     * Returns the first event from loadAllAccounts after sending an AllAccountRequest for userId.
     * If the flow completes without emitting anything, first() throws NoSuchElementException
     * instead of returning.
     */
    override suspend fun list(userId: Long) =
        profileSocketAPI.loadAllAccounts().onStart {
            // This send also runs on the IO dispatcher, because flowOn covers everything upstream,
            // including onStart. If the send throws, that exception comes out of first() to the
            // caller.
            profileSocketAPI.allAccounts(AllAccountRequest(userId))
        }.flowOn(dispatchers.IO).first()

    /**
     * page, limit and searchText go into FollowersRequest unchanged. No paging or range checks
     * happen here, so an empty search text is sent as it is.
     */
    override suspend fun getPending(
        accountId: Long,
        page: Int,
        limit: Int,
        searchText: String
    ): EventResponse<FollowersResponse> =
        profileSocketAPI.loadPendingFollowers().onStart {
            // Constructor order is accountId, page, limit, searchText; it matches this method's
            // parameter order.
            profileSocketAPI.requestPendingFollowers(FollowersRequest(accountId, page, limit, searchText))
        }.flowOn(dispatchers.IO).first()

    /**
     * Sends DeactivateRequest for the account and waits for the first event on the deactivate
     * response flow.
     */
    override suspend fun deactivate(accountId: Long) =
        profileSocketAPI.loadDeactivate().onStart {
            profileSocketAPI.deactivate(DeactivateRequest(accountId))
        }.flowOn(dispatchers.IO).first()

    /**
     * Reuses the DeactivateRequest type with the same single id. Only the send call and the flow
     * it listens on separate this from deactivate.
     */
    override suspend fun delete(accountId: Long) = profileSocketAPI.loadDelete().onStart {
        profileSocketAPI.delete(DeactivateRequest(accountId))
    }.flowOn(dispatchers.IO).first()

    /**
     * The ids are kept in from-then-to order when building CheckFollowRequest. Swapping them asks
     * about the reverse relation.
     */
    override suspend fun checkFollow(fromAccountId: Long, toAccountId: Long): EventResponse<FollowRelationResponse> =
        profileSocketAPI.loadCheckFollow().onStart {
            profileSocketAPI.checkFollow(CheckFollowRequest(fromAccountId, toAccountId))
        }.flowOn(dispatchers.IO).first()

    /**
     * The caller builds the full ProfileCreateRequest; it is forwarded without changes.
     */
    override suspend fun create(request: ProfileCreateRequest): EventResponse<ProfileCreateResponse> =
        profileSocketAPI.loadCreate().onStart {
            profileSocketAPI.create(request)
        }.flowOn(dispatchers.IO).first()

    /**
     * Listens on the loadEdit flow, which editEmail also uses. Whichever edit reply arrives first
     * is the one returned.
     */
    override suspend fun edit(request: ProfileEditRequest) = profileSocketAPI.loadEdit()
        .onStart { profileSocketAPI.edit(request) }.flowOn(dispatchers.IO).first()

    /**
     * This member is not suspend and has no first(). Each new collection of the returned flow
     * sends a fresh ProfileReadRequest and keeps receiving events until the collector stops.
     */
    override fun read(accountId: Long) = profileSocketAPI.loadRead().onStart {
        // The first constructor argument is a fixed string literal; only the id comes from the
        // caller.
        profileSocketAPI.read(ProfileReadRequest("accountId", accountId))
    }.flowOn(dispatchers.IO)

    override suspend fun changePassword(request: ChangePasswordRequest) =
        profileSocketAPI.loadChangePass().onStart {
            profileSocketAPI.changePassword(request)
        }.flowOn(dispatchers.IO).first()

    /**
     * The request goes through accountSetting, and the reply is read from loadAccountSetting.
     */
    override suspend fun changeNotificationSettings(request: ChangeNotificationSettingsRequest) =
        profileSocketAPI.loadAccountSetting().onStart {
            profileSocketAPI.accountSetting(request)
        }.flowOn(dispatchers.IO).first()

    /**
     * ProfileFollowRequest receives the following id first and the follower id second, which is
     * the reverse of this method's parameter order. The isFollow flag passes through unchanged.
     */
    override suspend fun follow(followerAccountId: Long, followingAccountId: Long, isFollow: Boolean) =
        profileSocketAPI.loadFollow()
            .onStart { profileSocketAPI.follow(ProfileFollowRequest(followingAccountId, followerAccountId, isFollow)) }
            .flowOn(dispatchers.IO).first()

    /**
     * Paging values go straight into BlockedAccountsRequest without validation.
     */
    override suspend fun blockedAccountList(
        accountId: Long,
        page: Int,
        limit: Int
    ) = profileSocketAPI.loadBlockedAccountList().onStart {
        profileSocketAPI.blockedAccountList(BlockedAccountsRequest(accountId, page, limit))
    }.flowOn(dispatchers.IO).first()

    /**
     * A single AcceptFollowRequest carries both outcomes, and isAccept selects between them. It is
     * keyed by followId, not by account ids.
     */
    override suspend fun respondFollowRequest(followId: Long, isAccept: Boolean) =
        profileSocketAPI.loadAcceptFollowRequest().onStart {
            profileSocketAPI.acceptFollowRequest(AcceptFollowRequest(followId, isAccept))
        }.flowOn(dispatchers.IO).first()

    /**
     * Waits for the first unblock event after sending UnblockRequest for the account.
     */
    override suspend fun unblock(accountId: Long) =
        profileSocketAPI.loadUnblock().onStart {
            profileSocketAPI.unblock(UnblockRequest(accountId))
        }.flowOn(dispatchers.IO).first()

    /**
     * Sends LinkedAccountRequest for the owning account and returns the first linked-account
     * event.
     */
    override suspend fun linkedAccounts(accountId: Long) =
        profileSocketAPI.loadLinkedAccountList().onStart {
            profileSocketAPI.linkedAccountList(LinkedAccountRequest(accountId))
        }.flowOn(dispatchers.IO).first()

    /**
     * Takes the linked account's own id, not the owner's id.
     */
    override suspend fun removeLinkedAccount(linkedAccountId: Long) =
        profileSocketAPI.loadRemoveLinkedAccount().onStart {
            profileSocketAPI.removeLinkedAccount(RemoveLinkedAccountRequest(linkedAccountId))
        }.flowOn(dispatchers.IO).first()

    override suspend fun shareAccount(accountId: Long, handle: String) =
        profileSocketAPI.loadShareAccount().onStart {
            // The last two constructor arguments are fixed literals, so callers cannot choose
            // them; only accountId and handle vary.
            profileSocketAPI.shareAccount(ShareAccountRequest(accountId, handle, "INAPP", "ACTIVE"))
        }.flowOn(dispatchers.IO).first()

    override suspend fun getNotificationSettings(accountId: Long) =
        profileSocketAPI.loadNotificationSettings().onStart {
            profileSocketAPI.getNotificationSettings(NotificationSettingsRequest(accountId))
        }.flowOn(dispatchers.IO).first()

    /**
     * Here page is a String, while the other paged calls use Int. It is passed into
     * HighlightStatsRequest as given.
     */
    override suspend fun highlightStats(accountId: Long, page: String, limit: Int) =
        profileSocketAPI.loadHighlightStats().onStart {
            profileSocketAPI.highlightStats(HighlightStatsRequest(accountId, page, limit))
        }.flowOn(dispatchers.IO).first()

    /**
     * Wraps the email in EditEmailDto and sends it through editEmail, but reads the reply from
     * loadEdit, the same flow that edit uses.
     */
    override suspend fun editEmail(email: String) = profileSocketAPI.loadEdit().onStart {
        profileSocketAPI.editEmail(EditEmailDto(email))
    }.flowOn(dispatchers.IO).first()
}
