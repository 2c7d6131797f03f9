/*
 * Exposes the discover searches and recent-search edits as cold flows, each built the same way
 * from two calls on the injected DiscoverSocketAPI. A load call supplies the Flow of EventResponse
 * replies, and a get, update or delete call sends the request. The send call sits in onStart, so
 * it runs only when a collector starts the flow, just before the reply flow is collected, and it
 * runs again for every new collection. flowOn moves both the send and the reply collection onto
 * dispatchers.io, so callers may collect from any dispatcher. The class keeps no state of its own
 * beyond its two injected dependencies.
 */
package app.dranevik.feature.discover.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.DiscoverSocketAPI
import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.request.DiscoverUserCreateRecent
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.api.request.DiscoverUserUpdateDeleteRequest
import app.dranevik.feature.discover.api.response.PersonDto
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.feature.discover.api.response.UpdateDeleteUserResponse
import app.dranevik.network.EventResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * No method caches or shares its flow. Two collectors of one returned flow each trigger their own
 * send, and the requests reach the socket API twice.
 */
class DiscoverRepositoryImpl @Inject constructor(
    val socket: DiscoverSocketAPI,
    private val dispatchers: CoroutineDispatchers,
) : DiscoverRepository {

    /**
     * Collecting this first calls getUserRecentActiveSearch(request) on dispatchers.io. It then
     * emits whatever loadUserRecentActiveSearch yields until that flow completes or the collector
     * cancels. Building the flow without collecting it sends nothing.
     */
    override fun recentlyActivelyUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserRecentActiveSearch().onStart {
            // Runs before the reply flow is collected. If this call throws, the returned flow
            // fails with that exception and the reply flow is never collected.
            socket.getUserRecentActiveSearch(request)
        }.flowOn(dispatchers.io)

    /**
     * The user searches from here to nearYouUserSearch differ only in which load and get pair they
     * use. All take a DiscoverUserRequest and yield EventResponse<PersonDto>.
     */
    override fun featuredUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserFeaturedSearch().onStart {
            socket.getUserFeaturedSearch(request)
        }.flowOn(dispatchers.io)

    override fun verifiedUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserVerifiedSearch().onStart {
            socket.getUserVerifiedSearch(request)
        }.flowOn(dispatchers.io)

    override fun justJoinedUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserJustJoinedSearch().onStart {
            socket.getUserJustJoinedSearch(request)
        }.flowOn(dispatchers.io)

    override fun customUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserCustomSearch().onStart {
            socket.getUserCustomSearch(request)
        }.flowOn(dispatchers.io)

    override fun hotTodayUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserHotTodaySearch().onStart {
            socket.getUserHotTodaySearch(request)
        }.flowOn(dispatchers.io)

    override fun trendingUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserTrendingSearch().onStart {
            socket.getUserTrendingSearch(request)
        }.flowOn(dispatchers.io)

    override fun nearYouUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserNearYouSearch().onStart {
            socket.getUserNearYouSearch(request)
        }.flowOn(dispatchers.io)


    /**
     * The group searches take a DiscoverGroupRequest, but their replies are typed
     * EventResponse<PersonDto>, the same element type as the user searches.
     */
    override fun featuredGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupFeaturedSearch().onStart {
            socket.getGroupFeaturedSearch(request)
        }.flowOn(dispatchers.io)

    override fun hotTodayGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupHotTodaySearch().onStart {
            socket.getGroupHotTodaySearch(request)
        }.flowOn(dispatchers.io)

    override fun justCreatedGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupJustCreatedSearch().onStart {
            socket.getGroupJustCreatedSearch(request)
        }.flowOn(dispatchers.io)

    override fun trendingGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupTrendingSearch().onStart {
            socket.getGroupTrendingSearch(request)
        }.flowOn(dispatchers.io)

    override fun nearYouGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupNearYouSearch().onStart {
            socket.getGroupNearYouSearch(request)
        }.flowOn(dispatchers.io)

    override fun recommendedGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupRecommendedSearch().onStart {
            socket.getGroupRecommendedSearch(request)
        }.flowOn(dispatchers.io)

    override fun customGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupCustomSearch().onStart {
            socket.getGroupCustomSearch(request)
        }.flowOn(dispatchers.io)


    /**
     * Follows the same send-then-listen pattern as the category searches, pairing
     * loadUserGenericSearch with getUserGenericSearch.
     */
    override fun userGenericSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserGenericSearch().onStart {
            socket.getUserGenericSearch(request)
        }.flowOn(dispatchers.io)


    /**
     * Pairs loadUserRecentListSearch with getUserRecentListSearch and passes the same
     * DiscoverUserRequest type as the searches above.
     */
    override fun userRecentListSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserRecentListSearch().onStart {
            socket.getUserRecentListSearch(request)
        }.flowOn(dispatchers.io)

    /**
     * Update and delete both take a DiscoverUserUpdateDeleteRequest, but update replies with a
     * plain String while delete replies with an UpdateDeleteUserResponse.
     */
    override fun updateRecentlySearchedUser(request: DiscoverUserUpdateDeleteRequest): Flow<EventResponse<String>> =
        socket.loadUpdateRecentSearchUser()
            .onStart {
                // The update is sent once per collection. Re-collecting the flow, for example
                // after a retry, sends the same update again.
                socket.updateRecentSearchUser(request)
            }.flowOn(dispatchers.io)

    /**
     * The delete is sent from onStart, so it reaches the socket API only once a collector starts
     * this flow.
     */
    override fun deleteRecentlySearchedUser(request: DiscoverUserUpdateDeleteRequest): Flow<EventResponse<UpdateDeleteUserResponse>> =
        socket.loadDeleteRecentSearchUser()
            .onStart {
                socket.deleteRecentSearchUser(request)
            }.flowOn(dispatchers.io)

    /**
     * Takes a DiscoverUserCreateRecent rather than a search request and yields String replies from
     * loadUserSearchKeyword.
     */
    override fun getUserSearchKeyword(recent: DiscoverUserCreateRecent): Flow<EventResponse<String>> =
        socket.loadUserSearchKeyword()
            .onStart {
                socket.getUserSearchKeyword(recent)
            }.flowOn(dispatchers.io)

    /**
     * Same shape as getUserSearchKeyword, but sent through getUserSearchAccount and answered on
     * loadUserSearchAccount.
     */
    override fun getUserSearchAccount(recent: DiscoverUserCreateRecent): Flow<EventResponse<String>> =
        socket.loadUserSearchAccount()
            .onStart {
                socket.getUserSearchAccount(recent)
            }.flowOn(dispatchers.io)


    /**
     * The hashtag search reuses DiscoverUserRequest. Only the socket pair changes, to
     * loadUserHashTagSearch and getUserHashTagSearch.
     */
    override fun userHashTagGenericSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>> =
        socket.loadUserHashTagSearch().onStart {
            socket.getUserHashTagSearch(request)
        }.flowOn(dispatchers.io)


    override fun genericGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupGenericSearch().onStart {
            socket.getGroupGenericSearch(request)
        }.flowOn(dispatchers.io)

    /**
     * This is the only group method that takes a DiscoverGroupCreateRecent, and it yields String
     * replies.
     */
    override fun groupSearchAccount(recent: DiscoverGroupCreateRecent): Flow<EventResponse<String>> =
        socket.loadGroupSearchAccount().onStart {
            socket.getGroupSearchAccount(recent)
        }.flowOn(dispatchers.io)

    override fun groupHashTagGenericSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>> =
        socket.loadGroupHashTagSearch().onStart {
            // The send call here is getGroupHashTagGenericSearch, while the reply flow comes from
            // loadGroupHashTagSearch. The two names do not match the way the other pairs do.
            socket.getGroupHashTagGenericSearch(request)
        }.flowOn(dispatchers.io)

    /**
     * The four post searches that follow take a DiscoverPostsRequest and yield
     * EventResponse<Posts>. They split into plain and grid variants, each with a generic and a
     * hashtag form.
     */
    override fun genericPostSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>> =
        socket.loadPostsGenericSearch().onStart {
            socket.getPostsGenericSearch(request)
        }.flowOn(dispatchers.io)

    override fun postsHashTagsSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>> =
        socket.loadPostsHashTagsSearch().onStart {
            socket.getPostsHashTagsSearch(request)
        }.flowOn(dispatchers.io)

    /**
     * This grid variant sends through getGridPostsGenericSearch and listens on
     * loadGridPostsGenericSearch, separate from the non-grid pair above.
     */
    override fun gridPostsGenericSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>> =
        socket.loadGridPostsGenericSearch().onStart {
            socket.getGridPostsGenericSearch(request)
        }.flowOn(dispatchers.io)

    /**
     * This is the last send-then-listen pair. Like every method here, it sends nothing until the
     * returned flow is collected.
     */
    override fun gridPostsHashTagsSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>> =
        socket.loadGridPostsHashTagsSearch().onStart {
            socket.getGridPostsHashTagsSearch(request)
        }.flowOn(dispatchers.io)


}
