package app.dranevik.feature.groups.impl.impl

import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.groups.api.PostAPI
import app.dranevik.feature.groups.api.PostRemoteRepository
import app.dranevik.feature.groups.api.network.request.PostLoadByPageRequest
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class PostRemoteRepositoryImpl @Inject constructor(
    private val postAPI: PostAPI
) : PostRemoteRepository {

    /**
     * Sends the paged request first, then returns the first value emitted by the parameterless
     * loadPosts() flow; first() suspends until something is emitted.
     */
    override suspend fun loadPostsByPage(request: PostLoadByPageRequest): EventResponse<List<PostResponse>> {
        // The request's own result is not used; the answer is taken from the loadPosts() flow.
        postAPI.loadPosts (request)
        return postAPI.loadPosts().first()
    }

}
