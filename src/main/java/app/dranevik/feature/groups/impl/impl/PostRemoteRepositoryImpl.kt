package app.dranevik.feature.groups.impl.impl

import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.groups.api.PostAPI
import app.dranevik.feature.groups.api.PostRemoteRepository
import app.dranevik.feature.groups.api.network.request.PostLoadByPageRequest
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class PostRemoteRepositoryImpl @Inject constructor(
    private val postAPI: PostAPI
) : PostRemoteRepository {

    /**
     * Sends the paged request and returns the first value emitted by the parameterless
     * loadPosts() flow; first() suspends until something is emitted.
     */
    override suspend fun loadPostsByPage(request: PostLoadByPageRequest): EventResponse<List<PostResponse>> {
        // The request is sent from onStart, after collection of the answer stream begins, so an
        // answer arriving right after sending is not missed; the first answer is returned.
        return postAPI.loadPosts()
            .onStart { postAPI.loadPosts(request) }
            .first()
    }

}
