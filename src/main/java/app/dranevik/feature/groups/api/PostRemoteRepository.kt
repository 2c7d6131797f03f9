/*
 * Loads one page of group posts with a single suspend call that returns the EventResponse directly
 * rather than a Flow.
 */
package app.dranevik.feature.groups.api

import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.groups.api.network.request.PostLoadByPageRequest
import app.dranevik.network.EventResponse

interface PostRemoteRepository {
    suspend fun loadPostsByPage(request: PostLoadByPageRequest): EventResponse<List<PostResponse>>
}
