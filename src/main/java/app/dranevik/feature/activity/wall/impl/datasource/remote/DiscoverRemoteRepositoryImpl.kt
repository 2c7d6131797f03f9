/*
 * Implements the discover remote repository on top of DiscoverAPI, where each operation uses a
 * pair of same-named methods: the one taking a request sends it, and the parameterless one returns
 * a flow. The first item of that flow is returned as the EventResponse, so each call suspends
 * until one reply arrives, and no state is kept between calls.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.api.datasource.remote.DiscoverRemoteRepository
import app.dranevik.feature.activity.wall.api.network.request.DiscoverLoadByPageRequest
import app.dranevik.feature.activity.wall.api.network.request.SuggestedUsersRequest
import app.dranevik.feature.activity.wall.api.network.response.DiscoverPostResponse
import app.dranevik.feature.activity.wall.api.network.response.SuggestedUsersDto
import app.dranevik.feature.activity.wall.impl.datasource.remote.api.DiscoverAPI
import app.dranevik.network.EventResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

internal class DiscoverRemoteRepositoryImpl @Inject constructor(
    private val discoverAPI: DiscoverAPI,
    private val dispatchers: CoroutineDispatchers
) : DiscoverRemoteRepository {

    /**
     * Sends the page request first, then suspends for the next item of the loadPosts flow; the
     * request and its reply are paired only by this order of calls.
     */
    override suspend fun loadPostsByPage(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse> {
        discoverAPI.loadPosts(request)
        return discoverAPI.loadPosts().first()
    }

    override suspend fun loadPostsByPageFromHashTag(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse> {
        discoverAPI.loadHahTagsPosts(request)
        return discoverAPI.loadHahTagsPosts().first()
    }

    /**
     * Packs the arguments into a SuggestedUsersRequest in constructor order and runs on the IO
     * dispatcher; here the body is sent from onStart, so it goes out as collection of the reply
     * flow begins.
     */
    override suspend fun suggestedUsers(
        page: Int,
        limit: Int,
        appId: Long,
        groupId: String?,
        accountIdList: List<Long>,
        searchText: String?,
        verifiedAccount: Boolean
    ): EventResponse<SuggestedUsersDto> = withContext(dispatchers.IO) {
        val body = SuggestedUsersRequest(
            page,
            limit,
            appId,
            groupId,
            accountIdList,
            searchText,
            verifiedAccount
        )
        discoverAPI.loadSuggestedUsers().onStart { discoverAPI.suggestedUsers(body) }.first()
    }

    /**
     * Same send-then-await-first pattern as loadPostsByPage, using the grid endpoints.
     */
    override suspend fun loadGridPostsByPage(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse> {
        discoverAPI.loadGridPosts(request)
        return discoverAPI.loadGridPosts().first()
    }

    override suspend fun loadGridPostsByPageFromHashTag(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse> {
        discoverAPI.loadHahTagsGridPosts(request)
        return discoverAPI.loadHahTagsGridPosts().first()
    }
}
