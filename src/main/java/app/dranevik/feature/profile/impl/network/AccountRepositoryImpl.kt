/*
 * Turns a socket-based profile API into suspend calls and flows that satisfy AccountRepository.
 * Every method follows one pattern. It takes the response flow for an event from ProfileSocketAPI
 * and sends the matching request in onStart, so the request goes out just as collection begins. It
 * then moves that upstream work, onStart included, onto the IO dispatcher with flowOn. The suspend
 * methods finish with first() and return one event, while the three methods that return Flow leave
 * the stream open. The class holds no state beyond the injected socket and dispatchers.
 */
package app.dranevik.feature.profile.impl.network

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.api.network.request.account.AccountGetUsersRequest
import app.dranevik.feature.profile.api.network.request.account.ChangeAccountRequest
import app.dranevik.feature.profile.api.network.request.account.FollowersRequest
import app.dranevik.feature.profile.api.network.request.account.GetTagsRequest
import app.dranevik.feature.profile.api.network.request.account.InfluenceWidgetRequest
import app.dranevik.feature.profile.api.network.request.account.LinkAccountRequest
import app.dranevik.feature.profile.api.network.request.account.RecipientCountRequest
import app.dranevik.feature.profile.api.network.request.account.SearchAccount
import app.dranevik.feature.profile.api.network.request.account.TagGroupRequest
import app.dranevik.feature.profile.api.network.request.account.TagSaveRequest
import app.dranevik.feature.profile.api.network.request.account.TagsMembersRequest
import app.dranevik.feature.profile.api.network.request.account.UpdateEmailRequest
import app.dranevik.feature.profile.api.network.request.account.UpdatePhoneRequest
import app.dranevik.feature.profile.api.network.request.profile.AccountAnalyticsRequest
import app.dranevik.feature.profile.api.network.request.profile.BookmarkCheckRequest
import app.dranevik.feature.profile.api.network.request.profile.BookmarkUncheckRequest
import app.dranevik.feature.profile.api.network.request.profile.GhostAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ReportAccountRequest
import app.dranevik.feature.profile.api.network.request.profile.ShareRequest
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
import app.dranevik.feature.profile.api.network.response.account.VerificationRequest
import app.dranevik.feature.profile.api.network.response.account.VerificationResponse
import app.dranevik.feature.profile.api.network.response.profile.AccountAnalyticsResponse
import app.dranevik.feature.profile.api.network.response.profile.BlockUserResponse
import app.dranevik.feature.profile.api.network.response.profile.BookmarkCheckResponse
import app.dranevik.feature.profile.api.network.response.profile.ReportUserResponse
import app.dranevik.feature.profile.api.network.response.profile.ShareDto
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Holds no mutable fields, so each call builds its own independent flow chain over the shared
 * socket. The suppression only silences the static check on the number of functions.
 */
@Suppress("TooManyFunctions")
class AccountRepositoryImpl @Inject constructor(
    private val socket: ProfileSocketAPI,
    private val dispatchers: CoroutineDispatchers,
) : AccountRepository {

    /**
     * onStart runs before the upstream response flow is collected, so the verify request is sent
     * first. first() then suspends until one verification event arrives and cancels collection
     * after it. Nothing compares that event with this request, so the result is simply the first
     * event the flow emits. If the flow completes without emitting, first() throws
     * NoSuchElementException.
     */
    override suspend fun sendPhoneOtp(phone: String): EventResponse<VerificationResponse> {
        return socket.loadVerify()
            .onStart { socket.verify(VerificationRequest.Phone(phone)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * Differs from sendPhoneOtp only in the VerificationRequest variant. Both read the same
     * loadVerify flow, so the returned event is whichever verification response comes first after
     * collection starts.
     */
    override suspend fun sendEmailOtp(email: String): EventResponse<VerificationResponse> {
        return socket.loadVerify()
            .onStart { socket.verify(VerificationRequest.Email(email)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * The three strings are passed to UpdatePhoneRequest by name, so their order here cannot swap
     * phone, otp and otpHash.
     */
    override suspend fun updatePhone(phone: String, otp: String, otpHash: String): EventResponse<UpdatePhoneResponse> {
        return socket.loadPhone()
            .onStart { socket.updatePhone(UpdatePhoneRequest(phone = phone, otp = otp, otpHash = otpHash)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * Unlike updatePhone, this takes an already built request and forwards it unchanged.
     */
    override suspend fun updateEmail(request: UpdateEmailRequest): EventResponse<UpdateEmailResponse> {
        return socket.loadEmail()
            .onStart { socket.updateEmail(request) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * This is a cold flow, so nothing is sent until it is collected. Each new collector sends a
     * fresh analytics request, then receives every later event rather than just the first. The
     * caller decides when to stop by cancelling.
     */
    override fun getAnalytics(accountId: Long): Flow<EventResponse<AccountAnalyticsResponse>> = socket
        .loadAnalytics()
        .onStart { socket.getAnalytics(AccountAnalyticsRequest(accountId)) }
        .flowOn(dispatchers.IO)

    override suspend fun getFollowers(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String,
    ): EventResponse<FollowersResponse> {
        // first() ends collection after one response, so each further page needs another call with
        // a new page value.
        return socket.loadFollowers()
            .onStart {
                // FollowersRequest receives accountId, page, limit and searchText positionally, in
                // a different order from this method's parameters. Because page and limit are both
                // Int, swapping them would still compile.
                socket.followers(
                    request = FollowersRequest(
                        accountId,
                        page,
                        limit,
                        searchText,
                    ),
                )
            }
            .flowOn(dispatchers.IO)
            .first()
    }

    override suspend fun getFollowings(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String,
    ): EventResponse<FollowersResponse> {
        // Uses the same positional FollowersRequest layout as getFollowers and differs only in the
        // socket event pair.
        return socket.loadFollowings()
            .onStart {
                socket.followings(
                    request = FollowersRequest(
                        accountId,
                        page,
                        limit,
                        searchText,
                    ),
                )
            }
            .flowOn(dispatchers.IO)
            .first()
    }

    override suspend fun getFollowingsList(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String,
    ): EventResponse<FollowersResponse> {
        // Has the same shape as getFollowings but is bound to the followingsList event pair. Keep
        // the positional argument order in step with FollowersRequest.
        return socket.loadFollowingsList()
            .onStart {
                socket.followingsList(
                    request = FollowersRequest(
                        accountId,
                        page,
                        limit,
                        searchText,
                    ),
                )
            }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * socket.accountGetUsers is overloaded. The no-argument form supplies the response flow, and
     * the form taking the request sends it. The flow stays open, so every later users event
     * reaches the collector.
     */
    override fun accountGetUsers(request: AccountGetUsersRequest): Flow<EventResponse<AccountGetUsersResponse>> {
        return socket.accountGetUsers()
            .onStart { socket.accountGetUsers(request) }
            .flowOn(dispatchers.IO)
    }

    /**
     * Uses the same overload pair and open-flow pattern as accountGetUsers. Each collector sends
     * the search again, so collecting twice issues two searches.
     */
    override fun accountSearch(request: SearchAccount): Flow<EventResponse<SearchAccountResponse>> {
        return socket.accountSearch()
            .onStart { socket.accountSearch(request) }
            .flowOn(dispatchers.IO)
    }

    override suspend fun saveTags(request: List<TagGroupRequest>): EventResponse<SaveTagResponse> {
        return socket.loadSaveTags()
            .onStart {
                // The list is wrapped in a TagSaveRequest before it is sent, and an empty list is
                // still sent as an empty wrapper.
                socket.saveTagsTags(TagSaveRequest(request))
            }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * The account id is wrapped in GetTagsRequest, and only the first tags event is returned.
     */
    override suspend fun getTags(accountId: Long): EventResponse<GetTagsResponse> {
        return socket
            .loadGetTags()
            .onStart { socket.getTags(GetTagsRequest(accountId)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * Here the socket method name is overloaded too. The argument-free call yields responses and
     * the call with the request sends it.
     */
    override suspend fun requestRecipientCount(request: RecipientCountRequest): EventResponse<RecipientCountResponse> {
        return socket
            .requestRecipientCount()
            .onStart { socket.requestRecipientCount(request) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * The reply payload is a bare list of TagsMember inside EventResponse and may be empty. The
     * call returns after the first such event.
     */
    override suspend fun requestTagsMembers(request: TagsMembersRequest): EventResponse<List<TagsMember>> {
        return socket
            .requestTagsMembers()
            .onStart { socket.requestTagsMembers(request) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * Unlike saveTags, the list is passed to socket.updateTags directly without a wrapper, and the
     * reply payload is a plain String.
     */
    override suspend fun updateTags(request: List<TagGroupRequest>): EventResponse<String> {
        return socket.loadUpdateTags()
            .onStart { socket.updateTags(request) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * Sends a GhostAccountRequest carrying only the account id and returns the first String event
     * from the ghost-account flow.
     */
    override suspend fun ghostAccount(accountId: Long): EventResponse<String> {
        return socket.loadGhostAccount()
            .onStart { socket.ghostAccount(GhostAccountRequest(accountId)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    override suspend fun reportAccount(accountId: Long): EventResponse<ReportUserResponse> {
        return socket.loadReportAccount()
            .onStart { socket.reportAccount(ReportAccountRequest(accountId)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * The account id travels in a ReportAccountRequest, the same type reportAccount sends, but on
     * the block event pair. So the reply is read from loadBlockUser.
     */
    override suspend fun blockUser(accountId: Long): EventResponse<BlockUserResponse> {
        return socket.loadBlockUser()
            .onStart { socket.blockUser(ReportAccountRequest(accountId)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * Waits for the first change-account event after sending the id and returns it.
     */
    override suspend fun changeAccount(accountId: Long): EventResponse<ChangeAccountResponse> {
        return socket.loadChangeAccount()
            .onStart { socket.changeAccount(ChangeAccountRequest(accountId)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    override suspend fun linkAccount(
        childAccountId: Long,
        parentAccountId: Long,
    ): EventResponse<LinkAccountResponse> {
        // LinkAccountRequest takes childAccountId first, then parentAccountId, positionally. Both
        // are Long, so swapping them would still compile.
        return socket.loadLinkAccount()
            .onStart { socket.linkAccount(LinkAccountRequest(childAccountId, parentAccountId)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    /**
     * Follows the same send-then-take-first pattern with an InfluenceWidgetRequest holding only
     * the account id.
     */
    override suspend fun influenceWidget(accountId: Long): EventResponse<InfluenceWidgetResponse> {
        return socket.loadInfluenceWidget()
            .onStart { socket.influenceWidget(InfluenceWidgetRequest(accountId)) }
            .flowOn(dispatchers.IO)
            .first()
    }

    override suspend fun share(
        shareTypeId: String,
        shareType: ShareType,
        sharedVia: SharedVia,
        chatRoomId: List<String>,
        bookmark: Boolean,
        users: List<Long>,
    ): EventResponse<ShareDto> {
        return socket.loadShare()
            .onStart {
                // All six values go into ShareRequest positionally, in this method's parameter
                // order. The chatRoomId and users lists are forwarded as given, empty or not.
                socket.share(
                    request = ShareRequest(
                        shareTypeId,
                        shareType,
                        sharedVia,
                        chatRoomId,
                        bookmark,
                        users,
                    ),
                )
            }
            .flowOn(dispatchers.IO)
            .first()
    }

    override suspend fun bookmarkCheck(
        accountId: String,
        typeId: String,
    ): EventResponse<BookmarkCheckResponse> {
        // accountId and typeId are both Strings passed positionally, so their order must match
        // BookmarkCheckRequest's constructor or the two ids will silently swap.
        return socket.loadBookmarkCheck()
            .onStart {
                socket.bookmarkCheck(
                    request = BookmarkCheckRequest(
                        accountId,
                        typeId,
                    ),
                )
            }
            .flowOn(dispatchers.IO)
            .first()
    }

    override suspend fun bookmarkUncheck(
        accountId: String,
        typeId: String,
    ): EventResponse<BookmarkCheckResponse> {
        // Sends a BookmarkUncheckRequest on the uncheck event pair, yet the reply type is
        // BookmarkCheckResponse, the same type bookmarkCheck returns.
        return socket.loadBookmarkUncheck()
            .onStart {
                socket.bookmarkUncheck(
                    request = BookmarkUncheckRequest(
                        accountId,
                        typeId,
                    ),
                )
            }
            .flowOn(dispatchers.IO)
            .first()
    }
}
