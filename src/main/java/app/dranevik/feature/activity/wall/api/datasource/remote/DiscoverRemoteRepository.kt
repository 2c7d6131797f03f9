/*
 * Declares the suspending remote calls for discover content: four page loaders that share one
 * request type and response shape, and a paged lookup of suggested users. Each call wraps its
 * payload in an event response rather than returning it bare.
 */
package app.dranevik.feature.activity.wall.api.datasource.remote

import app.dranevik.feature.activity.wall.api.network.request.DiscoverLoadByPageRequest
import app.dranevik.feature.activity.wall.api.network.response.DiscoverPostResponse
import app.dranevik.feature.activity.wall.api.network.response.SuggestedUsersDto
import app.dranevik.network.EventResponse

interface DiscoverRemoteRepository {
    suspend fun loadPostsByPage(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse>
    suspend fun loadGridPostsByPage(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse>
    suspend fun loadPostsByPageFromHashTag(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse>
    suspend fun loadGridPostsByPageFromHashTag(request: DiscoverLoadByPageRequest): EventResponse<DiscoverPostResponse>
    /**
     * Group id and search text may be null, while the account id list and the verified flag must
     * always be passed.
     */
    suspend fun suggestedUsers(
        page: Int,
        limit: Int,
        appId: Long,
        groupId: String?,
        accountIdList: List<Long>,
        searchText:String?,
        verifiedAccount:Boolean
    ): EventResponse<SuggestedUsersDto>
}
