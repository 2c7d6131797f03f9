/*
 * Declares post, account activity and badge requests, one pair per @Event name. In each pair a
 * suspend function sends the request and a Flow-returning function carries EventResponse results
 * for that event. The event string is the only link between a send and its results.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote.api

import app.dranevik.feature.activity.wall.api.network.request.PostLoadByPageRequest
import app.dranevik.feature.activity.wall.api.network.request.UserAllPostsRequest
import app.dranevik.feature.activity.wall.api.network.response.AccountPostActivityDto
import app.dranevik.feature.activity.wall.api.network.response.GetBadgeDataDto
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.gamification.api.request.GetBadgeDataRequest
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

internal interface PostAPI {
    @Event("post.activity")
    suspend fun loadPosts(request: PostLoadByPageRequest)

    /**
     * This result is a bare list, unlike the other pairs, which return a single DTO.
     */
    @Event("post.activity")
    fun loadPosts(): Flow<EventResponse<List<PostResponse>>>

    @Event("account.post.activity")
    suspend fun loadAllPosts(request: UserAllPostsRequest)

    @Event("account.post.activity")
    fun loadAllPosts(): Flow<EventResponse<AccountPostActivityDto>>

    /**
     * Takes the same request type and returns the same DTO as loadAllPosts, but on a separate
     * event, so results never mix between the two Flows.
     */
    @Event("account.media.post.activity")
    suspend fun loadAllMedia(request: UserAllPostsRequest)

    @Event("account.media.post.activity")
    fun loadAllMedia(): Flow<EventResponse<AccountPostActivityDto>>

    @Event("post.badge.info")
    suspend fun getBadgeData(request: GetBadgeDataRequest)

    @Event("post.badge.info")
    fun getBadgeData(): Flow<EventResponse<GetBadgeDataDto>>

}
