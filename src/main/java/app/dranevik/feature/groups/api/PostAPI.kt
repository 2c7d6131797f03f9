/*
 * Declares the socket event for a group's post activity as a pair. The suspend loadPosts takes a
 * paged request and returns nothing, and the no-argument loadPosts yields the posts as a Flow.
 */
package app.dranevik.feature.groups.api

import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.groups.api.network.request.PostLoadByPageRequest
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface PostAPI {
    @Event("group.post.activity")
    suspend fun loadPosts(request: PostLoadByPageRequest)

    @Event("group.post.activity")
    fun loadPosts(): Flow<EventResponse<List<PostResponse>>>
}
