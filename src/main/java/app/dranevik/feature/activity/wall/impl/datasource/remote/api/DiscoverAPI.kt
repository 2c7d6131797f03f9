/*
 * Declares the discover requests, each bound by its @Event name to a pair of calls: a suspend
 * function that sends a request and returns nothing, and a plain function that returns a Flow of
 * EventResponse for that same event. Results never come back from the suspend call, so callers
 * pair the send with the Flow that shares its event name. Instances come from Moon.create in
 * DataSourceModule.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote.api

import app.dranevik.feature.activity.wall.api.network.request.DiscoverLoadByPageRequest
import app.dranevik.feature.activity.wall.api.network.request.SuggestedUsersRequest
import app.dranevik.feature.activity.wall.api.network.response.DiscoverPostResponse
import app.dranevik.feature.activity.wall.api.network.response.SuggestedUsersDto
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

internal interface DiscoverAPI {
    /**
     * loadSuggestedUsers and suggestedUsers share this event despite their differing names, so
     * they form one send/receive pair.
     */
    @Event("app.user.suggestion.search")
    fun loadSuggestedUsers(): Flow<EventResponse<SuggestedUsersDto>>

    @Event("app.user.suggestion.search")
    suspend fun suggestedUsers(request: SuggestedUsersRequest)

    /**
     * Grid and post variants use different events but decode to the same DiscoverPostResponse
     * type.
     */
    @Event("app.discover.grid.generic.search")
    suspend fun loadGridPosts(request: DiscoverLoadByPageRequest)

    @Event("app.discover.grid.generic.search")
    fun loadGridPosts(): Flow<EventResponse<DiscoverPostResponse>>

    @Event("app.discover.post.generic.search")
    suspend fun loadPosts(request: DiscoverLoadByPageRequest)

    @Event("app.discover.post.generic.search")
    fun loadPosts(): Flow<EventResponse<DiscoverPostResponse>>

    @Event("app.discover.post.hashtag.search")
    suspend fun loadHahTagsPosts(request: DiscoverLoadByPageRequest)

    @Event("app.discover.post.hashtag.search")
    fun loadHahTagsPosts(): Flow<EventResponse<DiscoverPostResponse>>


    @Event("app.discover.grid.hashtag.search")
    suspend fun loadHahTagsGridPosts(request: DiscoverLoadByPageRequest)

    @Event("app.discover.grid.hashtag.search")
    fun loadHahTagsGridPosts(): Flow<EventResponse<DiscoverPostResponse>>
}
